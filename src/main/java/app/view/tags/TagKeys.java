/*
 * Holds two fixed integer ids that ViewTags uses as view tag keys.
 */
package app.view.tags;

public abstract class TagKeys {

   public static final int holderTagId;
   public static final int flagTagId;

   static {
      holderTagId = 2131297734;
      flagTagId = 2131298518;
   }
}
