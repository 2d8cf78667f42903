/*
 * Holds eighteen mutable, non-null string fields: address parts (barangay, city, province with
 * their codes, street, location) and property details (developer, projectName, propertyType,
 * floorArea, lotArea, lotFloorNo, blockUnitNo, price, registeredOwner, tctNo). An item is built
 * through the full constructor or through the mask constructor, which swaps chosen arguments for
 * "" and then delegates to the full one. Fields are then read and changed through getters and
 * null-checked setters. The alias accessors at the end reach the same eighteen fields under other
 * names, so a write through any name is seen through all of them. The extra fields declared among
 * the aliases take no part in equals, hashCode or toString.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** @noinspection CanBeFinal*/
public final class CollateralRemItem {

    /**
     * Every typed setter below checks its argument with Intrinsics.checkNotNullParameter, so a
     * null passed to a setter throws and the field keeps its old value. The constructors store
     * their arguments without that check.
     */
    @NotNull
    private String barangay;
    @NotNull
    private String barangayCode;
    @NotNull
    private String blockUnitNo;
    @NotNull
    private String city;
    @NotNull
    private String cityCode;
    @NotNull
    private String developer;
    @NotNull
    private String floorArea;
    @NotNull
    private String location;
    @NotNull
    private String lotArea;
    @NotNull
    private String lotFloorNo;
    /**
     * price is kept as text, and nothing in this class parses or validates it, so any string is
     * stored and compared exactly as written; getAppraisedValue and getCollateralPrice read this
     * same field.
     */
    @NotNull
    private String price;
    @NotNull
    private String projectName;
    @NotNull
    private String propertyType;
    @NotNull
    private String province;
    @NotNull
    private String provinceCode;
    @NotNull
    private String registeredOwner;
    @NotNull
    private String street;
    @NotNull
    private String tctNo;

    /**
     * Assigns each argument straight to its field; the mask constructor delegates here, so this is
     * the one place all eighteen fields are set together.
     */
    public CollateralRemItem(
            @NotNull String barangay,
            @NotNull String barangayCode,
            @NotNull String blockUnitNo,
            @NotNull String city,
            @NotNull String cityCode,
            @NotNull String developer,
            @NotNull String floorArea,
            @NotNull String location,
            @NotNull String lotArea,
            @NotNull String lotFloorNo,
            @NotNull String price,
            @NotNull String projectName,
            @NotNull String propertyType,
            @NotNull String province,
            @NotNull String provinceCode,
            @NotNull String registeredOwner,
            @NotNull String street,
            @NotNull String tctNo
    ) {
        this.barangay = barangay;
        this.barangayCode = barangayCode;
        this.blockUnitNo = blockUnitNo;
        this.city = city;
        this.cityCode = cityCode;
        this.developer = developer;
        this.floorArea = floorArea;
        this.location = location;
        this.lotArea = lotArea;
        this.lotFloorNo = lotFloorNo;
        this.price = price;
        this.projectName = projectName;
        this.propertyType = propertyType;
        this.province = province;
        this.provinceCode = provinceCode;
        this.registeredOwner = registeredOwner;
        this.street = street;
        this.tctNo = tctNo;
    }

    // Each set bit in dummy replaces the matching argument with its default value.
    public CollateralRemItem(
            @NotNull final String barangay,
            @NotNull final String barangayCode,
            @NotNull final String blockUnitNo,
            @NotNull final String city,
            @NotNull final String cityCode,
            @NotNull final String developer,
            @NotNull final String floorArea,
            @NotNull final String location,
            @NotNull final String lotArea,
            @NotNull final String lotFloorNo,
            @NotNull final String price,
            @NotNull final String projectName,
            @NotNull final String propertyType,
            @NotNull final String province,
            @NotNull final String provinceCode,
            @NotNull final String registeredOwner,
            @NotNull final String street,
            @NotNull final String tctNo,
            int dummy,
            kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // Bit k of dummy, counting from the lowest, selects the k-th parameter in declaration
        // order, from 0x00000001 for barangay to 0x00020000 for tctNo. For example, dummy
        // 0x00000005 sets bits 0 and 2, so barangay and blockUnitNo become "" while the other
        // sixteen arguments pass through unchanged. Bits above 0x00020000 are never tested. For
        // every bit left clear, the caller must pass a non-null value, because the full
        // constructor stores it as given and hashCode later calls hashCode on each field.
        this(
                (dummy & 0x00000001) != 0 ? "" : barangay,
                (dummy & 0x00000002) != 0 ? "" : barangayCode,
                (dummy & 0x00000004) != 0 ? "" : blockUnitNo,
                (dummy & 0x00000008) != 0 ? "" : city,
                (dummy & 0x00000010) != 0 ? "" : cityCode,
                (dummy & 0x00000020) != 0 ? "" : developer,
                (dummy & 0x00000040) != 0 ? "" : floorArea,
                (dummy & 0x00000080) != 0 ? "" : location,
                (dummy & 0x00000100) != 0 ? "" : lotArea,
                (dummy & 0x00000200) != 0 ? "" : lotFloorNo,
                (dummy & 0x00000400) != 0 ? "" : price,
                (dummy & 0x00000800) != 0 ? "" : projectName,
                (dummy & 0x00001000) != 0 ? "" : propertyType,
                (dummy & 0x00002000) != 0 ? "" : province,
                (dummy & 0x00004000) != 0 ? "" : provinceCode,
                (dummy & 0x00008000) != 0 ? "" : registeredOwner,
                (dummy & 0x00010000) != 0 ? "" : street,
                (dummy & 0x00020000) != 0 ? "" : tctNo
        );
    }

    @NotNull
    public final String getBarangay() {
        return this.barangay;
    }

    public final void setBarangay(@NotNull String barangay) {
        // The "<set-?>" label is the parameter name that appears in the exception message when the
        // value is null; the same guard runs in every checked setter in this class.
        Intrinsics.checkNotNullParameter(barangay, "<set-?>");
        this.barangay = barangay;
    }

    @NotNull
    public final String getBarangayCode() {
        return this.barangayCode;
    }

    public final void setBarangayCode(@NotNull String barangayCode) {
        Intrinsics.checkNotNullParameter(barangayCode, "<set-?>");
        this.barangayCode = barangayCode;
    }

    @NotNull
    public final String getBlockUnitNo() {
        return this.blockUnitNo;
    }

    public final void setBlockUnitNo(@NotNull String blockUnitNo) {
        Intrinsics.checkNotNullParameter(blockUnitNo, "<set-?>");
        this.blockUnitNo = blockUnitNo;
    }

    @NotNull
    public final String getCity() {
        return this.city;
    }

    public final void setCity(@NotNull String city) {
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    @NotNull
    public final String getCityCode() {
        return this.cityCode;
    }

    public final void setCityCode(@NotNull String cityCode) {
        Intrinsics.checkNotNullParameter(cityCode, "<set-?>");
        this.cityCode = cityCode;
    }

    @NotNull
    public final String getDeveloper() {
        return this.developer;
    }

    public final void setDeveloper(@NotNull String developer) {
        Intrinsics.checkNotNullParameter(developer, "<set-?>");
        this.developer = developer;
    }

    @NotNull
    public final String getFloorArea() {
        return this.floorArea;
    }

    public final void setFloorArea(@NotNull String floorArea) {
        Intrinsics.checkNotNullParameter(floorArea, "<set-?>");
        this.floorArea = floorArea;
    }

    /**
     * location has no setter in this block; it is written through setLocation and setLandmark in
     * the alias section, and getLandmark reads the same field.
     */
    @NotNull
    public final String getLocation() {
        return this.location;
    }

    @NotNull
    public final String getLotArea() {
        return this.lotArea;
    }

    public final void setLotArea(@NotNull String lotArea) {
        Intrinsics.checkNotNullParameter(lotArea, "<set-?>");
        this.lotArea = lotArea;
    }

    @NotNull
    public final String getLotFloorNo() {
        return this.lotFloorNo;
    }

    public final void setLotFloorNo(@NotNull String lotFloorNo) {
        Intrinsics.checkNotNullParameter(lotFloorNo, "<set-?>");
        this.lotFloorNo = lotFloorNo;
    }

    @NotNull
    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(@NotNull String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    @NotNull
    public final String getProjectName() {
        return this.projectName;
    }

    public final void setProjectName(@NotNull String projectName) {
        Intrinsics.checkNotNullParameter(projectName, "<set-?>");
        this.projectName = projectName;
    }

    @NotNull
    public final String getPropertyType() {
        return this.propertyType;
    }

    public final void setPropertyType(@NotNull String propertyType) {
        Intrinsics.checkNotNullParameter(propertyType, "<set-?>");
        this.propertyType = propertyType;
    }

    @NotNull
    public final String getProvince() {
        return this.province;
    }

    public final void setProvince(@NotNull String province) {
        Intrinsics.checkNotNullParameter(province, "<set-?>");
        this.province = province;
    }

    @NotNull
    public final String getProvinceCode() {
        return this.provinceCode;
    }

    public final void setProvinceCode(@NotNull String provinceCode) {
        Intrinsics.checkNotNullParameter(provinceCode, "<set-?>");
        this.provinceCode = provinceCode;
    }

    @NotNull
    public final String getRegisteredOwner() {
        return this.registeredOwner;
    }

    public final void setRegisteredOwner(@NotNull String registeredOwner) {
        Intrinsics.checkNotNullParameter(registeredOwner, "<set-?>");
        this.registeredOwner = registeredOwner;
    }

    @NotNull
    public final String getStreet() {
        return this.street;
    }

    public final void setStreet(@NotNull String street) {
        Intrinsics.checkNotNullParameter(street, "<set-?>");
        this.street = street;
    }

    /**
     * tctNo is also reachable as TctTctNumber, TitleNumber and TctCctNo, and all four names write
     * this single field.
     */
    @NotNull
    public final String getTctNo() {
        return this.tctNo;
    }

    public final void setTctNo(@NotNull String tctNo) {
        Intrinsics.checkNotNullParameter(tctNo, "<set-?>");
        this.tctNo = tctNo;
    }

    /**
     * Folds the eighteen string hashes in declaration order as h = h * 31 + next, starting from
     * barangay's hash, and int arithmetic wraps on overflow without error. For example, barangay
     * "a" (97) and barangayCode "b" (98) give 97 * 31 + 98 = 3105 before blockUnitNo is folded in.
     * Every setter changes a field used here, so an item must not be changed while it is a key in
     * a hash-based set or map, or later lookups miss it.
     */
    public int hashCode() {
        return ((((((((((((((((this.barangay.hashCode() * 31 + this.barangayCode.hashCode())
                * 31 + this.blockUnitNo.hashCode())
                * 31 + this.city.hashCode())
                * 31 + this.cityCode.hashCode())
                * 31 + this.developer.hashCode())
                * 31 + this.floorArea.hashCode())
                * 31 + this.location.hashCode())
                * 31 + this.lotArea.hashCode())
                * 31 + this.lotFloorNo.hashCode())
                * 31 + this.price.hashCode())
                * 31 + this.projectName.hashCode())
                * 31 + this.propertyType.hashCode())
                * 31 + this.province.hashCode())
                * 31 + this.provinceCode.hashCode())
                * 31 + this.registeredOwner.hashCode())
                * 31 + this.street.hashCode())
                * 31 + this.tctNo.hashCode();
    }

    /**
     * Lists the eighteen fields as name=value pairs in declaration order; the extra fields at the
     * end of the class are left out.
     */
    @NotNull
    public String toString() {
        return "CollateralRemItem("
                + "barangay="
                + this.barangay
                + ", "
                + "barangayCode="
                + this.barangayCode
                + ", "
                + "blockUnitNo="
                + this.blockUnitNo
                + ", "
                + "city="
                + this.city
                + ", "
                + "cityCode="
                + this.cityCode
                + ", "
                + "developer="
                + this.developer
                + ", "
                + "floorArea="
                + this.floorArea
                + ", "
                + "location="
                + this.location
                + ", "
                + "lotArea="
                + this.lotArea
                + ", "
                + "lotFloorNo="
                + this.lotFloorNo
                + ", "
                + "price="
                + this.price
                + ", "
                + "projectName="
                + this.projectName
                + ", "
                + "propertyType="
                + this.propertyType
                + ", "
                + "province="
                + this.province
                + ", "
                + "provinceCode="
                + this.provinceCode
                + ", "
                + "registeredOwner="
                + this.registeredOwner
                + ", "
                + "street="
                + this.street
                + ", "
                + "tctNo="
                + this.tctNo
                + ")";
    }

    /**
     * Returns true for the same reference and false for null or any other type. It then compares
     * the eighteen fields in declaration order with Intrinsics.areEqual, returning false at the
     * first difference. The extra fields declared after the aliases are not compared, so two items
     * that differ only there are equal and also share a hash code, which keeps equals and hashCode
     * consistent.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CollateralRemItem)) {
            return false;
        } else {
            CollateralRemItem that = (CollateralRemItem) other;

            if (!Intrinsics.areEqual(this.barangay, that.barangay)) {
                return false;
            } else if (!Intrinsics.areEqual(this.barangayCode, that.barangayCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.blockUnitNo, that.blockUnitNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, that.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cityCode, that.cityCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.developer, that.developer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.floorArea, that.floorArea)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lotArea, that.lotArea)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lotFloorNo, that.lotFloorNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.projectName, that.projectName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.propertyType, that.propertyType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.province, that.province)) {
                return false;
            } else if (!Intrinsics.areEqual(this.provinceCode, that.provinceCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.registeredOwner, that.registeredOwner)) {
                return false;
            } else if (!Intrinsics.areEqual(this.street, that.street)) {
                return false;
            } else {
                return (
                        (Intrinsics.areEqual(this.tctNo, that.tctNo))
                );
            }
        }
    }

    // Members the form, its view model and the request builder read and write under these names.
    public final String getBarangayName() { return this.barangay; }
    /**
     * Each alias setter applies the same null check as the matching typed setter and writes the
     * same field, so setBarangayName and setBarangay are interchangeable and both affect equals
     * and hashCode.
     */
    public final void setBarangayName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.barangay = value; }
    public final String getCityName() { return this.city; }
    public final void setCityName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.city = value; }
    public final String getProvinceName() { return this.province; }
    public final void setProvinceName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.province = value; }
    public final void setLocation(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.location = value; }
    /**
     * Landmark is a second name for location, so setLocation, setLandmark and the constructor all
     * write that one field.
     */
    public final String getLandmark() { return this.location; }
    public final void setLandmark(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.location = value; }
    /**
     * lotAreaTotal, totalLotArea and totalFloorArea are separate from lotArea and floorArea, and
     * writing one leaves the others unchanged. The setters of these extra fields do no null check,
     * so a null passed in is stored and later returned as is.
     */
    private String lotAreaTotal = "";
    public final String getLotAreaTotal() { return this.lotAreaTotal; }
    public final void setLotAreaTotal(String value) { this.lotAreaTotal = value; }
    private String totalLotArea = "";
    public final String getTotalLotArea() { return this.totalLotArea; }
    public final void setTotalLotArea(String value) { this.totalLotArea = value; }
    /**
     * PropertyLotArea reads and writes lotArea itself, unlike lotAreaTotal and totalLotArea above.
     */
    public final String getPropertyLotArea() { return this.lotArea; }
    public final void setPropertyLotArea(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.lotArea = value; }
    private String totalFloorArea = "";
    public final String getTotalFloorArea() { return this.totalFloorArea; }
    public final void setTotalFloorArea(String value) { this.totalFloorArea = value; }
    /**
     * PropertyFloorArea is another name for floorArea, while totalFloorArea is a separate field.
     */
    public final String getPropertyFloorArea() { return this.floorArea; }
    public final void setPropertyFloorArea(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.floorArea = value; }
    /**
     * lotLocation is its own field and is distinct from location, which getLocation and
     * getLandmark return.
     */
    private String lotLocation = "";
    public final String getLotLocation() { return this.lotLocation; }
    public final void setLotLocation(String value) { this.lotLocation = value; }
    /**
     * The extra fields start as "" on both construction paths, because their initializers run
     * whenever the full constructor runs, and the mask constructor always goes through it.
     */
    private String originalMortgagor = "";
    public final String getOriginalMortgagor() { return this.originalMortgagor; }
    public final void setOriginalMortgagor(String value) { this.originalMortgagor = value; }
    private String statusOfForeclosure = "";
    public final String getStatusOfForeclosure() { return this.statusOfForeclosure; }
    public final void setStatusOfForeclosure(String value) { this.statusOfForeclosure = value; }
    public final String getTctTctNumber() { return this.tctNo; }
    public final void setTctTctNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.tctNo = value; }
    /**
     * TitleNumber and TctCctNo are further names for tctNo, so a value set through setTctNo or any
     * title alias is the one every title getter returns.
     */
    public final String getTitleNumber() { return this.tctNo; }
    public final void setTitleNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.tctNo = value; }
    public final String getTctCctNo() { return this.tctNo; }
    public final void setTctCctNo(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.tctNo = value; }
    public final String getDeveloperName() { return this.developer; }
    public final void setDeveloperName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.developer = value; }
    /**
     * BlockNumber and BlockNo both map to blockUnitNo, and LotNumber and LotNo both map to
     * lotFloorNo; this class has no separate unit or floor field.
     */
    public final String getBlockNumber() { return this.blockUnitNo; }
    public final void setBlockNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.blockUnitNo = value; }
    public final String getBlockNo() { return this.blockUnitNo; }
    public final void setBlockNo(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.blockUnitNo = value; }
    public final String getLotNumber() { return this.lotFloorNo; }
    public final void setLotNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.lotFloorNo = value; }
    public final String getLotNo() { return this.lotFloorNo; }
    public final void setLotNo(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.lotFloorNo = value; }
    /**
     * zipCode is stored only here, apart from the region codes above, and takes no part in
     * equality.
     */
    private String zipCode = "";
    public final String getZipCode() { return this.zipCode; }
    public final void setZipCode(String value) { this.zipCode = value; }
    /**
     * AppraisedValue and CollateralPrice both read and write price, so an appraised value and a
     * collateral price can never differ on one item.
     */
    public final String getAppraisedValue() { return this.price; }
    public final void setAppraisedValue(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.price = value; }
    public final String getCollateralPrice() { return this.price; }
    public final void setCollateralPrice(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.price = value; }
    /**
     * loanValue is independent of price; nothing here derives one from the other.
     */
    private String loanValue = "";
    public final String getLoanValue() { return this.loanValue; }
    public final void setLoanValue(String value) { this.loanValue = value; }
    /**
     * notes and remarks are two distinct fields, not aliases of each other.
     */
    private String notes = "";
    public final String getNotes() { return this.notes; }
    public final void setNotes(String value) { this.notes = value; }
    private String remarks = "";
    public final String getRemarks() { return this.remarks; }
    public final void setRemarks(String value) { this.remarks = value; }
}
