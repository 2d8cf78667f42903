/*
 * Private key parameter whose byte length must equal the private key size of its security
 * category. The bytes are copied on the way in and on each getKey, so later changes to either
 * array leave the stored key untouched.
 */
package elvelia;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public final class ElveLiaPrivateKey extends AsymmetricKeyParameter {
   private byte[] keyBytes;
   private int securityCategory;

   public ElveLiaPrivateKey(int securityCategory, byte[] keyBytes) {
      super(true);
      if (keyBytes.length == ElveLiaSecurityCategories.getPrivateKeySize(securityCategory)) {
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
