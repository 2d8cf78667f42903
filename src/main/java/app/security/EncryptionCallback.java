/*
 * Extends the shared error callbacks with a success callback that delivers the Base64 cipher text
 * and IV.
 */
package app.security;

import androidx.biometric.BiometricPrompt;

public interface EncryptionCallback extends AuthCallback {
    void onSuccess(String encryptedText, String iv, BiometricPrompt.AuthenticationResult authenticationResult);
}
