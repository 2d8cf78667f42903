/*
 * Name and key-size lookup per security category; only categories 5 and 6 are known, and each
 * method throws IllegalArgumentException for any other value.
 */
package elvelia;

public abstract class ElveLiaSecurityCategories {
   /**
    * 5 gives elveLia-p-I and 6 gives elveLia-p-III; 7, for example, throws with the message
    * "unknown security category: 7".
    */
   public static String getName(int securityCategory) {
      if (securityCategory != 5) {
         if (securityCategory == 6) {
            return "elveLia-p-III";
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append("unknown security category: ");
            builder.append(securityCategory);
            throw new IllegalArgumentException(builder.toString());
         }
      } else {
         return "elveLia-p-I";
      }
   }

   /**
    * The key classes call it to check lengths: 5224 bytes for category 5 and 12392 for category 6.
    */
   static int getPrivateKeySize(int securityCategory) {
      if (securityCategory != 5) {
         if (securityCategory == 6) {
            return 12392;
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append("unknown security category: ");
            builder.append(securityCategory);
            throw new IllegalArgumentException(builder.toString());
         }
      } else {
         return 5224;
      }
   }

   static int getPublicKeySize(int securityCategory) {
      if (securityCategory != 5) {
         if (securityCategory == 6) {
            return 38432;
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append("unknown security category: ");
            builder.append(securityCategory);
            throw new IllegalArgumentException(builder.toString());
         }
      } else {
         return 14880;
      }
   }
}
