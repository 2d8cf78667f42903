/*
 * Holds one applicant's form data as a mutable value object. It covers personal and address
 * details, a veteran's details, spouse flags, a photo, a list of ID documents, and three
 * signatures in two variants each, plus an int step counter. The primary constructor rejects any
 * null reference argument, and every String and list setter repeats that check, so reference
 * fields stay non-null for the object's whole life. A defaults constructor takes two bit masks
 * that pick which arguments are replaced by default values, and the no-argument constructor
 * defaults all of them. equals, hashCode and toString each walk every field in constructor order.
 */
package pvao.application;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Instances are mutable and have no synchronization: each setter writes its field directly. An
 * item shared between threads needs outside coordination, and one used as a key in a hash-based
 * collection must not be changed while it is stored there.
 */
public final class PvaoApplicationItem {
    /**
     * Plain int with no range check in the constructor or setter. The defaults constructor puts 1
     * here when bit 1 of its first mask is set, even though the no-argument constructor passes 0
     * as the placeholder.
     */
    private int currentStep;
    private String loanApplicationNumber;
    /**
     * Stored as a String, not a boolean, and never parsed here. The defaults constructor supplies
     * "2" when mask value 4 is set, and the setter accepts any non-null text.
     */
    private String isAubClient;
    private String cashcardNumber;
    private String firstName;
    private String middleName;
    private String lastName;
    private String suffix;
    /**
     * This field and the veteran and remarried date fields are plain Strings. No date format is
     * parsed or checked anywhere in this class, so they hold whatever text the caller provides.
     */
    private String birthDate;
    private String countryOfBirth;
    private String placeOfBirth;
    /**
     * Email, phone numbers and zip are only checked for null. Any other content, including empty
     * text, is stored as given.
     */
    private String email;
    private String mobileNo;
    private String homeNo;
    private String street;
    private String province;
    /**
     * Each code field is stored next to its name field, but each setter writes only its own field.
     * Nothing here keeps province/provinceCode, city/cityCode or barangay/barangayCode consistent.
     * The province pair has non-empty defaults ("METRO MANILA (NCR)" and "39"), while the city and
     * barangay pairs default to empty strings.
     */
    private String provinceCode;
    private String city;
    private String cityCode;
    private String barangay;


    private String barangayCode;
    private String zip;
    private String claimNo;
    /**
     * The default here is an empty string. Unlike currentStep or survivingSpouse, status has no
     * non-empty default.
     */
    private String status;
    private String beneficiaryType;
    private String veteranLastName;
    private String veteranFirstName;
    private String veteranMiddleName;
    private String veteranSuffix;
    private String veteranBirthDate;
    private String veteranDeathDate;
    private String veteranMarriageDate;
    /**
     * A String whose default is "0" rather than empty. The defaults constructor applies it when
     * bit 1 of the second mask is set.
     */
    private String survivingSpouse;
    /**
     * The two booleans take no null check. Each is independent of its companion name and date
     * fields: clearing the flag does not empty those strings.
     */
    private boolean remarriedSpouse;
    private String remarriedName;
    private String remarriedDate;

    private boolean cohabitSpouse;
    private String cohabitName;

    /**
     * The file path and the base64 text are separate fields with no link kept between them.
     * Setting one leaves the other as it was.
     */
    private String applicantPhotoPath;
    /**
     * The whole base64 string takes part in equals and hashCode and is printed in full by
     * toString. Each of those calls does work proportional to the string's length.
     */
    private String applicantPhotoBase64String;

    /**
     * Declared as a raw List but read and written through DocumentGroup-typed accessors. By
     * default it is a fresh mutable empty list built per instance, so default items never share
     * one list.
     */
    private List idList;
    private String idType1;
    private String idType2;

    /**
     * Three signature slots, each with a WhiteBg counterpart declared further down. No code here
     * ties a signature to its WhiteBg variant, so callers update them separately.
     */
    private String signatureOne;
    private String signatureTwo;
    private String signatureThree;

    public final String getSignatureThree() {
        return signatureThree;
    }

    public final void setSignatureThree(String str) {
        // Kotlin's Intrinsics check rejects null before the assignment runs, so the field keeps
        // its old non-null value when the call fails. "<set-?>" is only the parameter name shown
        // in the error. The same pattern guards every String setter below.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        signatureThree = str;
    }

    public final String getSignatureOne() {
        return signatureOne;
    }

    public final void setSignatureOne(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        signatureOne = str;
    }

    public final String getSignatureTwo() {
        return signatureTwo;
    }

    public final void setSignatureTwo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        signatureTwo = str;
    }

    /**
     * Writes a field declared after these methods. Java lets method bodies use fields declared
     * anywhere in the class, so the position has no effect.
     */
    public final void setSignatureOneWhiteBg(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        signatureOneWhiteBg = str;
    }

    public final void setSignatureTwoWhiteBg(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        signatureTwoWhiteBg = str;
    }

    public final void setSignatureThreeWhiteBg(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        signatureThreeWhiteBg = str;
    }

    public final String getSignatureOneWhiteBg() {
        return signatureOneWhiteBg;
    }

    public final String getSignatureTwoWhiteBg() {
        return signatureTwoWhiteBg;
    }

    public final String getSignatureThreeWhiteBg() {
        return signatureThreeWhiteBg;
    }

    /**
     * These three fields are assigned only by the primary constructor and their setters, like
     * every other field. They have no initializers, so their place in the class changes nothing
     * about construction order.
     */
    private String signatureOneWhiteBg;
    private String signatureTwoWhiteBg;
    private String signatureThreeWhiteBg;

    public final String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Sets only the flag. remarriedName and remarriedDate keep their values whether the flag
     * becomes true or false.
     */
    public final void setRemarriedSpouse(boolean remarriedSpouse) {
        this.remarriedSpouse = remarriedSpouse;
    }

    public final String getRemarriedDate() {
        return remarriedDate;
    }

    public final String getRemarriedName() {
        return remarriedName;
    }

    public final boolean getRemarriedSpouse() {
        return remarriedSpouse;
    }

    public final void setStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.status = str;
    }

    public final void setStreet(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.street = str;
    }

    public final void setSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.suffix = str;
    }

    public final String getStatus() {
        return status;
    }

    /**
     * Overwrites the "0" default with any non-null text. No check ties the value to the remarried
     * or cohabit flags.
     */
    public final void setSurvivingSpouse(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.survivingSpouse = str;
    }

    public final String getStreet() {
        return street;
    }

    public final void setVeteranBirthDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.veteranBirthDate = str;
    }

    public final String getSuffix() {
        return suffix;
    }

    public final void setVeteranDeathDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.veteranDeathDate = str;
    }

    public final String getSurvivingSpouse() {
        return survivingSpouse;
    }

    public final void setVeteranFirstName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.veteranFirstName = str;
    }

    public final String getVeteranBirthDate() {
        return veteranBirthDate;
    }

    public final void setVeteranLastName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.veteranLastName = str;
    }

    public final String getVeteranDeathDate() {
        return veteranDeathDate;
    }

    public final void setVeteranMarriageDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.veteranMarriageDate = str;
    }

    public final String getVeteranFirstName() {
        return veteranFirstName;
    }

    public final void setVeteranMiddleName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.veteranMiddleName = str;
    }

    public final String getVeteranMarriageDate() {
        return veteranMarriageDate;
    }

    public final String getVeteranMiddleName() {
        return veteranMiddleName;
    }

    public final String getVeteranSuffix() {
        return veteranSuffix;
    }

    public final void setVeteranSuffix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.veteranSuffix = str;
    }

    public final String getVeteranLastName() {
        return veteranLastName;
    }

    public final void setZip(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.zip = str;
    }

    public final String getZip() {
        return zip;
    }

    public final String getIsAubClient() {
        return isAubClient;
    }

    public final void setApplicantPhotoPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.applicantPhotoPath = str;
    }

    /**
     * Accepts any non-null string, not just the "2" default. Callers that compare against specific
     * values must supply them themselves.
     */
    public final void setIsAubClient(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.isAubClient = str;
    }

    public final void setBarangay(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.barangay = str;
    }

    public final String getApplicantPhotoBase64String() {
        return applicantPhotoBase64String;
    }

    public final void setBarangayCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.barangayCode = str;
    }

    public final String getApplicantPhotoPath() {
        return applicantPhotoPath;
    }

    public final void setBeneficiaryType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.beneficiaryType = str;
    }

    public final String getBarangay() {
        return barangay;
    }

    public final void setBirthDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.birthDate = str;
    }

    public final String getBarangayCode() {
        return barangayCode;
    }

    public final void setCashcardNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cashcardNumber = str;
    }

    public final String getBeneficiaryType() {
        return beneficiaryType;
    }

    public final void setCity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.city = str;
    }

    public final String getBirthDate() {
        return birthDate;
    }

    public final void setCityCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cityCode = str;
    }

    public final String getCashcardNumber() {
        return cashcardNumber;
    }

    public final void setClaimNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.claimNo = str;
    }

    public final String getCity() {
        return city;
    }

    public final void setCohabitName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cohabitName = str;
    }

    public final String getCityCode() {
        return cityCode;
    }

    /**
     * Like setRemarriedSpouse, this changes only the flag and leaves cohabitName untouched.
     */
    public final void setCohabitSpouse(boolean bl) {
        this.cohabitSpouse = bl;
    }

    public final String getClaimNo() {
        return claimNo;
    }

    public final void setCountryOfBirth(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.countryOfBirth = str;
    }

    public final String getCohabitName() {
        return cohabitName;
    }

    /**
     * Accepts any int, including 0 or negative values. The class keeps no upper bound or ordering
     * for steps.
     */
    public final void setCurrentStep(int n) {
        this.currentStep = n;
    }

    public final boolean getCohabitSpouse() {
        return cohabitSpouse;
    }

    public final void setEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.email = str;
    }

    public final String getCountryOfBirth() {
        return countryOfBirth;
    }

    public final int getCurrentStep() {
        return currentStep;
    }

    public final void setFirstName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.firstName = str;
    }

    public final void setHomeNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.homeNo = str;
    }

    public final String getEmail() {
        return email;
    }

    /**
     * Stores the caller's list object itself. Later changes the caller makes to that list show up
     * in this item, including in its equals and hashCode results.
     */
    public final void setIdList(List<app.document.DocumentGroup> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.idList = list;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setIdType1(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.idType1 = str;
    }

    public final String getHomeNo() {
        return homeNo;
    }

    public final void setIdType2(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.idType2 = str;
    }

    /**
     * Returns the stored list itself rather than a copy. Adding or removing elements through it
     * changes this item's equality and hash in place.
     */
    public final List<app.document.DocumentGroup> getIdList() {
        return idList;
    }

    public final void setLastName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lastName = str;
    }

    public final String getIdType1() {
        return idType1;
    }

    public final void setLoanApplicationNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.loanApplicationNumber = str;
    }

    public final String getIdType2() {
        return idType2;
    }

    public final void setMiddleName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.middleName = str;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setMobileNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mobileNo = str;
    }

    public final String getLoanApplicationNumber() {
        return loanApplicationNumber;
    }

    public final void setPlaceOfBirth(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.placeOfBirth = str;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final void setProvince(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.province = str;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final void setProvinceCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.provinceCode = str;
    }

    public final String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public final void setRemarriedDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.remarriedDate = str;
    }

    public final String getProvince() {
        return province;
    }

    public final void setRemarriedName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.remarriedName = str;
    }

    /**
     * Takes every field in declaration order: 1 int, 2 booleans and 46 references. All reference
     * arguments are checked before any field is assigned, so a null argument makes construction
     * fail with no instance returned.
     */
    public PvaoApplicationItem( int currentStep, String loanApplicationNumber, String isAubClient,
                         String cashcardNumber, String firstName, String middleName, String lastName, String suffix,
                         String birthDate, String countryOfBirth,
                         String placeOfBirth, String email, String mobileNo, String homeNo, String street,
                         String province, String provinceCode, String city, String cityCode, String barangay,
                         String barangayCode, String zip, String claimNo, String status, String beneficiaryType,
                         String veteranLastName, String veteranFirstName, String veteranMiddleName,
                         String veteranSuffix, String veteranBirthDate, String veteranDeathDate,
                         String veteranMarriageDate,
                         String survivingSpouse, boolean remarriedSpouse,
                         String remarriedName, String remarriedDate, boolean cohabitSpouse, String cohabitName, String applicantPhotoPath, String applicantPhotoBase64String, List idList, String idType1, String idType2, String signatureOne, String signatureTwo, String signatureThree, String signatureOneWhiteBg, String signatureTwoWhiteBg, String signatureThreeWhiteBg) {
        // The checks are grouped ahead of the assignments. This ordering is what guarantees that
        // every reference field is non-null once construction finishes, the invariant hashCode
        // depends on.
        Intrinsics.checkNotNullParameter(loanApplicationNumber, "loanApplicationNumber");
        Intrinsics.checkNotNullParameter(isAubClient, "isAubClient");
        Intrinsics.checkNotNullParameter(cashcardNumber, "cashcardNumber");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(countryOfBirth, "countryOfBirth");
        Intrinsics.checkNotNullParameter(placeOfBirth, "placeOfBirth");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        Intrinsics.checkNotNullParameter(homeNo, "homeNo");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(provinceCode, "provinceCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        Intrinsics.checkNotNullParameter(barangay, "barangay");
        Intrinsics.checkNotNullParameter(barangayCode, "barangayCode");
        Intrinsics.checkNotNullParameter(zip, "zip");
        Intrinsics.checkNotNullParameter(claimNo, "claimNo");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(beneficiaryType, "beneficiaryType");
        Intrinsics.checkNotNullParameter(veteranLastName, "veteranLastName");
        Intrinsics.checkNotNullParameter(veteranFirstName, "veteranFirstName");
        Intrinsics.checkNotNullParameter(veteranMiddleName, "veteranMiddleName");
        Intrinsics.checkNotNullParameter(veteranSuffix, "veteranSuffix");
        Intrinsics.checkNotNullParameter(veteranBirthDate, "veteranBirthDate");
        Intrinsics.checkNotNullParameter(veteranDeathDate, "veteranDeathDate");
        Intrinsics.checkNotNullParameter(veteranMarriageDate, "veteranMarriageDate");
        Intrinsics.checkNotNullParameter(survivingSpouse, "survivingSpouse");
        Intrinsics.checkNotNullParameter(remarriedName, "remarriedName");
        Intrinsics.checkNotNullParameter(remarriedDate, "remarriedDate");
        Intrinsics.checkNotNullParameter(cohabitName, "cohabitName");
        Intrinsics.checkNotNullParameter(applicantPhotoPath, "applicantPhotoPath");
        Intrinsics.checkNotNullParameter(applicantPhotoBase64String, "applicantPhotoBase64String");
        Intrinsics.checkNotNullParameter(idList, "idList");
        Intrinsics.checkNotNullParameter(idType1, "idType1");
        Intrinsics.checkNotNullParameter(idType2, "idType2");
        Intrinsics.checkNotNullParameter(signatureOne, "signatureOne");
        Intrinsics.checkNotNullParameter(signatureTwo, "signatureTwo");
        Intrinsics.checkNotNullParameter(signatureThree, "signatureThree");
        Intrinsics.checkNotNullParameter(signatureOneWhiteBg, "signatureOneWhiteBg");
        Intrinsics.checkNotNullParameter(signatureTwoWhiteBg, "signatureTwoWhiteBg");
        Intrinsics.checkNotNullParameter(signatureThreeWhiteBg, "signatureThreeWhiteBg");
        // currentStep and the two booleans are primitives, so they are assigned without a check.
        this.currentStep = currentStep;
        this.loanApplicationNumber = loanApplicationNumber;
        this.isAubClient = isAubClient;
        this.cashcardNumber = cashcardNumber;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.suffix = suffix;
        this.birthDate = birthDate;
        this.countryOfBirth = countryOfBirth;
        this.placeOfBirth = placeOfBirth;
        this.email = email;
        this.mobileNo = mobileNo;
        this.homeNo = homeNo;
        this.street = street;
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.barangay = barangay;
        this.barangayCode = barangayCode;
        this.zip = zip;
        this.claimNo = claimNo;
        this.status = status;
        this.beneficiaryType = beneficiaryType;
        this.veteranLastName = veteranLastName;
        this.veteranFirstName = veteranFirstName;
        this.veteranMiddleName = veteranMiddleName;
        this.veteranSuffix = veteranSuffix;
        this.veteranBirthDate = veteranBirthDate;
        this.veteranDeathDate = veteranDeathDate;
        this.veteranMarriageDate = veteranMarriageDate;
        this.survivingSpouse = survivingSpouse;
        this.remarriedSpouse = remarriedSpouse;
        this.remarriedName = remarriedName;
        this.remarriedDate = remarriedDate;
        this.cohabitSpouse = cohabitSpouse;
        this.cohabitName = cohabitName;
        this.applicantPhotoPath = applicantPhotoPath;
        this.applicantPhotoBase64String = applicantPhotoBase64String;
        this.idList = idList;
        this.idType1 = idType1;
        this.idType2 = idType2;
        this.signatureOne = signatureOne;
        this.signatureTwo = signatureTwo;
        this.signatureThree = signatureThree;
        this.signatureOneWhiteBg = signatureOneWhiteBg;
        this.signatureTwoWhiteBg = signatureTwoWhiteBg;
        this.signatureThreeWhiteBg = signatureThreeWhiteBg;
    }

    /**
     * Every field at its default (step 1, not yet a bank client "2", Metro Manila, no photos or IDs).
     */
    public PvaoApplicationItem() {
        // Passes placeholders (0, nulls, false) for every value, then mask -1, which has all 32
        // bits set, and 131071, which is 2^17 - 1 and sets the low 17 bits. Every placeholder is
        // therefore replaced by its default, and no null reaches the primary constructor.
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, -1, 131071, null);
    }

    /**
     * The first mask covers the first 32 arguments: bit 0 is currentStep and bit 31 is
     * veteranMarriageDate. The second mask covers the remaining 17: bit 0 is survivingSpouse and
     * bit 16 is signatureThreeWhiteBg. A clear bit keeps the passed value, which must then be
     * non-null for a reference argument or the primary constructor rejects it. The trailing marker
     * is never read.
     */
    public /* synthetic */ PvaoApplicationItem(
                                               int n,
                                               String str1,
                                               String str,
                                               String str2,
                                               String str3,
                                               String str4,
                                               String str5,
                                               String str6,
                                               String str7,
                                               String str8,
                                               String str9,
                                               String str10,
                                               String str11,
                                               String str12,
                                               String str13,
                                               String str14,
                                               String str15,
                                               String str16,
                                               String str17,
                                               String str18,
                                               String str19,
                                               String str20,
                                               String str21,
                                               String str22,
                                               String str23,
                                               String str24,
                                               String str25,
                                               String str26,
                                               String str27,
                                               String str28,
                                               String str29,
                                               String str30,
                                               String str31,
                                               boolean bl,
                                               String str32,
                                               String str33,
                                               boolean bl2,
                                               String str34,
                                               String str35,
                                               String str36,
                                               List list,
                                               String str37,
                                               String str38,
                                               String str39,
                                               String str40,
                                               String str41,
                                               String str42,
                                               String str43,
                                               String str44,
                                               int n2,
                                               int n3,
                                               DefaultConstructorMarker defaultConstructorMarker) {
        // Example: first mask 5 (1 | 4) with second mask 0 sets currentStep to 1 and isAubClient
        // to "2", and passes every other argument through unchanged. Mask 512 alone replaces only
        // countryOfBirth with "PHILIPPINES". Masks 32768 and 65536 default province and
        // provinceCode, and setting both keeps the default pair together. The 0x80000000 test uses
        // the sign bit, which is why it compares with != 0: with mask -1 the result is negative,
        // and a > 0 test would miss it.
        this((n2 & 1) != 0 ? 1 : n,
                (n2 & 2) != 0 ? "" : str1,
                (n2 & 4) != 0 ? "2" : str,
                (n2 & 8) != 0 ? "" : str2,
                (n2 & 16) != 0 ? "" : str3,
                (n2 & 32) != 0 ? "" : str4,
                (n2 & 64) != 0 ? "" : str5,
                (n2 & 128) != 0 ? "" : str6,
                (n2 & 256) != 0 ? "" : str7,
                (n2 & 512) != 0 ? "PHILIPPINES" : str8,
                (n2 & 1024) != 0 ? "" : str9,
                (n2 & 2048) != 0 ? "" : str10,
                (n2 & 4096) != 0 ? "" : str11,
                (n2 & 8192) != 0 ? "" : str12,
                (n2 & 16384) != 0 ? "" : str13,
                (n2 & 32768) != 0 ? "METRO MANILA (NCR)" : str14,
                (n2 & 65536) != 0 ? "39" : str15,
                (n2 & 131072) != 0 ? "" : str16,
                (n2 & 262144) != 0 ? "" : str17,
                (n2 & 524288) != 0 ? "" : str18,
                (n2 & 1048576) != 0 ? "" : str19,
                (n2 & 2097152) != 0 ? "" : str20,
                (n2 & 4194304) != 0 ? "" : str21,
                (n2 & 8388608) != 0 ? "" : str22,
                (n2 & 16777216) != 0 ? "" : str23,
                (n2 & 33554432) != 0 ? "" : str24,
                (n2 & 67108864) != 0 ? "" : str25,
                (n2 & 134217728) != 0 ? "" : str26,
                (n2 & 268435456) != 0 ? "" : str27,
                (n2 & 536870912) != 0 ? "" : str28,
                (n2 & 1073741824) != 0 ? "" : str29,
                (n2 & 0x80000000) != 0 ? "" : str30,
                (n3 & 1) != 0 ? "0" : str31,
                (n3 & 2) != 0 ? false : bl,
                (n3 & 4) != 0 ? "" : str32,
                (n3 & 8) != 0 ? "" : str33,
                (n3 & 16) != 0 ? false : bl2,
                (n3 & 32) != 0 ? "" : str34,
                (n3 & 64) != 0 ? "" : str35,
                (n3 & 128) != 0 ? "" : str36,
                (n3 & 256) != 0 ? CollectionsKt.toMutableList((Collection) CollectionsKt.emptyList()) : list,
                (n3 & 512) != 0 ? "" : str37,
                (n3 & 1024) != 0 ? "" : str38,
                (n3 & 2048) != 0 ? "" : str39,
                (n3 & 4096) != 0 ? "" : str40,
                (n3 & 8192) != 0 ? "" : str41,
                (n3 & 16384) != 0 ? "" : str42,
                (n3 & 32768) != 0 ? "" : str43,
                (n3 & 65536) != 0 ? "" : str44);
    }

    /**
     * Returns false at the first field that differs, checking in constructor order. An instanceof
     * test is enough because the class is final, so no subclass can make equality one-sided.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an item always equals itself without comparing 49 fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PvaoApplicationItem)) {
            return false;
        }
        PvaoApplicationItem item = (PvaoApplicationItem) other;
        // Primitive fields are compared with != directly. Reference fields use
        // Intrinsics.areEqual, which calls equals but also tolerates nulls.
        if (this.currentStep != item.currentStep) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanApplicationNumber, item.loanApplicationNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAubClient, item.isAubClient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashcardNumber, item.cashcardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, item.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, item.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, item.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffix, item.suffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, item.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryOfBirth, item.countryOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeOfBirth, item.placeOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, item.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNo, item.mobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeNo, item.homeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, item.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, item.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provinceCode, item.provinceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, item.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityCode, item.cityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barangay, item.barangay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barangayCode, item.barangayCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zip, item.zip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.claimNo, item.claimNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, item.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiaryType, item.beneficiaryType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veteranLastName, item.veteranLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veteranFirstName, item.veteranFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veteranMiddleName, item.veteranMiddleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veteranSuffix, item.veteranSuffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veteranBirthDate, item.veteranBirthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veteranDeathDate, item.veteranDeathDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.veteranMarriageDate, item.veteranMarriageDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.survivingSpouse, item.survivingSpouse)) {
            return false;
        }
        // Boolean flags are compared by value here, in the same position they hold in the
        // constructor and in hashCode.
        if (this.remarriedSpouse != item.remarriedSpouse) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remarriedName, item.remarriedName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remarriedDate, item.remarriedDate)) {
            return false;
        }
        if (this.cohabitSpouse != item.cohabitSpouse) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cohabitName, item.cohabitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicantPhotoPath, item.applicantPhotoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicantPhotoBase64String, item.applicantPhotoBase64String)) {
            return false;
        }
        // Delegates to the list's own equals. For standard java.util lists this compares elements
        // pairwise in order, so the same documents in a different order count as unequal.
        if (!Intrinsics.areEqual(this.idList, item.idList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idType1, item.idType1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idType2, item.idType2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureOne, item.signatureOne)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureTwo, item.signatureTwo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureThree, item.signatureThree)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureOneWhiteBg, item.signatureOneWhiteBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureTwoWhiteBg, item.signatureTwoWhiteBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureThreeWhiteBg, item.signatureThreeWhiteBg)) {
            return false;
        }
        return true;
    }

    /**
     * Combines every field equals compares, in the same order, as running = running * 31 +
     * fieldHash. Equal items therefore always hash alike. Int overflow wraps silently. Each
     * reference's hashCode is called without a null guard, which relies on the constructor and
     * setters never storing null.
     */
    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so an item at step 1 starts the running hash
        // at 1. After the next field the running value is 31 + loanApplicationNumber.hashCode().
        int n = Integer.hashCode(this.currentStep);
        int n2 = ((n * 31 + this.loanApplicationNumber.hashCode()) * 31 + this.isAubClient.hashCode()) * 31 + this.cashcardNumber.hashCode();
        int n3 = ((((((((((((((((((((((((((((n2 * 31 + this.firstName.hashCode()) * 31 + this.middleName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.suffix.hashCode()) * 31 + this.birthDate.hashCode()) * 31 + this.countryOfBirth.hashCode()) * 31 + this.placeOfBirth.hashCode()) * 31 + this.email.hashCode()) * 31 + this.mobileNo.hashCode()) * 31 + this.homeNo.hashCode()) * 31 + this.street.hashCode()) * 31 + this.province.hashCode()) * 31 + this.provinceCode.hashCode()) * 31 + this.city.hashCode()) * 31 + this.cityCode.hashCode()) * 31 + this.barangay.hashCode()) * 31 + this.barangayCode.hashCode()) * 31 + this.zip.hashCode()) * 31 + this.claimNo.hashCode()) * 31 + this.status.hashCode()) * 31 + this.beneficiaryType.hashCode()) * 31 + this.veteranLastName.hashCode()) * 31 + this.veteranFirstName.hashCode()) * 31 + this.veteranMiddleName.hashCode()) * 31 + this.veteranSuffix.hashCode()) * 31 + this.veteranBirthDate.hashCode()) * 31 + this.veteranDeathDate.hashCode()) * 31 + this.veteranMarriageDate.hashCode()) * 31 + this.survivingSpouse.hashCode();
        // true contributes 1 and false contributes 0, instead of Boolean.hashCode's 1231 and 1237.
        // Flipping either flag changes the result by a multiple of a power of 31.
        int n4 = this.remarriedSpouse ? 1 : 0;
        int n5 = ((((n3 * 31 + n4) * 31 + this.remarriedName.hashCode()) * 31 + this.remarriedDate.hashCode()) * 31 + (this.cohabitSpouse ? 1 : 0)) * 31 + this.cohabitName.hashCode();
        // The list's hash covers its current elements, so adding a document through getIdList
        // changes this value. The base64 and signature strings are hashed over their full length.
        return ((((((((((n5 * 31 + this.applicantPhotoPath.hashCode()) * 31 + this.applicantPhotoBase64String.hashCode()) * 31 + idList.hashCode()) * 31 + this.idType1.hashCode()) * 31 + this.idType2.hashCode()) * 31 + this.signatureOne.hashCode()) * 31 + this.signatureTwo.hashCode()) * 31 + this.signatureThree.hashCode()) * 31 + this.signatureOneWhiteBg.hashCode()) * 31 + this.signatureTwoWhiteBg.hashCode()) * 31 + this.signatureThreeWhiteBg.hashCode();
    }

    /**
     * Lists every field as name=value in constructor order, with the ID list printed through its
     * own toString. The photo and signature strings appear in full, so the output grows with them.
     */
    @Override
    public String toString() {
        return "PvaoApplicationItem(currentStep=" + this.currentStep + ", loanApplicationNumber=" + this.loanApplicationNumber + ", isAubClient=" + this.isAubClient + ", cashcardNumber=" + this.cashcardNumber + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", lastName=" + this.lastName + ", suffix=" + this.suffix + ", birthDate=" + this.birthDate + ", countryOfBirth=" + this.countryOfBirth + ", placeOfBirth=" + this.placeOfBirth + ", email=" + this.email + ", mobileNo=" + this.mobileNo + ", homeNo=" + this.homeNo + ", street=" + this.street + ", province=" + this.province + ", provinceCode=" + this.provinceCode + ", city=" + this.city + ", cityCode=" + this.cityCode + ", barangay=" + this.barangay + ", barangayCode=" + this.barangayCode + ", zip=" + this.zip + ", claimNo=" + this.claimNo + ", status=" + this.status + ", beneficiaryType=" + this.beneficiaryType + ", veteranLastName=" + this.veteranLastName + ", veteranFirstName=" + this.veteranFirstName + ", veteranMiddleName=" + this.veteranMiddleName + ", veteranSuffix=" + this.veteranSuffix + ", veteranBirthDate=" + this.veteranBirthDate + ", veteranDeathDate=" + this.veteranDeathDate + ", veteranMarriageDate=" + this.veteranMarriageDate + ", survivingSpouse=" + this.survivingSpouse + ", remarriedSpouse=" + this.remarriedSpouse + ", remarriedName=" + this.remarriedName + ", remarriedDate=" + this.remarriedDate + ", cohabitSpouse=" + this.cohabitSpouse + ", cohabitName=" + this.cohabitName + ", applicantPhotoPath=" + this.applicantPhotoPath + ", applicantPhotoBase64String=" + this.applicantPhotoBase64String + ", idList=" + this.idList + ", idType1=" + this.idType1 + ", idType2=" + this.idType2 + ", signatureOne=" + this.signatureOne + ", signatureTwo=" + this.signatureTwo + ", signatureThree=" + this.signatureThree + ", signatureOneWhiteBg=" + this.signatureOneWhiteBg + ", signatureTwoWhiteBg=" + this.signatureTwoWhiteBg + ", signatureThreeWhiteBg=" + this.signatureThreeWhiteBg + ")";
    }
}
