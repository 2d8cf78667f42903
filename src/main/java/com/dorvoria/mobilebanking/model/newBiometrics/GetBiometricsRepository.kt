/*
 * Runs a biometric-gated encryption and decryption of a password and reports outcomes as a
 * NewResponse wrapped in OneShotHolder on one shared MutableLiveData. Saving checks biometric
 * status, encrypts the constructor's password under KEY_ALIAS behind a prompt, and on success
 * stores the ciphertext, IV and user names in preferences. Loading first requires the stored
 * username, ciphertext and IV, then decrypts with the stored IV behind a prompt and returns the
 * plain text in message. Codes are 0 for success and -1 for errors, while 1, 2 and 3 mark fallback
 * cases whose meaning differs between the two flows. Biometric status problems other than no
 * enrollment only show a dialog and post nothing.
 */
package com.dorvoria.mobilebanking.model.newBiometrics

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.dorvoria.mobilebanking.network.models.NewResponse

import java.security.GeneralSecurityException

import androidx.biometric.BiometricPrompt

import app.security.BiometricStatusHandler
import app.security.CipherInitHandler
import app.security.DecryptionCallback
import app.security.EncryptionCallback
import app.security.OneShotHolder
import app.security.BiometricCrypto.checkBiometricStatus
import app.security.BiometricCrypto.decrypt
import app.security.BiometricCrypto.encrypt
import app.security.BiometricCrypto.buildPromptInfo

import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.PreferenceUtils
import app.util2.TextFormatter

class GetBiometricsRepository(
    private val context: Context,
    private val fragmentActivity: FragmentActivity,
    private val canGoForRegularPassword: Boolean,
    private val password: String,
    private val shouldPromptBiometricEnrollment: Boolean
) {

    /**
     * Single stream for both flows; it uses setValue, which LiveData allows only on the main
     * thread.
     */
    private val items = MutableLiveData<OneShotHolder<NewResponse>>()

    fun getCredentials() {
        val response = NewResponse()
        // The anonymous callbacks below all write into this one NewResponse through the array
        // before posting it.
        val responses = arrayOf(response)
        // Pressing this negative button yields errorCode 13, which the decryption callback maps to
        // code 1.
        val negativeButtonText =
            if (canGoForRegularPassword) "Use account password" else "Cancel"

        // If any of the three stored values is blank, no prompt is shown and code 2 is posted at
        // once.
        if (hasSavedCredentials()) {
            canAuthenticate({
                // The ciphertext and IV are read from the same preference keys that
                // saveCredentials writes, so both must come from the same save.
                decrypt(
                    fragmentActivity,
                    PreferenceUtils.getStringPreference(
                        context,
                        "preferences_password_key"
                    ),
                    KEY_ALIAS,
                    PreferenceUtils.getStringPreference(
                        context,
                        "preferences_iv_key"
                    ),
                    buildPromptInfo("Authenticate Biometrics", "", "", negativeButtonText, true, 15),
                    object : CipherInitHandler {
                        // When the cipher cannot be set up, code 2 lets the caller fall back to
                        // the account password if allowed; otherwise code -1 carries a message
                        // asking to re-enable biometrics.
                        override fun onError(e: GeneralSecurityException) {
                            if (canGoForRegularPassword) {
                                responses[0].code = 2
                            } else {
                                responses[0].code = -1
                                responses[0].message =
                                    "Error on getting biometrics. Please re-enable biometric settings."
                            }
                            items.setValue(OneShotHolder(responses[0]))
                            DebugLog.logKeyValue("", e.toString())
                        }
                    },
                    object : DecryptionCallback {
                        // Code 3 is posted only here, in this flow.
                        override fun onFailure() {
                            responses[0].code = 3
                            items.setValue(OneShotHolder(responses[0]))
                        }

                        override fun onError(errorCode: Int, errString: CharSequence) {
                            // 13: the prompt's negative button was pressed
                            if (errorCode == 13) {
                                responses[0].code = 1
                            } else {
                                // Any other error posts -1 with the error text as message and logs
                                // both code and text.
                                responses[0].code = -1
                                responses[0].message = String.format("%s", errString)
                                DebugLog.logMessage(
                                    String.format(
                                        "[%s] %s",
                                        errorCode,
                                        errString
                                    )
                                )
                            }
                            items.setValue(OneShotHolder(responses[0]))
                        }

                        override fun onSuccess(
                            decryptedString: String,
                            result: BiometricPrompt.AuthenticationResult
                        ) {
                            // Code 0 with the decrypted value, the password stored by
                            // saveCredentials, in message.
                            responses[0].code = 0
                            responses[0].message = decryptedString
                            items.setValue(OneShotHolder(responses[0]))
                        }
                    });
            }, {
                // No enrolled biometric posts code 2, the same as the not-enabled case, differing
                // only by message.
                responses[0].code = 2
                responses[0].message = "No biometric is enrolled."
                items.setValue(OneShotHolder(responses[0]))
            })
        } else {
            responses[0].code = 2
            responses[0].message = "Biometrics authentication is not yet enabled."
            items.setValue(OneShotHolder(responses[0]))
        }
    }

    /**
     * Only success and no-enrollment call back into the caller; every other status shows a dialog,
     * so an observer of items receives no update in those cases.
     */
    private fun canAuthenticate(
        onSuccess: () -> Unit,
        onErrorNoneEnrolled: () -> Unit
    ) {
        checkBiometricStatus(
            context, object : BiometricStatusHandler {
                override fun onSuccess() {
                    onSuccess.invoke()
                }

                override fun onErrorHwUnavailable() {
                    DialogUtils.showMessage(context, "Biometric features are currently unavailable.")
                }

                override fun onErrorNoHardware() {
                    DialogUtils.showMessage(context, "No biometric features available on this device.")
                }

                override fun onErrorNoneEnrolled() {
                    onErrorNoneEnrolled.invoke()
                }

                override fun onErrorSecurityUpdateRequired() {
                    DialogUtils.showMessage(
                        context,
                        "A security issue with the biometrics has been found. Biometric features are currently unavailable."
                    )
                }

                override fun onErrorUnsupported() {
                    DialogUtils.showMessage(
                        context,
                        "Biometric options are incompatible with the current Android version."
                    )
                }

                override fun onStatusUnknown() {
                    DialogUtils.showMessage(
                        context,
                        "Unable to determine whether the app can authenticate using biometrics."
                    )
                }
            }, 15
        )
    }

    /**
     * Encrypts the password given to the constructor; unlike getCredentials it does not check for
     * existing saved values first.
     */
    fun saveCredentials() {
        val response = NewResponse()
        val responses = arrayOf(response)

        canAuthenticate({
            encrypt(
                fragmentActivity,
                password,
                KEY_ALIAS,
                buildPromptInfo("Authenticate Biometrics", "", "", "Cancel", true, 15),
                object : CipherInitHandler {
                    // Cipher setup failure clears preferences, passing
                    // shouldPromptBiometricEnrollment through, then posts -1 with the exception
                    // text.
                    override fun onError(e: GeneralSecurityException) {
                        PreferenceUtils.clearPreferences(context, shouldPromptBiometricEnrollment)
                        responses[0].code = -1
                        responses[0].message = e.toString()
                        items.setValue(OneShotHolder(responses[0]))
                    }
                },
                object : EncryptionCallback {
                    // Here onFailure posts code 2, whereas the decryption flow uses 3.
                    override fun onFailure() {
                        responses[0].code = 2
                        items.setValue(OneShotHolder(responses[0]))
                    }

                    override fun onError(
                        errorCode: Int,
                        errString: CharSequence
                    ) {
                        // 13: the prompt's negative button was pressed
                        if (errorCode == 13) {
                            // Cancelling posts 2 with no message, the same code as onFailure, so
                            // the observer cannot tell the two apart by code.
                            responses[0].code = 2
                        } else {
                            responses[0].code = -1
                            responses[0].message =
                                String.format(" %s", errString)
                        }
                        // Logs in both branches, unlike the decryption flow, which logs only
                        // non-cancel errors.
                        DebugLog.logMessage(
                            String.format(
                                "Save Credentials [%s] %s",
                                errorCode,
                                errString
                            )
                        )
                        items.setValue(OneShotHolder(responses[0]))
                    }

                    override fun onSuccess(
                        encryptedString: String,
                        cipherIv: String,
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        // The username key receives BankingApp.defaultUsername. Together with the
                        // password and IV keys, this is what hasSavedCredentials checks.
                        PreferenceUtils.putStringPref(
                            context,
                            "preferences_firstname_key",
                            BankingApp.FIRSTNAME
                        )
                        PreferenceUtils.putStringPref(
                            context,
                            "preferences_username_key",
                            BankingApp.defaultUsername
                        )
                        // Ciphertext and IV must both be kept; getCredentials passes them back to
                        // decrypt.
                        PreferenceUtils.putStringPref(
                            context,
                            "preferences_password_key",
                            encryptedString
                        )
                        PreferenceUtils.putStringPref(
                            context,
                            "preferences_iv_key",
                            cipherIv
                        )
                        // The message is fixed text, so the encrypted value is never posted to
                        // observers.
                        responses[0].code = 0
                        responses[0].message = "Biometrics authentication successfully enabled."
                        items.setValue(OneShotHolder(responses[0]))
                    }
                }
            )
        }, {
            // No enrolled biometric posts code 1 here, while getCredentials posts 2 for the same
            // case.
            responses[0].code = 1
            items.setValue(OneShotHolder(responses[0]))
        })
    }

    /**
     * True only when username, ciphertext and IV are all non-blank; the first name is not checked,
     * so a blank one does not block decryption.
     */
    private fun hasSavedCredentials(): Boolean {
        return (!TextFormatter.isBlank(
            PreferenceUtils.getStringPreference(
                context,
                "preferences_username_key"
            )
        )
                && !TextFormatter.isBlank(
            PreferenceUtils.getStringPreference(
                context,
                "preferences_password_key"
            )
        )
                && !TextFormatter.isBlank(PreferenceUtils.getStringPreference(context, "preferences_iv_key")))
    }

    /**
     * Returns the same instance on every call, so one observer sees results of both flows, and a
     * late observer still gets the last posted value.
     */
    fun getBiometricCredentials(): MutableLiveData<OneShotHolder<NewResponse>> {
        return items
    }

    companion object {
        /**
         * Shared by encrypt and decrypt; changing it would make decrypt use a different alias from
         * the one used when the stored ciphertext was made.
         */
        const val KEY_ALIAS = "key_alias"
    }


}
