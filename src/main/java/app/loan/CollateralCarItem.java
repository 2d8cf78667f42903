/*
 * Holds one vehicle record as strings in two groups. The twelve constructor fields must be
 * non-null and take part in equals, hashCode and toString. A second group of eleven fields,
 * declared later, covers plate, engine, chassis, registration and similar details; these start as
 * "", accept null and are left out of those three methods. Where an alias maps to a constructor
 * field, its setter calls that field's checked setter, so a null passed through the alias throws
 * in the same way.
 */
package app.loan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollateralCarItem {
   private String financingDesired;
   private String brand;
   private String model;
   private String variant;
   private String yearModel;
   private String color;
   private String price;
   private String discount;
   private String dealerLocation;
   private String dealerLocationCode;
   private String dealer;
   private String purpose;

   /**
    * Every argument is checked for null before any field is assigned.
    */
   public CollateralCarItem(String financingDesired, String brand, String model, String variant, String yearModel, String color, String price, String discount, String dealerLocation, String dealerLocationCode, String dealer, String purpose) {
      Intrinsics.checkNotNullParameter(financingDesired, "financingDesired");
      Intrinsics.checkNotNullParameter(brand, "brand");
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(variant, "variant");
      Intrinsics.checkNotNullParameter(yearModel, "yearModel");
      Intrinsics.checkNotNullParameter(color, "color");
      Intrinsics.checkNotNullParameter(price, "price");
      Intrinsics.checkNotNullParameter(discount, "discount");
      Intrinsics.checkNotNullParameter(dealerLocation, "dealerLocation");
      Intrinsics.checkNotNullParameter(dealerLocationCode, "dealerLocationCode");
      Intrinsics.checkNotNullParameter(dealer, "dealer");
      Intrinsics.checkNotNullParameter(purpose, "purpose");
      this.financingDesired = financingDesired;
      this.brand = brand;
      this.model = model;
      this.variant = variant;
      this.yearModel = yearModel;
      this.color = color;
      this.price = price;
      this.discount = discount;
      this.dealerLocation = dealerLocation;
      this.dealerLocationCode = dealerLocationCode;
      this.dealer = dealer;
      this.purpose = purpose;
   }

   // Default-arguments constructor: every argument whose bit is set in mask becomes "".
   public CollateralCarItem(String financingDesired, String brand, String model, String variant, String yearModel, String color, String price, String discount, String dealerLocation, String dealerLocationCode, String dealer, String purpose, int mask, DefaultConstructorMarker marker) {
      // The bits run from 1 for financingDesired to 2048 for purpose. For example, mask 192 (64 +
      // 128) replaces price and discount with "" and keeps the other ten arguments.
      this((mask & 1) != 0 ? "" : financingDesired,
            (mask & 2) != 0 ? "" : brand,
            (mask & 4) != 0 ? "" : model,
            (mask & 8) != 0 ? "" : variant,
            (mask & 16) != 0 ? "" : yearModel,
            (mask & 32) != 0 ? "" : color,
            (mask & 64) != 0 ? "" : price,
            (mask & 128) != 0 ? "" : discount,
            (mask & 256) != 0 ? "" : dealerLocation,
            (mask & 512) != 0 ? "" : dealerLocationCode,
            (mask & 1024) != 0 ? "" : dealer,
            (mask & 2048) != 0 ? "" : purpose);
   }

   public final String getFinancingDesired() {
      return this.financingDesired;
   }

   public final void setFinancingDesired(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.financingDesired = value;
   }

   public final String getBrand() {
      return this.brand;
   }

   public final void setBrand(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.brand = value;
   }

   public final String getModel() {
      return this.model;
   }

   public final void setModel(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.model = value;
   }

   public final String getVariant() {
      return this.variant;
   }

   public final void setVariant(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.variant = value;
   }

   public final String getYearModel() {
      return this.yearModel;
   }

   public final void setYearModel(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.yearModel = value;
   }

   public final String getColor() {
      return this.color;
   }

   public final void setColor(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.color = value;
   }

   /**
    * price and discount are separate strings. Nothing in this class computes one from the other or
    * parses either of them as a number.
    */
   public final String getPrice() {
      return this.price;
   }

   public final void setPrice(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.price = value;
   }

   public final String getDiscount() {
      return this.discount;
   }

   public final void setDiscount(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.discount = value;
   }

   public final String getDealerLocation() {
      return this.dealerLocation;
   }

   public final void setDealerLocation(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.dealerLocation = value;
   }

   /**
    * dealerLocationCode is stored apart from dealerLocation, and nothing here keeps the code and
    * the name in step.
    */
   public final String getDealerLocationCode() {
      return this.dealerLocationCode;
   }

   public final void setDealerLocationCode(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.dealerLocationCode = value;
   }

   public final String getDealer() {
      return this.dealer;
   }

   public final void setDealer(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.dealer = value;
   }

   public final String getPurpose() {
      return this.purpose;
   }

   public final void setPurpose(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.purpose = value;
   }

   @Override
   public String toString() {
      return "CollateralCarItem(financingDesired=" + this.financingDesired + ", brand=" + this.brand + ", model=" + this.model + ", variant=" + this.variant + ", yearModel=" + this.yearModel + ", color=" + this.color + ", price=" + this.price + ", discount=" + this.discount + ", dealerLocation=" + this.dealerLocation + ", dealerLocationCode=" + this.dealerLocationCode + ", dealer=" + this.dealer + ", purpose=" + this.purpose + ')';
   }

   @Override
   public int hashCode() {
      // Folds the twelve hashes as h = h * 31 + next, wrapping on int overflow. For example,
      // financingDesired "a" and brand "b" give 97 * 31 + 98 = 3105 at the first step. The extra
      // fields have no effect on the result.
      return ((((((((((this.financingDesired.hashCode() * 31 + this.brand.hashCode()) * 31 + this.model.hashCode()) * 31 + this.variant.hashCode()) * 31 + this.yearModel.hashCode()) * 31 + this.color.hashCode()) * 31 + this.price.hashCode()) * 31 + this.discount.hashCode()) * 31 + this.dealerLocation.hashCode()) * 31 + this.dealerLocationCode.hashCode()) * 31 + this.dealer.hashCode()) * 31 + this.purpose.hashCode();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CollateralCarItem)) {
         return false;
      } else {
         CollateralCarItem other = (CollateralCarItem)o;
         // Compares the twelve constructor fields in declaration order and returns false at the
         // first difference, so items that differ only in plate, engine or other extra fields are
         // equal.
         if (!Intrinsics.areEqual(this.financingDesired, other.financingDesired)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brand, other.brand)) {
            return false;
         } else if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variant, other.variant)) {
            return false;
         } else if (!Intrinsics.areEqual(this.yearModel, other.yearModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
         } else if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
         } else if (!Intrinsics.areEqual(this.discount, other.discount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dealerLocation, other.dealerLocation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dealerLocationCode, other.dealerLocationCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dealer, other.dealer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.purpose, other.purpose);
         }
      }
   }

    // Members the form, its view model and the request builder read and write under these names.
    private String plateNo = "";
    /**
     * plateNo and plateNumber read and write one field, and the last write through either name
     * wins.
     */
    public final String getPlateNo() { return this.plateNo; }
    public final void setPlateNo(String value) { this.plateNo = value; }
    public final String getPlateNumber() { return this.plateNo; }
    public final void setPlateNumber(String value) { this.plateNo = value; }
    /**
     * engineSerialNo and engineNumber share one field, as the plate aliases do.
     */
    private String engineSerialNo = "";
    public final String getEngineSerialNo() { return this.engineSerialNo; }
    public final void setEngineSerialNo(String value) { this.engineSerialNo = value; }
    public final String getEngineNumber() { return this.engineSerialNo; }
    public final void setEngineNumber(String value) { this.engineSerialNo = value; }
    private String chassisNumber = "";
    public final String getChassisNumber() { return this.chassisNumber; }
    public final void setChassisNumber(String value) { this.chassisNumber = value; }
    public final String getModelYear() { return this.yearModel; }
    /**
     * This goes through setYearModel, so null throws here just as it does with the original
     * setter.
     */
    public final void setModelYear(String value) { this.setYearModel(value); }
    public final String getMortgagedColor() { return this.color; }
    /**
     * mortgagedColor writes color through setColor, with the same null check.
     */
    public final void setMortgagedColor(String value) { this.setColor(value); }
    /**
     * provinceCode and provinceName are separate fields of this item, and nothing links the code
     * to the name.
     */
    private String provinceCode = "";
    public final String getProvinceCode() { return this.provinceCode; }
    public final void setProvinceCode(String value) { this.provinceCode = value; }
    private String provinceName = "";
    public final String getProvinceName() { return this.provinceName; }
    public final void setProvinceName(String value) { this.provinceName = value; }
    public final String getMake() { return this.brand; }
    /**
     * make is brand under another name, set through the checked setBrand.
     */
    public final void setMake(String value) { this.setBrand(value); }
    /**
     * registerOwner and ownerName share one field, which accepts null.
     */
    private String registerOwner = "";
    public final String getRegisterOwner() { return this.registerOwner; }
    public final void setRegisterOwner(String value) { this.registerOwner = value; }
    public final String getOwnerName() { return this.registerOwner; }
    public final void setOwnerName(String value) { this.registerOwner = value; }
    /**
     * registrationNo is separate from plateNo, so setting one leaves the other unchanged.
     */
    private String registrationNo = "";
    public final String getRegistrationNo() { return this.registrationNo; }
    public final void setRegistrationNo(String value) { this.registrationNo = value; }
    private String landmark = "";
    public final String getLandmark() { return this.landmark; }
    public final void setLandmark(String value) { this.landmark = value; }
    public final String getSeries() { return this.variant; }
    /**
     * series is variant under another name, set through the checked setVariant.
     */
    public final void setSeries(String value) { this.setVariant(value); }
    /**
     * condition, engineDisplacement and usage start as "", accept null and do not affect equality.
     */
    private String condition = "";
    public final String getCondition() { return this.condition; }
    public final void setCondition(String value) { this.condition = value; }
    private String engineDisplacement = "";
    public final String getEngineDisplacement() { return this.engineDisplacement; }
    public final void setEngineDisplacement(String value) { this.engineDisplacement = value; }
    private String usage = "";
    public final String getUsage() { return this.usage; }
    public final void setUsage(String value) { this.usage = value; }
    /**
     * sellingPrice, collateralPrice and price are one field written through setPrice, so they can
     * never differ. For example, setSellingPrice("900") makes getCollateralPrice return "900".
     */
    public final String getSellingPrice() { return this.price; }
    public final void setSellingPrice(String value) { this.setPrice(value); }
    public final String getCollateralPrice() { return this.price; }
    public final void setCollateralPrice(String value) { this.setPrice(value); }
    /**
     * dealerLocationName writes dealerLocation only, and dealerLocationCode stays as it was.
     */
    public final String getDealerLocationName() { return this.dealerLocation; }
    public final void setDealerLocationName(String value) { this.setDealerLocation(value); }
    /**
     * loanAmount is financingDesired under another name. It goes through the checked setter, so
     * null throws here as well.
     */
    public final String getLoanAmount() { return this.financingDesired; }
    public final void setLoanAmount(String value) { this.setFinancingDesired(value); }
}
