/*
 * Completes biometric encryption. Once the prompt authenticates, the cipher unlocked through the
 * prompt's crypto object encrypts the stored plain text. The cipher text and IV are then returned
 * Base64-encoded. Prompt errors and failed attempts go straight to the callback's onError and
 * onFailure. Callers must store the returned IV with the cipher text, because BiometricCrypto
 * re-initialises the decryption cipher from it.
 */
package app.security;

import java.nio.charset.Charset;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Authentication callback for encryption using a [EncryptionCallback].
 *
 * This class extends the [BiometricPrompt.AuthenticationCallback] and handles
 * the encryption of the plain text using the provided [EncryptionCallback].
 *
 * @param callback the [EncryptionCallback] to use for handling the encryption result
 * @param plainText the plain text to be encrypted
 */
public final class EncryptAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Receives the results and errors for the one prompt this callback serves.
     */
    final EncryptionCallback callback;
    final String plainText;

    EncryptAuthCallback(EncryptionCallback encryptionCallback, String plainText) {
        this.callback = encryptionCallback;
        this.plainText = plainText;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        this.callback.onError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        this.callback.onFailure();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        try {
            Intrinsics.checkNotNullParameter(result, "result");
            super.onAuthenticationSucceeded(result);
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            Intrinsics.checkNotNull(cryptoObject);
            Cipher cipher = cryptoObject.getCipher();
            Intrinsics.checkNotNull(cipher);
            String text = plainText;
            // On Android the default charset is UTF-8, which matches the UTF-8 decoding in
            // DecryptAuthCallback.
            Charset defaultCharset = Charset.defaultCharset();
            Intrinsics.checkNotNullExpressionValue(defaultCharset, "defaultCharset(...)");
            byte[] bytes = text.getBytes(defaultCharset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] doFinal = cipher.doFinal(bytes);
            Intrinsics.checkNotNull(doFinal);
            String encodedCipherText = Base64Utils.encodeBase64(doFinal);
            // The cipher was initialised without an IV, so the keystore generated a random one. It
            // is read here and returned because decryption cannot proceed without it.
            byte[] iv = cipher.getIV();
            Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
            String encodedIv = Base64Utils.encodeBase64(iv);
            EncryptionCallback encryptionCallback = callback;
            Intrinsics.checkNotNull(encodedCipherText);
            Intrinsics.checkNotNull(encodedIv);
            encryptionCallback.onSuccess(encodedCipherText, encodedIv, result);
        } catch (Throwable thrown) {
            // Any failure, including crypto exceptions, is rethrown unchanged rather than reported
            // through onError, unlike the decryption callback.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable unchanged, letting checked exceptions propagate without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
