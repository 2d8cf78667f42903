/*
 * Receives security exceptions thrown while BiometricCrypto prepares a cipher.
 */
package app.security;

import java.security.GeneralSecurityException;

public interface CipherInitHandler {
    void onError(GeneralSecurityException e);
}
