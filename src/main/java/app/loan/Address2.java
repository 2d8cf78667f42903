/*
 * Holds an address as seventeen non-null strings. A second constructor puts empty strings in place
 * of the arguments flagged in a bit mask. Values come in through the constructors or the setters,
 * and every setter of one of these seventeen fields rejects null, so equals, hashCode and toString
 * read them without null guards. Near the end, a block of alias accessors reads and writes the
 * same backing fields under other names. Two of those names, district and village, have their own
 * fields instead, and these are left out of equality and hashing.
 */
package app.loan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Address2 {
   /**
    * The seventeen fields below are the ones equals compares, hashCode folds in and toString
    * prints. The district and village fields declared near the end of the class are not part of
    * any of those three.
    */
   private String street;
   private String brgyVillage;
   private String province;
   private String city;
   private String country;
   private String homeOwnership;
   private String floorBuilding;
   private String cityCode;
   private String provinceCode;
   private String brgyVillageCode;
   private String region;
   private String regionCode;
   private String zip;
   private String countryCode;
   private String areaCode;
   private String phoneNumber;
   private String residenceSince;

   /**
    * Every parameter is checked for null before anything is assigned, so a partly filled object is
    * never produced. The underscore parameter names map to the camel-case fields, for example
    * brgy_village to brgyVillage and floor_building to floorBuilding.
    */
   public Address2(String street, String brgy_village, String province, String city, String country, String homeOwnership, String floor_building, String city_code, String province_code, String brgy_village_code, String region, String region_code, String zip, String country_code, String area_code, String phoneNumber, String residenceSince) {
      Intrinsics.checkNotNullParameter(street, "street");
      Intrinsics.checkNotNullParameter(brgy_village, "brgy_village");
      Intrinsics.checkNotNullParameter(province, "province");
      Intrinsics.checkNotNullParameter(city, "city");
      Intrinsics.checkNotNullParameter(country, "country");
      Intrinsics.checkNotNullParameter(homeOwnership, "homeOwnership");
      Intrinsics.checkNotNullParameter(floor_building, "floor_building");
      Intrinsics.checkNotNullParameter(city_code, "city_code");
      Intrinsics.checkNotNullParameter(province_code, "province_code");
      Intrinsics.checkNotNullParameter(brgy_village_code, "brgy_village_code");
      Intrinsics.checkNotNullParameter(region, "region");
      Intrinsics.checkNotNullParameter(region_code, "region_code");
      Intrinsics.checkNotNullParameter(zip, "zip");
      Intrinsics.checkNotNullParameter(country_code, "country_code");
      Intrinsics.checkNotNullParameter(area_code, "area_code");
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(residenceSince, "residenceSince");
      this.street = street;
      this.brgyVillage = brgy_village;
      this.province = province;
      this.city = city;
      this.country = country;
      this.homeOwnership = homeOwnership;
      this.floorBuilding = floor_building;
      this.cityCode = city_code;
      this.provinceCode = province_code;
      this.brgyVillageCode = brgy_village_code;
      this.region = region;
      this.regionCode = region_code;
      this.zip = zip;
      this.countryCode = country_code;
      this.areaCode = area_code;
      this.phoneNumber = phoneNumber;
      this.residenceSince = residenceSince;
   }

   // Default-arguments constructor: every argument whose bit is set in mask becomes "".
   public Address2(String street, String brgyVillage, String province, String city, String country, String homeOwnership, String floorBuilding, String cityCode, String provinceCode, String brgyVillageCode, String region, String regionCode, String zip, String countryCode, String areaCode, String phoneNumber, String residenceSince, int mask, DefaultConstructorMarker marker) {
      // Each bit matches a parameter's position, from 1 for street up to 65536 for residenceSince.
      // For example, mask 4101 (1 + 4 + 4096) replaces street, province and zip with "" and passes
      // the other fourteen through. Values in flagged slots are never read, so they may be null,
      // but an unflagged null still fails the checks in the primary constructor.
      this((mask & 1) != 0 ? "" : street,
            (mask & 2) != 0 ? "" : brgyVillage,
            (mask & 4) != 0 ? "" : province,
            (mask & 8) != 0 ? "" : city,
            (mask & 16) != 0 ? "" : country,
            (mask & 32) != 0 ? "" : homeOwnership,
            (mask & 64) != 0 ? "" : floorBuilding,
            (mask & 128) != 0 ? "" : cityCode,
            (mask & 256) != 0 ? "" : provinceCode,
            (mask & 512) != 0 ? "" : brgyVillageCode,
            (mask & 1024) != 0 ? "" : region,
            (mask & 2048) != 0 ? "" : regionCode,
            (mask & 4096) != 0 ? "" : zip,
            (mask & 8192) != 0 ? "" : countryCode,
            (mask & 16384) != 0 ? "" : areaCode,
            (mask & 32768) != 0 ? "" : phoneNumber,
            (mask & 65536) != 0 ? "" : residenceSince);
   }

   /**
    * The getters return the stored reference as is, and none of them can return null because every
    * path that writes these fields checks for null first.
    */
   public final String getStreet() {
      return this.street;
   }

   /**
    * The null check runs before the write, so when null is passed the call throws and the field
    * keeps its old value.
    */
   public final void setStreet(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.street = value;
   }

   public final String getBrgyVillage() {
      return this.brgyVillage;
   }

   public final void setBrgyVillage(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.brgyVillage = value;
   }

   public final String getProvince() {
      return this.province;
   }

   public final void setProvince(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.province = value;
   }

   public final String getCity() {
      return this.city;
   }

   public final void setCity(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.city = value;
   }

   public final String getCountry() {
      return this.country;
   }

   public final void setCountry(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.country = value;
   }

   public final String getHomeOwnership() {
      return this.homeOwnership;
   }

   public final void setHomeOwnership(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.homeOwnership = value;
   }

   /**
    * Each code field is stored apart from its matching name. Setting cityCode does not change
    * city, and nothing in this class keeps such a pair consistent.
    */
   public final String getCityCode() {
      return this.cityCode;
   }

   public final void setCityCode(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.cityCode = value;
   }

   public final String getProvinceCode() {
      return this.provinceCode;
   }

   public final void setProvinceCode(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.provinceCode = value;
   }

   /**
    * Only this setter and setBarangayCode write brgyVillageCode. The barangay name aliases below
    * write brgyVillage, a different field.
    */
   public final String getBrgyVillageCode() {
      return this.brgyVillageCode;
   }

   public final void setBrgyVillageCode(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.brgyVillageCode = value;
   }

   public final String getZip() {
      return this.zip;
   }

   public final void setZip(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.zip = value;
   }

   public final String getCountryCode() {
      return this.countryCode;
   }

   public final void setCountryCode(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.countryCode = value;
   }

   /**
    * The value is kept as a plain string, with no date or format check.
    */
   public final String getResidenceSince() {
      return this.residenceSince;
   }

   public final void setResidenceSince(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.residenceSince = value;
   }

   @Override
   public String toString() {
      // The labels use the constructor's snake_case parameter names rather than the field names.
      // All seventeen original fields are printed, and district and village are left out.
      return "Address(street=" + this.street + ", brgy_village=" + this.brgyVillage + ", province=" + this.province + ", city=" + this.city + ", country=" + this.country + ", homeOwnership=" + this.homeOwnership + ", floor_building=" + this.floorBuilding + ", city_code=" + this.cityCode + ", province_code=" + this.provinceCode + ", brgy_village_code=" + this.brgyVillageCode + ", region=" + this.region + ", region_code=" + this.regionCode + ", zip=" + this.zip + ", country_code=" + this.countryCode + ", area_code=" + this.areaCode + ", phoneNumber=" + this.phoneNumber + ", residenceSince=" + this.residenceSince + ')';
   }

   @Override
   public boolean equals(Object o) {
      // A match on identity returns at once. Null and any other type fail the instanceof test, so
      // equals(null) is false.
      if (this == o) {
         return true;
      } else if (!(o instanceof Address2)) {
         return false;
      } else {
         Address2 other = (Address2)o;
         // Fields are compared in declaration order with the null-safe Intrinsics.areEqual, which
         // returns false at the first difference. The result of the last comparison is returned
         // directly.
         if (!Intrinsics.areEqual(this.street, other.street)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brgyVillage, other.brgyVillage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.province, other.province)) {
            return false;
         } else if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.homeOwnership, other.homeOwnership)) {
            return false;
         } else if (!Intrinsics.areEqual(this.floorBuilding, other.floorBuilding)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cityCode, other.cityCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.provinceCode, other.provinceCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brgyVillageCode, other.brgyVillageCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, other.region)) {
            return false;
         } else if (!Intrinsics.areEqual(this.regionCode, other.regionCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.zip, other.zip)) {
            return false;
         } else if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.areaCode, other.areaCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.residenceSince, other.residenceSince);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the seventeen hashes left to right as h = h * 31 + next, wrapping on int overflow.
      // With street "a" (hash 97) and brgyVillage "b" (hash 98), the first step gives 97 * 31 + 98
      // = 3105, which feeds the next multiplication. The fields are the same set equals compares,
      // so equal objects hash the same.
      return (((((((((((((((this.street.hashCode() * 31 + this.brgyVillage.hashCode()) * 31 + this.province.hashCode()) * 31 + this.city.hashCode()) * 31 + this.country.hashCode()) * 31 + this.homeOwnership.hashCode()) * 31 + this.floorBuilding.hashCode()) * 31 + this.cityCode.hashCode()) * 31 + this.provinceCode.hashCode()) * 31 + this.brgyVillageCode.hashCode()) * 31 + this.region.hashCode()) * 31 + this.regionCode.hashCode()) * 31 + this.zip.hashCode()) * 31 + this.countryCode.hashCode()) * 31 + this.areaCode.hashCode()) * 31 + this.phoneNumber.hashCode()) * 31 + this.residenceSince.hashCode();
   }

    // Members the form, its view model and the request builder read and write under these names.
    public final String getBarangayCode() { return this.brgyVillageCode; }
    /**
     * This writes the same field as setBrgyVillageCode, with the same null check.
     */
    public final void setBarangayCode(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.brgyVillageCode = value; }
    /**
     * barangayName, barangay and brgyVillage all share one field, so the last write through any of
     * them wins. For example, setBarangay("X") then setBarangayName("Y") leaves getBrgyVillage
     * returning "Y".
     */
    public final String getBarangayName() { return this.brgyVillage; }
    public final void setBarangayName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.brgyVillage = value; }
    public final String getBarangay() { return this.brgyVillage; }
    public final void setBarangay(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.brgyVillage = value; }
    public final String getCityName() { return this.city; }
    public final void setCityName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.city = value; }
    public final String getProvinceName() { return this.province; }
    public final void setProvinceName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.province = value; }
    public final String getStreetAddress() { return this.street; }
    public final void setStreetAddress(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.street = value; }
    /**
     * houseNumber and unit both read and write floorBuilding, which has no accessor under its own
     * name.
     */
    public final String getHouseNumber() { return this.floorBuilding; }
    public final void setHouseNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.floorBuilding = value; }
    public final String getUnit() { return this.floorBuilding; }
    public final void setUnit(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.floorBuilding = value; }
    /**
     * This is a separate field, not an alias. It starts as "", and unlike the alias setters,
     * setDistrict accepts null, after which getDistrict returns null. Two addresses that differ
     * only here still compare equal.
     */
    private String district = "";
    public final String getDistrict() { return this.district; }
    public final void setDistrict(String value) { this.district = value; }
    /**
     * housingStatus and ownership are both homeOwnership, so they can never hold different values.
     */
    public final String getHousingStatus() { return this.homeOwnership; }
    public final void setHousingStatus(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.homeOwnership = value; }
    public final String getOwnership() { return this.homeOwnership; }
    public final void setOwnership(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.homeOwnership = value; }
    /**
     * This field is separate from brgyVillage, so setVillage does not change what getBarangay or
     * getBrgyVillage return. Like district, it starts as "", accepts null and is left out of
     * equals, hashCode and toString.
     */
    private String village = "";
    public final String getVillage() { return this.village; }
    public final void setVillage(String value) { this.village = value; }
    public final String getZipCode() { return this.zip; }
    public final void setZipCode(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.zip = value; }
    /**
     * regionCode, areaCode and phoneNumber have no accessor at all. Once constructed they can only
     * differ by building a new object, yet they still count in equals and hashCode.
     */
    public final String getRegion() { return this.region; }
    public final void setRegion(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.region = value; }
    /**
     * residingSince is a second name for residenceSince.
     */
    public final String getResidingSince() { return this.residenceSince; }
    public final void setResidingSince(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.residenceSince = value; }
    /**
     * countryName writes country only, and countryCode is left unchanged.
     */
    public final String getCountryName() { return this.country; }
    public final void setCountryName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.country = value; }
}
