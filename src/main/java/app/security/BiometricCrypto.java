package app.security;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.jvm.internal.Intrinsics;

/**
 * AES/CBC encryption with Android Keystore keys that require user authentication, so a cipher can
 * be used only after the biometric prompt succeeds.
 */
public final class BiometricCrypto {
    public static final BiometricCrypto INSTANCE = new BiometricCrypto();

    private BiometricCrypto() {
    }

    /**
     * Decrypts the provided cipher text using biometric authentication.
     *
     * This method uses the [BiometricPrompt] to authenticate the user before decrypting the provided cipher text.
     * The provided cipher text must be a Base64 encoded string. The decryption is performed using the key
     * associated with the provided alias.
     *
     * @param fragmentActivity                         The [FragmentActivity] for the biometric prompt.
     * @param textToDecrypt                            The text to be decrypted.
     * @param keyAlias                                 The alias of the key used for decryption.
     * @param cipherIv                                 The IV (initialization vector) used for encryption.
     * @param promptInfo                               The [PromptInfo] for the biometric prompt.
     * @param authenticationCallbackWithDecryptionHandler The [DecryptionCallback] for handling the result of the authentication.
     */
    public static void decrypt(FragmentActivity fragmentActivity, String textToDecrypt, String keyAlias, String cipherIv,
                               BiometricPrompt.PromptInfo promptInfo, CipherInitHandler cipherInitHandler,
                               DecryptionCallback authenticationCallbackWithDecryptionHandler) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(textToDecrypt, "textToDecrypt");
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        Intrinsics.checkNotNullParameter(cipherIv, "cipherIv");
        Intrinsics.checkNotNullParameter(promptInfo, "promptInfo");
        Intrinsics.checkNotNullParameter(cipherInitHandler, "cipherInitHandler");
        Intrinsics.checkNotNullParameter(authenticationCallbackWithDecryptionHandler, "authenticationCallbackWithDecryptionHandler");
        // A null cipher means setup failed and the handler was already told, so no prompt is
        // shown. A missing alias gives a null key, which init rejects, so that case ends up in the
        // handler too.
        Cipher initCipher = INSTANCE.initDecryptCipher(keyAlias, cipherIv, cipherInitHandler);
        if (initCipher != null) {
            new BiometricPrompt(fragmentActivity, ContextCompat.getMainExecutor(fragmentActivity),
                    INSTANCE.createDecryptCallback(textToDecrypt, authenticationCallbackWithDecryptionHandler))
                    .authenticate(promptInfo, new BiometricPrompt.CryptoObject(initCipher));
        }
    }

    /**
     * Encrypts the provided plain text using biometric authentication.
     *
     * This method uses the [BiometricPrompt] to authenticate the user before encrypting the provided plain text.
     * The encryption is performed using the key associated with the provided alias.
     *
     * @param fragmentActivity                         The [FragmentActivity] for the biometric prompt.
     * @param plainTextToEncrypt                       The text to be encrypted.
     * @param keyAlias                                 The alias of the key used for encryption.
     * @param promptInfo                               The [BiometricPrompt.PromptInfo] for the biometric prompt.
     * @param authenticationCallbackWithEncryptionHandler The [EncryptionCallback] for handling the result of the authentication.
     */
    public static void encrypt(FragmentActivity fragmentActivity, String plainTextToEncrypt, String keyAlias,
                               BiometricPrompt.PromptInfo promptInfo, CipherInitHandler cipherInitHandler,
                               EncryptionCallback authenticationCallbackWithEncryptionHandler) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(plainTextToEncrypt, "plainTextToEncrypt");
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        Intrinsics.checkNotNullParameter(promptInfo, "promptInfo");
        Intrinsics.checkNotNullParameter(cipherInitHandler, "cipherInitHandler");
        Intrinsics.checkNotNullParameter(authenticationCallbackWithEncryptionHandler, "authenticationCallbackWithEncryptionHandler");
        // No null check here: setup errors other than an invalid key escape encrypt as undeclared
        // checked exceptions.
        new BiometricPrompt(fragmentActivity, ContextCompat.getMainExecutor(fragmentActivity),
                INSTANCE.createEncryptCallback(plainTextToEncrypt, authenticationCallbackWithEncryptionHandler))
                .authenticate(promptInfo, new BiometricPrompt.CryptoObject(INSTANCE.initEncryptCipher(keyAlias, cipherInitHandler)));
    }

    /**
     * Checks the status of biometric authentication for a given context and authenticators.
     *
     * This function will handle the status of biometric authentication
     * by calling the corresponding method on the provided handler.
     *
     * @param context       the application context
     * @param handler       the handler that will handle the status of biometric authentication
     * @param authenticators the authenticators to check for (defaults to `BIOMETRIC_STRONG`)
     */
    public static void checkBiometricStatus(Context context, BiometricStatusHandler handler, int authenticators) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // The codes are BiometricManager's result constants; any code not listed calls no handler
        // method.
        switch (BiometricManager.from(context).canAuthenticate(authenticators)) {
            case -2:
                handler.onErrorUnsupported();
                return;
            case -1:
                handler.onStatusUnknown();
                return;
            case 0:
                handler.onSuccess();
                return;
            case 1:
                handler.onErrorHwUnavailable();
                return;
            case 11:
                handler.onErrorNoneEnrolled();
                return;
            case 12:
                handler.onErrorNoHardware();
                return;
            case 15:
                handler.onErrorSecurityUpdateRequired();
                return;
            default:
                return;
        }
    }

    // Uses 15 as the authenticators when bit 4 of the mask is set.
    public static void checkBiometricStatus(Context context, BiometricStatusHandler handler, int authenticators, int mask, Object marker) {
        // 15 is BiometricManager.Authenticators.BIOMETRIC_STRONG, the default named in the doc
        // above.
        if ((mask & 4) != 0) {
            authenticators = 15;
        }

        checkBiometricStatus(context, handler, authenticators);
    }

    private final SecretKey generateKey2(KeyGenParameterSpec keyGenParameterSpec) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(keyGenParameterSpec);
        SecretKey generateKey = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(generateKey, "generateKey(...)");
        return generateKey;
    }

    private final DecryptAuthCallback createDecryptCallback(String cipherText, DecryptionCallback decryptionCallback) {
        return new DecryptAuthCallback(decryptionCallback, cipherText);
    }

    private final EncryptAuthCallback createEncryptCallback(String plainText, EncryptionCallback encryptionCallback) {
        return new EncryptAuthCallback(encryptionCallback, plainText);
    }

    private final Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Must match the CBC block mode and PKCS7 padding the key is generated with, or init
        // fails.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(...)");
        return cipher;
    }

    private final Cipher initDecryptCipher(String keyAlias, String cipherIv, CipherInitHandler cipherInitHandler) {
        Cipher cipher;
        try {
            Cipher createCipher = BiometricCrypto.INSTANCE.createCipher();
            BiometricCrypto biometricCrypto = BiometricCrypto.INSTANCE;
            SecretKey key = biometricCrypto.getKey(keyAlias);
            // Mode 2 is Cipher.DECRYPT_MODE; the IV must be the Base64 value EncryptAuthCallback
            // produced with this cipher text.
            createCipher.init(2, key, new IvParameterSpec(Base64Utils.decodeBase64(cipherIv)));
            return createCipher;
        } catch (GeneralSecurityException e) {
            cipherInitHandler.onError(e);
            cipher = null;
        }
        return cipher;
    }

    private final Cipher initEncryptCipher(String keyAlias, CipherInitHandler cipherInitHandler) {
        try {
            Cipher createCipher = BiometricCrypto.INSTANCE.createCipher();
            try {
                // Mode 1 is Cipher.ENCRYPT_MODE. No IV is given, so the keystore picks a random
                // one, which is read with getIV after encryption.
                createCipher.init(1, getOrCreateKey(false, keyAlias));
            } catch (InvalidKeyException e) {
                // An invalid key, such as one permanently invalidated, is reported and then
                // replaced; data encrypted with the old key can no longer be decrypted.
                cipherInitHandler.onError(e);
                createCipher.init(1, getOrCreateKey(true, keyAlias));
            }
            return createCipher;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions undeclared, including any from the retry.
            throw sneakyThrow(thrown);
        }
    }

    public static Intent createEnrollIntent(int authenticators) {
        return createAllowAllFastUnlockIntent(authenticators);
    }

    public static final Intent createAllowAllFastUnlockIntent(int authenticators) {
        // Opens the system biometric enrollment screen for the given authenticators.
        Intent intent = new Intent("android.settings.BIOMETRIC_ENROLL");
        intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", authenticators);
        return intent;
    }

    private final SecretKey getOrCreateKey(boolean forceNew, String keyAlias) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        // Android Keystore must be loaded before use and takes no stream or password.
        instance.load(null);
        if (!forceNew) {
            try {
                // An unreadable entry counts as missing and is regenerated.
                Key key = instance.getKey(keyAlias, null);
                if (key != null) {
                    return (SecretKey) key;
                }
            } catch (GeneralSecurityException unused) {
            }
        }
        try {
            // Clears the alias so a new key replaces the old entry; a failed delete is ignored.
            instance.deleteEntry(keyAlias);
        } catch (KeyStoreException unused2) {
        }
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
        builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
        // With no validity period set, every use of the key needs a fresh authentication, which is
        // why the cipher goes to the prompt in a CryptoObject.
        builder.setUserAuthenticationRequired(true);
        BiometricCrypto biometricCrypto = BiometricCrypto.INSTANCE;
        KeyGenParameterSpec build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return biometricCrypto.generateKey2(build);
    }

    /**
     * The builder rejects a negative button when device credential is among the allowed
     * authenticators.
     */
    public static final BiometricPrompt.PromptInfo buildPromptInfo(String title, String subtitle, String description, String negativeButtonText,
                                                   boolean confirmationRequired, int authenticators) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(title);
        builder.setSubtitle(subtitle);
        builder.setDescription(description);
        if ((authenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0) {
            builder.setNegativeButtonText(negativeButtonText);
        }
        builder.setConfirmationRequired(confirmationRequired);
        builder.setAllowedAuthenticators(authenticators);
        BiometricPrompt.PromptInfo build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * Returns null when the alias has no entry.
     */
    private final SecretKey getKey(String keyAlias) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        try {
            SecretKey secretKey = null;
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey(keyAlias, null);
            if (key != null) {
                secretKey = (SecretKey) key;
            }
            return secretKey;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable unchanged, letting checked exceptions propagate without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write "throw sneakyThrow(e)", so the compiler sees that
        // path end.
        throw (T) thrown;
    }
}
