/*
 * Holds five vehicle details as strings: brand, model, price, product id and variant. Every field
 * is final and there are no setters, so an instance never changes after construction, and equality
 * and hashing cover all five fields.
 */
package app.loan;

import kotlin.jvm.internal.Intrinsics;

public final class AutoDetails {
   private final String brandName;
   private final String modelName;
   private final String price;
   private final String prodId;
   private final String variantName;

   /**
    * Each argument is checked for null before it is stored. The prodID argument is kept in the
    * field prodId, and price stays a string that is never parsed as a number.
    */
   public AutoDetails(String brandName, String modelName, String price, String prodID, String variantName) {
      Intrinsics.checkNotNullParameter(brandName, "brandName");
      Intrinsics.checkNotNullParameter(modelName, "modelName");
      Intrinsics.checkNotNullParameter(price, "price");
      Intrinsics.checkNotNullParameter(prodID, "prodID");
      Intrinsics.checkNotNullParameter(variantName, "variantName");
      this.brandName = brandName;
      this.modelName = modelName;
      this.price = price;
      this.prodId = prodID;
      this.variantName = variantName;
   }

   public final String getBrandName() {
      return this.brandName;
   }

   public final String getModelName() {
      return this.modelName;
   }

   public final String getPrice() {
      return this.price;
   }

   public final String getProdId() {
      return this.prodId;
   }

   public final String getVariantName() {
      return this.variantName;
   }

   @Override
   public String toString() {
      return "AutoDetails(brandName=" + this.brandName + ", modelName=" + this.modelName + ", price=" + this.price + ", prodID=" + this.prodId + ", variantName=" + this.variantName + ')';
   }

   @Override
   public int hashCode() {
      // Folds the five hashes as h = h * 31 + next, in the same order equals compares them. For
      // example, brand "a" and model "b" give 97 * 31 + 98 = 3105 before price is added. No null
      // guard is needed because the constructor checked every field.
      return (((this.brandName.hashCode() * 31 + this.modelName.hashCode()) * 31 + this.price.hashCode()) * 31 + this.prodId.hashCode()) * 31 + this.variantName.hashCode();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AutoDetails)) {
         return false;
      } else {
         AutoDetails other = (AutoDetails)o;
         // Returns false at the first field that differs and returns the variantName result
         // directly.
         if (!Intrinsics.areEqual(this.brandName, other.brandName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modelName, other.modelName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
         } else if (!Intrinsics.areEqual(this.prodId, other.prodId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.variantName, other.variantName);
         }
      }
   }
}
