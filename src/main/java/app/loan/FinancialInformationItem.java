/*
 * Holds an employment and income entry: thirteen mutable strings, namely employment type and
 * subtype, gross income, employee ID, start date, department, position, level, nature of business,
 * vessel type and name, principal and employer name, plus a business Address2 fixed at
 * construction. It is built through the main constructor or the mask constructor, which fills
 * defaults and delegates. Alias accessors at the end map other names onto these fields, or onto
 * extra fields that equals, hashCode and toString ignore.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** @noinspection CanBeFinal*/
public final class FinancialInformationItem {

    /**
     * Final with no setter; getBusinessAddress, getEmployerAddress and getOfficeAddress all return
     * this one reference.
     */
    @NotNull
    private final Address2 businessAddress;
    /**
     * Fields are declared in a different order from the constructor parameters; equals, hashCode
     * and toString follow the constructor order, which begins with employmentType.
     */
    @NotNull
    private String dateStarted;
    @NotNull
    private String department;
    @NotNull
    private String employeeID;
    @NotNull
    private String employerName;
    @NotNull
    private String employmentSubType;
    @NotNull
    private String employmentType;
    @NotNull
    private String grossIncome;
    @NotNull
    private String level;
    @NotNull
    private String natureOfBusiness;
    @NotNull
    private String nameOfVessel;
    @NotNull
    private String position;
    @NotNull
    private String principal;
    @NotNull
    private String typeOfVessel;

    /**
     * Assigns each argument as given with no null check; a null would make hashCode throw, because
     * it calls hashCode on every field.
     */
    public FinancialInformationItem(
            @NotNull final String employmentType,
            @NotNull final String employmentSubType,
            @NotNull final String grossIncome,
            @NotNull final String employeeID,
            @NotNull final String dateStarted,
            @NotNull final String department,
            @NotNull final String position,
            @NotNull final String level,
            @NotNull final String natureOfBusiness,
            @NotNull final String typeOfVessel,
            @NotNull final String nameOfVessel,
            @NotNull final String principal,
            @NotNull final String employerName,
            @NotNull final Address2 businessAddress
    ) {
        this.employmentType = employmentType;
        this.employmentSubType = employmentSubType;
        this.grossIncome = grossIncome;
        this.employeeID = employeeID;
        this.dateStarted = dateStarted;
        this.department = department;
        this.position = position;
        this.level = level;
        this.natureOfBusiness = natureOfBusiness;
        this.typeOfVessel = typeOfVessel;
        this.nameOfVessel = nameOfVessel;
        this.principal = principal;
        this.employerName = employerName;
        this.businessAddress = businessAddress;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FinancialInformationItem(
            String employmentType,
            String employmentSubType,
            String grossIncome,
            String employeeID,
            String dateStarted,
            String department,
            String position,
            String level,
            String natureOfBusiness,
            String typeOfVessel,
            String nameOfVessel,
            String principal,
            String employerName,
            Address2 businessAddress,
            int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // Bit 1 defaults employmentType to "REG", bits 2 through 4096 default the twelve following
        // strings to "", and bit 8192 builds a new Address2 from literal arguments for
        // businessAddress. For example, mask 8193 (8192 + 1) yields "REG" and the default address
        // while the twelve other arguments are kept. Mask 0 passes all fourteen arguments through
        // unchanged.
        this(
                (mask & 1) != 0 ? "REG" : employmentType,
                (mask & 2) != 0 ? "" : employmentSubType,
                (mask & 4) != 0 ? "" : grossIncome,
                (mask & 8) != 0 ? "" : employeeID,
                (mask & 16) != 0 ? "" : dateStarted,
                (mask & 32) != 0 ? "" : department,
                (mask & 64) != 0 ? "" : position,
                (mask & 128) != 0 ? "" : level,
                (mask & 256) != 0 ? "" : natureOfBusiness,
                (mask & 512) != 0 ? "" : typeOfVessel,
                (mask & 1024) != 0 ? "" : nameOfVessel,
                (mask & 2048) != 0 ? "" : principal,
                (mask & 4096) != 0 ? "" : employerName,
                (mask & 8192) != 0 ? new Address2(
                        null,
                        null,
                        "METRO MANILA (NCR)",
                        null,
                        "PHILIPPINES",
                        null,
                        null,
                        null,
                        "39",
                        null,
                        null,
                        null,
                        null,
                        "608",
                        null,
                        null,
                        null,
                        122603,
                        null
                ) : businessAddress
        );
    }

    @NotNull
    public final Address2 getBusinessAddress() {
        return this.businessAddress;
    }

    @NotNull
    public final String getDateStarted() {
        return this.dateStarted;
    }

    public final void setDateStarted(@NotNull String dateStarted) {
        Intrinsics.checkNotNullParameter(dateStarted, "<set-?>");
        this.dateStarted = dateStarted;
    }

    @NotNull
    public final String getDepartment() {
        return this.department;
    }

    public final void setDepartment(@NotNull String department) {
        Intrinsics.checkNotNullParameter(department, "<set-?>");
        this.department = department;
    }

    @NotNull
    public final String getEmployeeID() {
        return this.employeeID;
    }

    public final void setEmployeeID(@NotNull String employeeID) {
        Intrinsics.checkNotNullParameter(employeeID, "<set-?>");
        this.employeeID = employeeID;
    }

    @NotNull
    public final String getEmployerName() {
        return this.employerName;
    }

    public final void setEmployerName(@NotNull String employerName) {
        Intrinsics.checkNotNullParameter(employerName, "<set-?>");
        this.employerName = employerName;
    }

    @NotNull
    public final String getEmploymentSubType() {
        return this.employmentSubType;
    }

    public final void setEmploymentSubType(@NotNull String employmentSubType) {
        Intrinsics.checkNotNullParameter(employmentSubType, "<set-?>");
        this.employmentSubType = employmentSubType;
    }

    @NotNull
    public final String getEmploymentType() {
        return this.employmentType;
    }

    /**
     * Nothing ties employmentType to employmentSubType, so setting one leaves the other as it was.
     */
    public final void setEmploymentType(@NotNull String employmentType) {
        Intrinsics.checkNotNullParameter(employmentType, "<set-?>");
        this.employmentType = employmentType;
    }

    /**
     * Kept as text and never parsed; getMonthlyIncome and setMonthlyIncome read and write this
     * same field.
     */
    @NotNull
    public final String getGrossIncome() {
        return this.grossIncome;
    }

    public final void setGrossIncome(@NotNull String grossIncome) {
        Intrinsics.checkNotNullParameter(grossIncome, "<set-?>");
        this.grossIncome = grossIncome;
    }

    /**
     * getOccupation and setOccupation also read and write level.
     */
    @NotNull
    public final String getLevel() {
        return this.level;
    }

    public final void setLevel(@NotNull String level) {
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        this.level = level;
    }

    /**
     * The setter for this field is in the alias section as setNatureOfBusiness, next to
     * getBusinessType and setBusinessType, which reach the same field.
     */
    @NotNull
    public final String getNatureOfBusiness() {
        return this.natureOfBusiness;
    }

    @NotNull
    public final String getNameOfVessel() {
        return this.nameOfVessel;
    }

    public final void setNameOfVessel(@NotNull String nameOfVessel) {
        Intrinsics.checkNotNullParameter(nameOfVessel, "<set-?>");
        this.nameOfVessel = nameOfVessel;
    }

    @NotNull
    public final String getPosition() {
        return this.position;
    }

    public final void setPosition(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }

    /**
     * principal has a getter but no setter, so after construction it keeps the value given to the
     * constructor.
     */
    @NotNull
    public final String getPrincipal() {
        return this.principal;
    }

    @NotNull
    public final String getTypeOfVessel() {
        return this.typeOfVessel;
    }

    public final void setTypeOfVessel(@NotNull String typeOfVessel) {
        Intrinsics.checkNotNullParameter(typeOfVessel, "<set-?>");
        this.typeOfVessel = typeOfVessel;
    }

    @NotNull
    public String toString() {
        // Lists the fourteen constructor fields in constructor order, ending with businessAddress
        // printed through its own toString.
        return "FinancialInformationItem("
                + "employmentType="
                + this.employmentType
                + ", "
                + "employmentSubType="
                + this.employmentSubType
                + ", "
                + "grossIncome="
                + this.grossIncome
                + ", "
                + "employeeID="
                + this.employeeID
                + ", "
                + "dateStarted="
                + this.dateStarted
                + ", "
                + "department="
                + this.department
                + ", "
                + "position="
                + this.position
                + ", "
                + "level="
                + this.level
                + ", "
                + "natureOfBusiness="
                + this.natureOfBusiness
                + ", "
                + "typeOfVessel="
                + this.typeOfVessel
                + ", "
                + "nameOfVessel="
                + this.nameOfVessel
                + ", "
                + "principal="
                + this.principal
                + ", "
                + "employerName="
                + this.employerName
                + ", "
                + "businessAddress="
                + this.businessAddress
                + ")";
    }

    /**
     * Checks identity, then type, then compares the fourteen fields in constructor order with
     * Intrinsics.areEqual, returning false at the first mismatch. businessAddress is compared
     * last, through Address2.equals. Extra fields such as officeTelephone or sourceOfFunds are not
     * compared.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FinancialInformationItem)) {
            return false;
        } else {
            FinancialInformationItem that = (FinancialInformationItem) other;

            if (!Intrinsics.areEqual(this.employmentType, that.employmentType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.employmentSubType, that.employmentSubType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.grossIncome, that.grossIncome)) {
                return false;
            } else if (!Intrinsics.areEqual(this.employeeID, that.employeeID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateStarted, that.dateStarted)) {
                return false;
            } else if (!Intrinsics.areEqual(this.department, that.department)) {
                return false;
            } else if (!Intrinsics.areEqual(this.position, that.position)) {
                return false;
            } else if (!Intrinsics.areEqual(this.level, that.level)) {
                return false;
            } else if (!Intrinsics.areEqual(this.natureOfBusiness, that.natureOfBusiness)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeOfVessel, that.typeOfVessel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameOfVessel, that.nameOfVessel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.principal, that.principal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.employerName, that.employerName)) {
                return false;
            } else {
                return (
                        (Intrinsics.areEqual(this.businessAddress, that.businessAddress))
                );
            }
        }
    }

    /**
     * Folds the fields as h * 31 + next in the same order equals uses, so equal items hash alike,
     * and int overflow wraps. For example, employmentType "a" (97) and employmentSubType "b" (98)
     * give 97 * 31 + 98 = 3105 before grossIncome is folded in. The setters change fields used
     * here, so an item must not be changed while it is a hash key.
     */
    public int hashCode() {
        return ((((((((((((this.employmentType.hashCode() * 31 + this.employmentSubType.hashCode())
                * 31 + this.grossIncome.hashCode())
                * 31 + this.employeeID.hashCode())
                * 31 + this.dateStarted.hashCode())
                * 31 + this.department.hashCode())
                * 31 + this.position.hashCode())
                * 31 + this.level.hashCode())
                * 31 + this.natureOfBusiness.hashCode())
                * 31 + this.typeOfVessel.hashCode())
                * 31 + this.nameOfVessel.hashCode())
                * 31 + this.principal.hashCode())
                * 31 + this.employerName.hashCode())
                * 31 + this.businessAddress.hashCode();
    }

    // Members the form, its view model and the request builder read and write under these names.
    public final String getCompanyName() { return this.employerName; }
    /**
     * CompanyName reads and writes employerName.
     */
    public final void setCompanyName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.employerName = value; }
    public final void setNatureOfBusiness(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.natureOfBusiness = value; }
    public final String getBusinessType() { return this.natureOfBusiness; }
    public final void setBusinessType(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.natureOfBusiness = value; }
    /**
     * EmployerNumber reads and writes employeeID, so an employer number and an employee ID cannot
     * hold different values on one item.
     */
    public final String getEmployerNumber() { return this.employeeID; }
    public final void setEmployerNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.employeeID = value; }
    /**
     * officeTelephone is shared by OfficeTelephone and EmployerPhone. Like the other extra fields,
     * its setters skip the null check, and it stays outside equals and hashCode.
     */
    private String officeTelephone = "";
    public final String getOfficeTelephone() { return this.officeTelephone; }
    public final void setOfficeTelephone(String value) { this.officeTelephone = value; }
    public final String getEmployerPhone() { return this.officeTelephone; }
    public final void setEmployerPhone(String value) { this.officeTelephone = value; }
    /**
     * The extra fields start as "" on both construction paths, because their initializers run
     * whenever the main constructor runs.
     */
    private String officeEmail = "";
    public final String getOfficeEmail() { return this.officeEmail; }
    public final void setOfficeEmail(String value) { this.officeEmail = value; }
    /**
     * employmentStatus is separate from employmentType and employmentSubType, and none of them
     * updates the others.
     */
    private String employmentStatus = "";
    public final String getEmploymentStatus() { return this.employmentStatus; }
    public final void setEmploymentStatus(String value) { this.employmentStatus = value; }
    /**
     * SourceOfFunds, IncomeSource and SourceOfIncome are three names for this one field, while
     * incomeType below is a separate field.
     */
    private String sourceOfFunds = "";
    public final String getSourceOfFunds() { return this.sourceOfFunds; }
    public final void setSourceOfFunds(String value) { this.sourceOfFunds = value; }
    public final String getIncomeSource() { return this.sourceOfFunds; }
    public final void setIncomeSource(String value) { this.sourceOfFunds = value; }
    public final String getSourceOfIncome() { return this.sourceOfFunds; }
    public final void setSourceOfIncome(String value) { this.sourceOfFunds = value; }
    private String incomeType = "";
    public final String getIncomeType() { return this.incomeType; }
    public final void setIncomeType(String value) { this.incomeType = value; }
    private String industry = "";
    public final String getIndustry() { return this.industry; }
    public final void setIndustry(String value) { this.industry = value; }
    public final String getMonthlyIncome() { return this.grossIncome; }
    public final void setMonthlyIncome(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.grossIncome = value; }
    public final String getOccupation() { return this.level; }
    public final void setOccupation(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.level = value; }
    /**
     * YearsInService and YearsEmployed share this field, and it is not computed from dateStarted.
     */
    private String yearsInService = "";
    public final String getYearsInService() { return this.yearsInService; }
    public final void setYearsInService(String value) { this.yearsInService = value; }
    public final String getYearsEmployed() { return this.yearsInService; }
    public final void setYearsEmployed(String value) { this.yearsInService = value; }
    /**
     * DateHired is another name for dateStarted, stored as text with no date parsing.
     */
    public final String getDateHired() { return this.dateStarted; }
    public final void setDateHired(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.dateStarted = value; }
    private String employerTin = "";
    public final String getEmployerTin() { return this.employerTin; }
    public final void setEmployerTin(String value) { this.employerTin = value; }
    public final Address2 getEmployerAddress() { return this.businessAddress; }
    public final Address2 getOfficeAddress() { return this.businessAddress; }
    /**
     * documentName is a standalone field read only through its getter.
     */
    private String documentName = "";
    public final String getDocumentName() { return this.documentName; }
    public final void setDocumentName(String value) { this.documentName = value; }
}
