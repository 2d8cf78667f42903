/*
 * Public key parameter, checked and copied like the private key but against the public key size of
 * its category.
 */
package elvelia;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public final class ElveLiaPublicKey extends AsymmetricKeyParameter {
   private byte[] keyBytes;
   private int securityCategory;

   public ElveLiaPublicKey(int securityCategory, byte[] keyBytes) {
      // Passes false where ElveLiaPrivateKey passes true.
      super(false);
      // For category 5 the key must be exactly 14880 bytes and for category 6 exactly 38432; any
      // other category throws from getPublicKeySize before lengths are compared.
      if (keyBytes.length == ElveLiaSecurityCategories.getPublicKeySize(securityCategory)) {
         this.securityCategory = securityCategory;
         this.keyBytes = Arrays.clone(keyBytes);
      } else {
         throw new IllegalArgumentException("invalid key size for security category");
      }
   }

   public byte[] getKey() {
      return Arrays.clone(this.keyBytes);
   }

   public int getSecurityCategory() {
      return this.securityCategory;
   }
}
