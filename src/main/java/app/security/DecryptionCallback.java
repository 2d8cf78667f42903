/*
 * Adds a success callback carrying the decrypted text to the shared error callbacks.
 */
package app.security;

import androidx.biometric.BiometricPrompt;

public interface DecryptionCallback extends AuthCallback {
    void onSuccess(String decryptedText, BiometricPrompt.AuthenticationResult authenticationResult);
}
