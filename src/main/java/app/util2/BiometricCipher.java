/*
 * Keeps a password encrypted with an AES key held in the Android KeyStore and bound to user
 * authentication, in two slots: credit card and mobile banking. Each slot has its own key alias
 * and its own four preference entries. getCryptoObject loads the key store, creates the key if it
 * is absent, builds an AES/CBC/PKCS7 cipher, initializes it for the requested mode and wraps it
 * for a BiometricPrompt. The caller then passes the authenticated result to encryptAndStore or
 * decryptPassword. The fields keyStore, cipher, iv and useCreditCard carry state between these
 * steps, so both steps must use the same instance. When cipher setup, encryption or decryption
 * fails, the slot's preferences are removed and a forced key creation is requested.
 */
package app.util2;

import androidx.biometric.BiometricPrompt;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.dorvoria.mobilebanking.R;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;


public class BiometricCipher {

    /**
     * Used for default preferences, dialogs and resource strings.
     */
    private final Context context;

    /**
     * Loaded by initKeyStore. createNewKey and initCipher read it, so they depend on initKeyStore
     * having run on this instance.
     */
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    /**
     * Set by createCipher. encryptAndStore and decryptPassword replace it with the authenticated
     * cipher taken from the prompt result.
     */
    private Cipher cipher;
    private BiometricPrompt.CryptoObject cryptoObject;
    /**
     * Assigned by the methods that read or write storage. The private clear methods use it without
     * assigning it, so an earlier assignment is a precondition.
     */
    private SharedPreferences preferences;

    /**
     * Picks the alias that createNewKey and initCipher work on: true for the credit card alias,
     * false for the mobile banking alias. clearSlotCredentials and getCryptoObject set it.
     */
    private boolean useCreditCard = false;

    /**
     * Base64 of the IV the cipher generated in encrypt mode. encryptAndStore saves it beside the
     * ciphertext so that decryption can rebuild the same CBC starting state.
     */
    private String iv;

    public BiometricCipher(Context context) {
        this.context = context;
    }

    /**
     * Called from initCipher's catch. It removes all four entries of the chosen slot, forces a new
     * key for the alias selected by useCreditCard, and tells the user that biometrics are off.
     * initCipher passes useCreditCard itself, so the removed slot and the replaced key match.
     */
    private void resetStoredCredentials(boolean isCreditCard) {
        SharedPreferences.Editor editor = preferences.edit();
        if (isCreditCard) {
            editor.remove("preferences_credit_card_firstname_key");
            editor.remove("preferences_credit_card_username_key");
            editor.remove("preferences_credit_card_password_key");
            editor.remove("preferences_credit_card_iv_key");
        } else {
            editor.remove("preferences_mobile_banking_firstname_key");
            editor.remove("preferences_mobile_banking_username_key");
            editor.remove("preferences_mobile_banking_password_key");
            editor.remove("preferences_mobile_banking_iv_key");
        }
        editor.apply();
        // Forcing creation deletes the old alias first, so ciphertext made with the old key can no
        // longer be decrypted.
        createNewKey(true);
        DialogUtils.showMessage(context, "A change has been detected in your registered biometrics. Biometrics authentication has been disabled.");
    }

    /**
     * Same removal as the mobile banking branch of resetStoredCredentials, but with no message.
     * The key that gets replaced depends on useCreditCard, which clearSlotCredentials sets to
     * false before calling here.
     */
    private void clearMobileBankingCredentials() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("preferences_mobile_banking_firstname_key");
        editor.remove("preferences_mobile_banking_username_key");
        editor.remove("preferences_mobile_banking_password_key");
        editor.remove("preferences_mobile_banking_iv_key");
        editor.apply();
        createNewKey(true);
    }

    private void clearSlotCredentials(boolean isCreditCard) {
        // Set before anything else so that createNewKey deletes and recreates the alias for this
        // slot.
        useCreditCard = isCreditCard;
        if (!isCreditCard) {
            clearMobileBankingCredentials();
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("preferences_credit_card_firstname_key");
        editor.remove("preferences_credit_card_username_key");
        editor.remove("preferences_credit_card_password_key");
        editor.remove("preferences_credit_card_iv_key");
        editor.apply();
        createNewKey(true);
    }

    /**
     * Not cancelable, so only the OK button dismisses it.
     */
    private void showErrorDialog(String msg) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Builds only the transformation; the key and the mode are bound later in initCipher. CBC and
     * PKCS7 must match the block mode and padding the key was generated with in createNewKey, or
     * init fails.
     */
    private boolean createCipher() {
        try {
            DebugLog.logMessage("getCipher");
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            return true;
        } catch (Exception ex) {
            DebugLog.logKeyValue("getCipher", "Exception = " + ex);
            return false;
        }
    }

    private boolean initKeyStore() {
        try {
            DebugLog.logMessage("getKeyStore");
            if (useCreditCard) {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
            } else {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
            }
            // load(null) must run before any alias lookup or key fetch on the keystore.
            keyStore.load(null);
            return true;
        } catch (Exception ex) {
            DebugLog.logKeyValue("getKeyStore", "Exception = " + ex);
            return false;
        }
    }

    /**
     * Binds the slot's key to the cipher. In encrypt mode the cipher generates a random IV, which
     * is kept in iv. In decrypt mode the IV is rebuilt from the slot's stored Base64 string, which
     * must be the one saved at encryption. Any exception, such as one from a key invalidated by a
     * biometric change, lands in the catch.
     */
    private boolean initCipher(int cipherMode) {
        try {
            DebugLog.logMessage("initCipher");

            keyStore.load(null);

            if (useCreditCard) {
                // getKey returns null for an absent alias. getCryptoObject calls
                // createNewKey(false) first so that the alias exists.
                SecretKey key = (SecretKey) keyStore.getKey("credit_card_key_alias", null);
                IvParameterSpec ivParams;
                if (cipherMode == Cipher.ENCRYPT_MODE) {
                    DebugLog.logMessage("initCipher encrypt");
                    cipher.init(cipherMode, key);
                    iv = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP);
                } else {
                    DebugLog.logMessage("initCipher decrypt");

                    preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // A missing IV entry decodes to an empty array. That is not a 16-byte CBC IV,
                    // so init fails and the catch resets the slot.
                    byte[] iv = Base64.decode(preferences.getString("preferences_credit_card_iv_key", ""), Base64.NO_WRAP);

                    ivParams = new IvParameterSpec(iv);
                    cipher.init(cipherMode, key, ivParams);
                }
            } else {
                SecretKey key = (SecretKey) keyStore.getKey("mobile_banking_key_alias", null);
                IvParameterSpec ivParams;
                if (cipherMode == Cipher.ENCRYPT_MODE) {
                    DebugLog.logMessage("initCipher encrypt");
                    cipher.init(cipherMode, key);
                    iv = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP);
                } else {
                    DebugLog.logMessage("initCipher decrypt");

                    preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    byte[] iv = Base64.decode(preferences.getString("preferences_mobile_banking_iv_key", ""), Base64.NO_WRAP);

                    ivParams = new IvParameterSpec(iv);
                    cipher.init(cipherMode, key, ivParams);
                }
            }
            return true;
        } catch (Exception ex) {
            // In encrypt mode preferences may not have been loaded yet, so it is loaded here
            // before resetStoredCredentials uses it.
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            resetStoredCredentials(useCreditCard);
            DebugLog.logKeyValue("initCipher", "Exception = " + ex);
            return false;
        }
    }

    /**
     * Wrapping the cipher lets BiometricPrompt unlock the authentication-bound key for this
     * operation once the user succeeds.
     */
    private boolean initCryptoObject() {
        try {
            DebugLog.logMessage("initCryptObject");
            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
            return true;
        } catch (Exception ex) {
            DebugLog.logKeyValue("initCryptObject", "Exception = " + ex);
            return false;
        }
    }

    /**
     * Expects the authenticated cipher from getCryptoObject(Cipher.ENCRYPT_MODE) on this same
     * instance, because the IV comes from the iv field. On failure it shows an error and clears
     * the slot named by isCreditCard.
     */
    public boolean encryptAndStore(BiometricPrompt.AuthenticationResult cryptoHolder, String password, boolean isCreditCard) {
        try {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);

            // Uses the cipher returned with the prompt result, which the authentication unlocked.
            cipher = cryptoHolder.getCryptoObject().getCipher();
            // getBytes uses the platform default charset, and decryptPassword rebuilds the string
            // with the same default, so the round trip matches.
            byte[] bytes = cipher.doFinal(password.getBytes());
            String encryptedPassword = Base64.encodeToString(bytes, Base64.NO_WRAP);

            SharedPreferences.Editor editor = preferences.edit();
            if (isCreditCard) {
                editor.putString("preferences_credit_card_firstname_key", BankingApp.accountType);
                editor.putString("preferences_credit_card_username_key", BankingApp.branchCode);
                editor.putString("preferences_credit_card_password_key", encryptedPassword);
                // iv must still hold the value initCipher set for this very cipher. If the IV and
                // ciphertext were stored from different initializations, decryption would produce
                // garbage or fail.
                editor.putString("preferences_credit_card_iv_key", iv);
            } else {
                editor.putString("preferences_mobile_banking_firstname_key", BankingApp.FIRSTNAME);
                editor.putString("preferences_mobile_banking_username_key", BankingApp.defaultUsername);
                editor.putString("preferences_mobile_banking_password_key", encryptedPassword);
                editor.putString("preferences_mobile_banking_iv_key", iv);
            }
            editor.apply();

            new AlertDialog.Builder(context)
                    .setTitle("Success")
                    .setMessage(context.getResources().getString(R.string.biometrics_enabled))
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show();

            return true;
        } catch (Exception ex) {
            showErrorDialog(context.getResources().getString(R.string.biometrics_encrypt_error));
            // This catch also covers a result that carries no crypto object, because getCipher
            // would then throw.
            clearSlotCredentials(isCreditCard);
            return false;
        }
    }

    /**
     * Returns false only when key generation throws; a failed delete is only logged. Without
     * forceCreate an existing key is kept. With forceCreate the key is always regenerated. The key
     * is AES with CBC and PKCS7, matching createCipher, and the keystore allows its use only after
     * user authentication.
     */
    public boolean createNewKey(boolean forceCreate) {
        DebugLog.logMessage("createNewKey");
        if (forceCreate) {
            try {
                DebugLog.logMessage("createNewKey: delete keystore entry");
                if (useCreditCard) {
                    DebugLog.logMessage("createNewKey: keystore contains alias = " + keyStore.containsAlias("credit_card_key_alias"));
                    keyStore.deleteEntry("credit_card_key_alias");
                } else {
                    DebugLog.logMessage("createNewKey: keystore contains alias = " + keyStore.containsAlias("mobile_banking_key_alias"));
                    keyStore.deleteEntry("mobile_banking_key_alias");
                }
            } catch (Exception ex) {
                DebugLog.logKeyValue("createNewKey: delete keystore entry", "Exception = " + ex);
            }
        }
        try {
            if (useCreditCard) {
                // forceCreate is true when the entry was just deleted above, so generation must
                // follow even though containsAlias would now be false anyway.
                if ((forceCreate == true) || !keyStore.containsAlias("credit_card_key_alias")) {
                    DebugLog.logMessage("createNewKey: generate new key");
                    keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                    // Set the alias of the entry in Android KeyStore where the key will appear
                    // and the constrains (purposes) in the constructor of the Builder
                    keyGenerator.init(new KeyGenParameterSpec.Builder("credit_card_key_alias",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true)
                            .build());
                    keyGenerator.generateKey();
                }
            } else {
                if ((forceCreate == true) || !keyStore.containsAlias("mobile_banking_key_alias")) {
                    DebugLog.logMessage("createNewKey: generate new key");
                    keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                    // Set the alias of the entry in Android KeyStore where the key will appear
                    // and the constrains (purposes) in the constructor of the Builder
                    keyGenerator.init(new KeyGenParameterSpec.Builder("mobile_banking_key_alias",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true)
                            .build());
                    keyGenerator.generateKey();
                }
            }
            return true;
        } catch (Exception ex) {
            DebugLog.logKeyValue("createNewKey: generate new key", "Exception = " + ex);
            return false;
        }
    }

    /**
     * Runs the setup steps in order, each needing the previous one: key store before key, key
     * before cipher init, cipher before wrapping. Any false stops the chain with null.
     * useCreditCard is set to true first, so every step works on the credit card alias and IV
     * entry.
     */
    public BiometricPrompt.CryptoObject getCryptoObject(int cipherMode) {
        useCreditCard = true;
        if (!initKeyStore()) {
            return null;
        }
        // false keeps an existing key, so repeated calls reuse it and stored ciphertext stays
        // decryptable.
        if (!createNewKey(false)) {
            return null;
        }
        if (!createCipher()) {
            return null;
        }
        // In decrypt mode this reads the stored IV. When it fails, the slot has already been reset
        // before null is returned.
        if (!initCipher(cipherMode)) {
            return null;
        }
        if (!initCryptoObject()) {
            return null;
        }
        return cryptoObject;
    }

    /**
     * Decrypts the stored password with the authenticated cipher. A missing entry decodes to an
     * empty array. On failure it shows an error, clears the slot named by isCreditCard and returns null.
     */
    public String decryptPassword(BiometricPrompt.AuthenticationResult cryptoHolder, boolean isCreditCard) {
        try {
            cipher = cryptoHolder.getCryptoObject().getCipher();
            preferences = PreferenceManager.getDefaultSharedPreferences(context);

            String encryptedPassword;
            if (isCreditCard) {
                encryptedPassword = preferences.getString("preferences_credit_card_password_key", "");
            } else {
                encryptedPassword = preferences.getString("preferences_mobile_banking_password_key", "");
            }

            // Reverses the NO_WRAP Base64 encoding that encryptAndStore applied to the ciphertext.
            byte[] encryptedPasswordBytes = Base64.decode(encryptedPassword, Base64.NO_WRAP);
            return new String(cipher.doFinal(encryptedPasswordBytes));
        } catch (Exception ex) {
            showErrorDialog(context.getResources().getString(R.string.biometrics_decrypt_error));
            clearSlotCredentials(isCreditCard);
            return null;
        }
    }
}
