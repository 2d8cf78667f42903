/*
 * Holds an applicant's personal details: name parts, gender, civil status, birth data,
 * nationality, identifier strings, mother's maiden name parts and a stored full name. These
 * seventeen constructor fields are non-null strings, every setter shown for them rejects null, and
 * they alone drive equals, hashCode and toString. The mask constructor fills "" for most omitted
 * arguments, but gives country of birth, place of birth and nationality fixed text defaults. A
 * later block adds alias accessors for some fields, plus extra fields for contact, employment,
 * spouse, alternate name and others. The extra fields start as "", accept null and are left out of
 * equality.
 */
package app.loan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInformationItem {

    /**
     * Kept as free text; nothing in this class parses it or checks its format.
     */
    private String birthDate;

    private String civilStatus;

    private String countryOfBirth;

    private String firstName;

    /**
     * Stored as given, not built from firstName, middleName, lastName or suffix. It has no setter
     * under any name, so it keeps its constructor value even when the name parts change later.
     */
    private String fullName;

    private String gender;

    private String gsis;

    private String lastName;

    private String middleName;

    /**
     * The mother's maiden name is stored in four parts. mothersMaidenName further down is a
     * separate single field and is never combined with these.
     */
    private String motherMaidenFirstName;

    private String motherMaidenLastName;

    private String motherMaidenMiddleName;

    private String motherMaidenSuffixName;

    private String nationality;

    private String placeOfBirth;

    private String suffix;

    private String tin;

    /**
     * Parameters come in a different order from the fields above: names, gender, civil status,
     * birth date, country and place of birth, nationality, gsis, tin, maiden last, first, middle
     * and suffix, then full name. The maiden parts start with the last name while the applicant's
     * name starts with the first, so callers passing strings by position must keep them apart. Any
     * null argument throws before a field is set.
     */
    public PersonalInformationItem(String firstName, String middleName, String lastName, String suffix, String gender, String civilStatus, String birthDate, String countryOfBirth, String placeOfBirth, String nationality, String gsis, String tin, String motherMaidenLastName, String motherMaidenFirstName, String motherMaidenMiddleName, String motherMaidenSuffixName, String fullName) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(civilStatus, "civilStatus");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(countryOfBirth, "countryOfBirth");
        Intrinsics.checkNotNullParameter(placeOfBirth, "placeOfBirth");
        Intrinsics.checkNotNullParameter(nationality, "nationality");
        Intrinsics.checkNotNullParameter(gsis, "gsis");
        Intrinsics.checkNotNullParameter(tin, "tin");
        Intrinsics.checkNotNullParameter(motherMaidenLastName, "motherMaidenLastName");
        Intrinsics.checkNotNullParameter(motherMaidenFirstName, "motherMaidenFirstName");
        Intrinsics.checkNotNullParameter(motherMaidenMiddleName, "motherMaidenMiddleName");
        Intrinsics.checkNotNullParameter(motherMaidenSuffixName, "motherMaidenSuffixName");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.suffix = suffix;
        this.gender = gender;
        this.civilStatus = civilStatus;
        this.birthDate = birthDate;
        this.countryOfBirth = countryOfBirth;
        this.placeOfBirth = placeOfBirth;
        this.nationality = nationality;
        this.gsis = gsis;
        this.tin = tin;
        this.motherMaidenLastName = motherMaidenLastName;
        this.motherMaidenFirstName = motherMaidenFirstName;
        this.motherMaidenMiddleName = motherMaidenMiddleName;
        this.motherMaidenSuffixName = motherMaidenSuffixName;
        this.fullName = fullName;
    }

    /**
     * The setters for the constructor fields all reject null with the same check, unlike the
     * setters for the extra fields added later. No setter exists for fullName.
     */
    public final void setMotherMaidenLastName(String motherMaidenLastName) {
        Intrinsics.checkNotNullParameter(motherMaidenLastName, "<set-?>");
        this.motherMaidenLastName = motherMaidenLastName;
    }

    public final void setMotherMaidenMiddleName(String motherMaidenMiddleName) {
        Intrinsics.checkNotNullParameter(motherMaidenMiddleName, "<set-?>");
        this.motherMaidenMiddleName = motherMaidenMiddleName;
    }

    public final void setMotherMaidenSuffixName(String motherMaidenSuffixName) {
        Intrinsics.checkNotNullParameter(motherMaidenSuffixName, "<set-?>");
        this.motherMaidenSuffixName = motherMaidenSuffixName;
    }

    public final void setNationality(String nationality) {
        Intrinsics.checkNotNullParameter(nationality, "<set-?>");
        this.nationality = nationality;
    }

    public final void setPlaceOfBirth(String placeOfBirth) {
        Intrinsics.checkNotNullParameter(placeOfBirth, "<set-?>");
        this.placeOfBirth = placeOfBirth;
    }

    public final void setSuffix(String suffix) {
        Intrinsics.checkNotNullParameter(suffix, "<set-?>");
        this.suffix = suffix;
    }

    public final void setTin(String tin) {
        Intrinsics.checkNotNullParameter(tin, "<set-?>");
        this.tin = tin;
    }

    /**
     * The getters return the stored strings directly; none of them trims, formats or combines
     * values.
     */
    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getCivilStatus() {
        return this.civilStatus;
    }

    public final String getCountryOfBirth() {
        return this.countryOfBirth;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getGsis() {
        return this.gsis;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getMotherMaidenFirstName() {
        return this.motherMaidenFirstName;
    }

    public final String getMotherMaidenLastName() {
        return this.motherMaidenLastName;
    }

    public final String getMotherMaidenMiddleName() {
        return this.motherMaidenMiddleName;
    }

    public final String getMotherMaidenSuffixName() {
        return this.motherMaidenSuffixName;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final String getPlaceOfBirth() {
        return this.placeOfBirth;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final String getTin() {
        return this.tin;
    }

    public final void setBirthDate(String birthDate) {
        Intrinsics.checkNotNullParameter(birthDate, "<set-?>");
        this.birthDate = birthDate;
    }

    public final void setCivilStatus(String civilStatus) {
        Intrinsics.checkNotNullParameter(civilStatus, "<set-?>");
        this.civilStatus = civilStatus;
    }

    public final void setCountryOfBirth(String countryOfBirth) {
        Intrinsics.checkNotNullParameter(countryOfBirth, "<set-?>");
        this.countryOfBirth = countryOfBirth;
    }

    public final void setFirstName(String firstName) {
        Intrinsics.checkNotNullParameter(firstName, "<set-?>");
        this.firstName = firstName;
    }

    public final void setGender(String gender) {
        Intrinsics.checkNotNullParameter(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setGsis(String gsis) {
        Intrinsics.checkNotNullParameter(gsis, "<set-?>");
        this.gsis = gsis;
    }

    public final void setLastName(String lastName) {
        Intrinsics.checkNotNullParameter(lastName, "<set-?>");
        this.lastName = lastName;
    }

    public final void setMiddleName(String middleName) {
        Intrinsics.checkNotNullParameter(middleName, "<set-?>");
        this.middleName = middleName;
    }

    public final void setMotherMaidenFirstName(String motherMaidenFirstName) {
        Intrinsics.checkNotNullParameter(motherMaidenFirstName, "<set-?>");
        this.motherMaidenFirstName = motherMaidenFirstName;
    }

    /**
     * Compares the seventeen constructor fields in constructor order. Extra fields such as
     * emailAddress, mobileNumber or the spouse details are ignored. So two records with the same
     * names and birth data but different contact details are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonalInformationItem)) {
            return false;
        }
        PersonalInformationItem other = (PersonalInformationItem) o;
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, other.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffix, other.suffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.civilStatus, other.civilStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, other.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryOfBirth, other.countryOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeOfBirth, other.placeOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationality, other.nationality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gsis, other.gsis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tin, other.tin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motherMaidenLastName, other.motherMaidenLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motherMaidenFirstName, other.motherMaidenFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motherMaidenMiddleName, other.motherMaidenMiddleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motherMaidenSuffixName, other.motherMaidenSuffixName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
            return false;
        }
        return true;
    }

    /**
     * 31-based fold over the seventeen fields in the same order as equals; int overflow wraps. No
     * null guards are needed because every field is non-null. Example: firstName "a" and
     * middleName "b" give 97*31+98 = 3105 before lastName is mixed in. Changing any of these
     * fields changes the hash of an instance already stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((this.firstName.hashCode() * 31 + this.middleName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.suffix.hashCode()) * 31
                + this.gender.hashCode()) * 31 + this.civilStatus.hashCode()) * 31 + this.birthDate.hashCode()) * 31 + this.countryOfBirth.hashCode()) * 31 + this.placeOfBirth.hashCode()) * 31
                + this.nationality.hashCode()) * 31 + this.gsis.hashCode()) * 31 + this.tin.hashCode()) * 31 + this.motherMaidenLastName.hashCode()) * 31 + this.motherMaidenFirstName.hashCode()) * 31
                + this.motherMaidenMiddleName.hashCode()) * 31 + this.motherMaidenSuffixName.hashCode()) * 31 + this.fullName.hashCode();
    }

    /**
     * Lists the seventeen constructor fields, including gsis and tin, and none of the extra
     * fields.
     */
    @Override
    public String toString() {
        return "PersonalInformationItem(firstName=" + this.firstName + ", middleName=" + this.middleName + ", lastName=" + this.lastName + ", suffix=" + this.suffix
                + ", gender=" + this.gender + ", civilStatus=" + this.civilStatus + ", birthDate=" + this.birthDate + ", countryOfBirth=" + this.countryOfBirth
                + ", placeOfBirth=" + this.placeOfBirth + ", nationality=" + this.nationality + ", gsis=" + this.gsis + ", tin=" + this.tin
                + ", motherMaidenLastName=" + this.motherMaidenLastName + ", motherMaidenFirstName=" + this.motherMaidenFirstName + ", motherMaidenMiddleName=" + this.motherMaidenMiddleName
                + ", motherMaidenSuffixName=" + this.motherMaidenSuffixName + ", fullName=" + this.fullName + ")";
    }

    // Uses the default value for every argument whose bit is set in mask.
    public PersonalInformationItem(String firstName, String middleName, String lastName, String suffix, String gender, String civilStatus, String birthDate, String countryOfBirth, String placeOfBirth, String nationality, String gsis, String tin, String motherMaidenLastName, String motherMaidenFirstName, String motherMaidenMiddleName, String motherMaidenSuffixName, String fullName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Seventeen bits, 1 through 65536, one per parameter in order. Three defaults differ from
        // "": bit 128 gives country of birth "PHILIPPINES", bit 256 gives place of birth "METRO
        // MANILA (NCR)", and bit 512 gives nationality "PHILIPPINES". The nationality test is
        // written with == 0 and swapped branches but behaves the same. For mask 896 (128 + 256 +
        // 512), all three take these texts and every other argument is kept.
        this((mask & 1) != 0 ? "" : firstName, (mask & 2) != 0 ? "" : middleName, (mask & 4) != 0 ? "" : lastName, (mask & 8) != 0 ? "" : suffix, (mask & 16) != 0 ? "" : gender, (mask & 32) != 0 ? "" : civilStatus, (mask & 64) != 0 ? "" : birthDate, (mask & 128) != 0 ? "PHILIPPINES" : countryOfBirth, (mask & 256) != 0 ? "METRO MANILA (NCR)" : placeOfBirth, (mask & 512) == 0 ? nationality : "PHILIPPINES", (mask & 1024) != 0 ? "" : gsis, (mask & 2048) != 0 ? "" : tin, (mask & 4096) != 0 ? "" : motherMaidenLastName, (mask & 8192) != 0 ? "" : motherMaidenFirstName, (mask & 16384) != 0 ? "" : motherMaidenMiddleName, (mask & 32768) != 0 ? "" : motherMaidenSuffixName, (mask & 65536) != 0 ? "" : fullName);
    }

    // Members the form, its view model and the request builder read and write under these names.
    public final String getFirstname() { return this.firstName; }
    /**
     * The lower-case variants (Firstname, Lastname, Middlename) and the Maiden pairs are second
     * names for constructor fields and keep their null check. The mother's maiden suffix has no
     * alias.
     */
    public final void setFirstname(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.firstName = value; }
    public final String getLastname() { return this.lastName; }
    public final void setLastname(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.lastName = value; }
    public final String getMiddlename() { return this.middleName; }
    public final void setMiddlename(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.middleName = value; }
    public final String getMaidenFirstname() { return this.motherMaidenFirstName; }
    public final void setMaidenFirstname(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.motherMaidenFirstName = value; }
    public final String getMaidenLastname() { return this.motherMaidenLastName; }
    public final void setMaidenLastname(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.motherMaidenLastName = value; }
    public final String getMaidenMiddlename() { return this.motherMaidenMiddleName; }
    public final void setMaidenMiddlename(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.motherMaidenMiddleName = value; }
    /**
     * addCompanyName is also exposed as CompanyName, and both pairs read and write this one field.
     * Like every field from here on, it starts as "", accepts null and stays outside equals,
     * hashCode and toString.
     */
    private String addCompanyName = "";
    public final String getAddCompanyName() { return this.addCompanyName; }
    public final void setAddCompanyName(String value) { this.addCompanyName = value; }
    public final String getCompanyName() { return this.addCompanyName; }
    public final void setCompanyName(String value) { this.addCompanyName = value; }
    private String addPosition = "";
    public final String getAddPosition() { return this.addPosition; }
    public final void setAddPosition(String value) { this.addPosition = value; }
    /**
     * Plain independent strings; nothing links subscription to any other field.
     */
    private String subscription = "";
    public final String getSubscription() { return this.subscription; }
    public final void setSubscription(String value) { this.subscription = value; }
    /**
     * Separate from nationality: setting one does not change the other, and only nationality takes
     * part in equals.
     */
    private String citizenship = "";
    public final String getCitizenship() { return this.citizenship; }
    public final void setCitizenship(String value) { this.citizenship = value; }
    /**
     * Country and BirthCountry are extra names for countryOfBirth and share its null check.
     * spouseBirthCountry below is a field of its own.
     */
    public final String getCountry() { return this.countryOfBirth; }
    public final void setCountry(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.countryOfBirth = value; }
    public final String getBirthCountry() { return this.countryOfBirth; }
    public final void setBirthCountry(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.countryOfBirth = value; }
    private String spouseBirthCountry = "";
    public final String getSpouseBirthCountry() { return this.spouseBirthCountry; }
    public final void setSpouseBirthCountry(String value) { this.spouseBirthCountry = value; }
    /**
     * placeOfBirthCity and placeOfBirthProvince are separate from placeOfBirth. City and Province
     * alias these two fields, whereas BirthPlace further down aliases placeOfBirth. Filling the
     * city or province does not update placeOfBirth or its mask default.
     */
    private String placeOfBirthCity = "";
    public final String getPlaceOfBirthCity() { return this.placeOfBirthCity; }
    public final void setPlaceOfBirthCity(String value) { this.placeOfBirthCity = value; }
    public final String getCity() { return this.placeOfBirthCity; }
    public final void setCity(String value) { this.placeOfBirthCity = value; }
    private String placeOfBirthProvince = "";
    public final String getPlaceOfBirthProvince() { return this.placeOfBirthProvince; }
    public final void setPlaceOfBirthProvince(String value) { this.placeOfBirthProvince = value; }
    public final String getProvince() { return this.placeOfBirthProvince; }
    public final void setProvince(String value) { this.placeOfBirthProvince = value; }
    /**
     * Email and EmailAddress share this one field.
     */
    private String emailAddress = "";
    public final String getEmailAddress() { return this.emailAddress; }
    public final void setEmailAddress(String value) { this.emailAddress = value; }
    public final String getEmail() { return this.emailAddress; }
    public final void setEmail(String value) { this.emailAddress = value; }
    /**
     * Stored as entered, with no format or length check.
     */
    private String mobileNumber = "";
    public final String getMobileNumber() { return this.mobileNumber; }
    public final void setMobileNumber(String value) { this.mobileNumber = value; }
    /**
     * employerName, occupation and jobTitle are independent fields; none of them aliases
     * addCompanyName or addPosition.
     */
    private String employerName = "";
    public final String getEmployerName() { return this.employerName; }
    public final void setEmployerName(String value) { this.employerName = value; }
    private String occupation = "";
    public final String getOccupation() { return this.occupation; }
    public final void setOccupation(String value) { this.occupation = value; }
    private String jobTitle = "";
    public final String getJobTitle() { return this.jobTitle; }
    public final void setJobTitle(String value) { this.jobTitle = value; }
    private String sourceOfFunds = "";
    public final String getSourceOfFunds() { return this.sourceOfFunds; }
    public final void setSourceOfFunds(String value) { this.sourceOfFunds = value; }
    /**
     * The alternate name parts are not tied to the main name fields or to fullName, and there is
     * no alternate middle-name field.
     */
    private String alternateFirstName = "";
    public final String getAlternateFirstName() { return this.alternateFirstName; }
    public final void setAlternateFirstName(String value) { this.alternateFirstName = value; }
    private String alternateLastName = "";
    public final String getAlternateLastName() { return this.alternateLastName; }
    public final void setAlternateLastName(String value) { this.alternateLastName = value; }
    private String alternateSuffix = "";
    public final String getAlternateSuffix() { return this.alternateSuffix; }
    public final void setAlternateSuffix(String value) { this.alternateSuffix = value; }
    /**
     * BirthPlace writes placeOfBirth, the field that enters equals, and keeps its null check.
     */
    public final String getBirthPlace() { return this.placeOfBirth; }
    public final void setBirthPlace(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.placeOfBirth = value; }
    /**
     * A single maiden-name string, independent of the four motherMaiden fields. Setting it leaves
     * those fields, and equality, unchanged.
     */
    private String mothersMaidenName = "";
    public final String getMothersMaidenName() { return this.mothersMaidenName; }
    public final void setMothersMaidenName(String value) { this.mothersMaidenName = value; }
    /**
     * Held alongside gsis and tin but outside the constructor, so it does not enter equals,
     * hashCode or toString.
     */
    private String sssNumber = "";
    public final String getSssNumber() { return this.sssNumber; }
    public final void setSssNumber(String value) { this.sssNumber = value; }
    /**
     * The spouse details are five separate strings with no aliases. spouseNationality is unrelated
     * to nationality.
     */
    private String spouseFirstName = "";
    public final String getSpouseFirstName() { return this.spouseFirstName; }
    public final void setSpouseFirstName(String value) { this.spouseFirstName = value; }
    private String spouseLastName = "";
    public final String getSpouseLastName() { return this.spouseLastName; }
    public final void setSpouseLastName(String value) { this.spouseLastName = value; }
    private String spouseMiddleName = "";
    public final String getSpouseMiddleName() { return this.spouseMiddleName; }
    public final void setSpouseMiddleName(String value) { this.spouseMiddleName = value; }
    private String spouseSuffix = "";
    public final String getSpouseSuffix() { return this.spouseSuffix; }
    public final void setSpouseSuffix(String value) { this.spouseSuffix = value; }
    private String spouseNationality = "";
    public final String getSpouseNationality() { return this.spouseNationality; }
    public final void setSpouseNationality(String value) { this.spouseNationality = value; }
}
