package app.security;

import java.nio.charset.Charset;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Authentication callback for decryption using a [DecryptionCallback].
 *
 * This class extends the [BiometricPrompt.AuthenticationCallback] and handles
 * the decryption of the cipher text using the provided [DecryptionCallback].
 *
 * @param callback the [DecryptionCallback] to use for handling the decryption result
 * @param cipherText the cipher text to be decrypted
 */
public final class DecryptAuthCallback extends BiometricPrompt.AuthenticationCallback {
    final DecryptionCallback callback;
    final String cipherText;

    DecryptAuthCallback(DecryptionCallback decryptionCallback, String cipherText) {
        this.callback = decryptionCallback;
        this.cipherText = cipherText;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        // Errors such as cancellation or lockout close the prompt, while onFailure below reports
        // one rejected attempt.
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
            // cipherText is Base64; the plaintext bytes are decoded as UTF-8.
            byte[] doFinal = cipher.doFinal(Base64Utils.decodeBase64(cipherText));
            Intrinsics.checkNotNull(doFinal);
            DecryptionCallback decryptionCallback = this.callback;
            Charset charset = Charsets.UTF_8;
            decryptionCallback.onSuccess(new String(doFinal, charset), result);
        } catch (Throwable thrown) {
            // Failures such as bad padding from a wrong IV or key are passed to onError.
            this.callback.onError(BiometricPrompt.ERROR_UNABLE_TO_PROCESS, thrown.toString());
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
