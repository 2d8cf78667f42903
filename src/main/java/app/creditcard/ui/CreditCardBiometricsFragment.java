/*
 * Lets the user turn biometric login for the credit card section on or off with one switch.
 * Turning it on runs a chain: the password dialog collects a password, validateLogin checks it
 * with the server, authenticateWithFingerprint opens a BiometricPrompt bound to an encrypt-mode
 * CryptoObject, and the success callback hands the result and the password to authHelper. Turning
 * it off, or failing an availability check, goes through clearStoredCredentials, which erases the
 * saved login preferences and regenerates the keystore key. onResume recomputes the switch each
 * time the screen returns. onCreateView must run before onResume because it assigns activity,
 * preferences, the prompt and the dialogs they use.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

import android.Manifest;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricPrompt;

import app.binding.InputDialogBinding2;
import app.binding.SwitchSettingsBinding;
import app.choices.ServiceFactory;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.BiometricCipher;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginForFingerprintRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginForFingerprintResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginForFingerprintResponseEnvelope;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardBiometricsFragment extends  HiltCreditCardBiometricsFragmentBase {

    /**
     * Assigned by LoginComponentSetter.setHelper; validateLogin reads the client id, client
     * secret, channel id and auth header from it.
     */
    SecretStrings helper;

    /**
     * Alias of the AES key in AndroidKeyStore; createNewKey deletes and recreates the entry under
     * this name.
     */
    private static final String KEY_NAME = "credit_card_key_alias";

    private OnFragmentInteractionListener listener;

    private CreditCardHomeActivity activity;

    private SwitchCompat fingerprintSwitch;
    private ProgressDialog progressDialog;

    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private AlertDialog passwordDialog;
    private AlertDialog errorDialog;
    private AlertDialog authErrorDialog;
    private AlertDialog turnOffDialog;

    private KeyGenerator keyGenerator;
    private KeyStore keyStore;
    private BiometricCipher authHelper;

    private SharedPreferences preferences;

    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.CryptoObject cryptoObject;
    private SwitchSettingsBinding binding;
    /**
     * Set only by cancelAuthentication after a failed match, so onAuthenticationError shows its
     * retry message for that case alone and then clears the flag.
     */
    private boolean cancelRequested = false;
    /**
     * Holds the password from the moment the server accepts it until the biometric success
     * callback passes it to encryptAndStore; it is assigned only in the errCode "0" branch of
     * validateLogin.
     */
    private String password;

    /**
     * Built once per fragment; BiometricPrompt requires negative button text when
     * device-credential fallback is not allowed, and a tap on Cancel is reported through
     * onAuthenticationError.
     */
    final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Authenticate Biometrics Login")
                    .setNegativeButtonText("Cancel")
                    .build();

    /**
     * Needs activity, so it is built in onCreateView after activity is assigned. Each call uses
     * the main-thread executor of the activity.
     */
    private BiometricPrompt createBiometricPrompt() {
        // Callbacks arrive on the main thread and are posted to the UI thread
        java.util.concurrent.Executor executor = androidx.core.content.ContextCompat.getMainExecutor(activity);
        return new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errCode, CharSequence errString) {
                super.onAuthenticationError(errCode, errString);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any error, including the user pressing Cancel, leaves biometric login
                        // off; nothing is stored, because only the success callback calls
                        // encryptAndStore.
                        fingerprintSwitch.setChecked(false);

                        // The flag separates a cancellation this fragment asked for after a failed
                        // match from other errors, which turn the switch off without a message.
                        if (cancelRequested) {
                            DialogUtils.showMessage(activity, "Unrecognized Biometrics. Please try again.");
                            cancelRequested = false;
                        }
                    }
                });
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // One non-matching attempt ends the session: the switch goes off and the
                        // prompt is cancelled instead of letting the user retry inside it.
                        fingerprintSwitch.setChecked(false);
                        cancelAuthentication();
                    }
                });
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result carries the cipher from the CryptoObject created in
                        // ENCRYPT_MODE, and encryptAndStore receives it together with the
                        // validated password; a false return turns the switch back off.
                        boolean isEncrypted = authHelper.encryptAndStore(result, password, true);

                        if (!isEncrypted) {
                            fingerprintSwitch.setChecked(false);
                        }
                    }
                });
            }
        });
    }

    // Activity callback interface

    public interface OnFragmentInteractionListener {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the empty listener interface, and any other host fails
        // at once with a RuntimeException. super.onAttach runs first, so the base class injects
        // helper before anything else here.
        if (context instanceof CreditCardBiometricsFragment.OnFragmentInteractionListener) {
            listener = (CreditCardBiometricsFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The managers are fetched again on every resume, so changes made in system settings while
        // the screen was hidden are seen. The checks below run in order and the first failing one
        // decides the switch.
        keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);

        // Get currently stored username
        String username = preferences.getString("preferences_credit_card_username_key", "");

        // Enable the switch based on availability
        if (keyguardManager == null || fingerprintManager == null) {
            // No usable keyguard or fingerprint service: the saved login and the key are wiped and
            // the switch is forced off.
            clearStoredCredentials();
        } else if (!BankingApp.branchCode.equals(username)) {
            // The stored username differs from BankingApp.branchCode: the switch is shown off, but
            // unlike the other failing checks the stored entries are left in place.
            fingerprintSwitch.setChecked(false);
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            clearStoredCredentials();
        } else if (!keyguardManager.isKeyguardSecure()) {
            clearStoredCredentials();
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            clearStoredCredentials();
        } else {
            // Reached only when every check passes: both services present, username matching,
            // fingerprints enrolled, secure lock screen and USE_FINGERPRINT granted.
            fingerprintSwitch.setChecked(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // If the error dialog is still up when the screen pauses, an authentication-error dialog
        // is shown and the switch set off before dismissDialogs closes the error dialog.
        if (errorDialog != null && errorDialog.isShowing()) {
            showAuthError(getResources().getString(R.string.dialog_message_biometric_invalid_config));
        }

        if (turnOffDialog != null && turnOffDialog.isShowing()) {
            // Leaving the turn-off confirmation unanswered keeps the stored credentials; onResume
            // later recomputes the switch from what is stored.
            turnOffDialog.dismiss();
        }

        dismissDialogs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = SwitchSettingsBinding.inflate(inflater, container, false);

        // Assigned before createBiometricPrompt, BiometricCipher, the ProgressDialog and
        // setupPasswordDialog, which all need it; the cast throws ClassCastException if the host
        // is another activity type.
        activity = (CreditCardHomeActivity) requireActivity();

        //setup status bar
        ViewInsets.setupStatusBarWithView(requireActivity(), null, binding.scrollContainer);

        biometricPrompt = createBiometricPrompt();
        // authHelper must exist before any prompt callback or authenticateWithFingerprint uses it.
        authHelper = new BiometricCipher(activity);

        if (activity.getSupportActionBar() != null){
            activity.getSupportActionBar().setTitle(getResources().getString(R.string.menu_credit_settings));
        }

        fingerprintSwitch = binding.toggleSwitch;

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.progress_message_settings));
        // Back cannot dismiss it; both Retrofit callbacks in validateLogin dismiss it themselves.
        progressDialog.setCancelable(false);

        // Block drag gestures on the switch
        fingerprintSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_MOVE stops the thumb from being dragged, so the state changes
                // only through a tap, which also fires the click listener; other events return
                // false and keep their default handling.
                return (event.getActionMasked() == android.view.MotionEvent.ACTION_MOVE);
            }
        });

        fingerprintSwitch.setOnClickListener(new
                                                     View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View v) {
                                                             // By the time onClick runs the switch has already
                                                             // toggled, so isChecked inside
                                                             // onFingerprintSwitchClick is the new state the user
                                                             // asked for.
                                                             onFingerprintSwitchClick(null);
                                                         }
                                                     });

        setupPasswordDialog();

        // Read by onResume and clearStoredCredentials, which therefore depend on this view having
        // been created first.
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());

        return binding.getRoot();
    }

    /**
     * Each dialog is tested for null and isShowing, so never-created or already closed dialogs are
     * skipped.
     */
    private void dismissDialogs() {
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }

        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }

        if (authErrorDialog != null && authErrorDialog.isShowing()) {
            authErrorDialog.dismiss();
        }
    }


    /**
     * The flag is set before cancelling so onAuthenticationError can tell this cancellation apart
     * from others.
     */
    private void cancelAuthentication() {
        cancelRequested = true;
        biometricPrompt.cancelAuthentication();
    }

    /**
     * Used both when the user confirms turning biometric login off and when the device can no
     * longer support it.
     */
    private void clearStoredCredentials() {
        // Clear saved credentials before creating new key
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("preferences_credit_card_firstname_key");
        editor.remove("preferences_credit_card_username_key");
        editor.remove("preferences_credit_card_password_key");
        editor.remove("preferences_credit_card_iv_key");
        // apply writes to disk asynchronously, while the in-memory preferences already reflect the
        // removals for later reads.
        editor.apply();

        // Passing true deletes the existing KEY_NAME entry and generates a fresh key; the boolean
        // result is ignored here.
        createNewKey(true);

        // Ensure the switch toggle is off
        fingerprintSwitch.setChecked(false);
    }

    /**
     * Returns true when a key was generated or, with canDelEntry false, one already existed; false
     * only if generation throws. Example: with canDelEntry false, a first call generates the key
     * and a second call returns true without touching the keystore.
     */
    public boolean createNewKey(boolean canDelEntry) {
        DebugLog.logMessage("createNewKey");

        if (canDelEntry) {
            try {
                DebugLog.logMessage("createNewKey: delete keystore entry");
                DebugLog.logMessage("createNewKey: keystore contains alias = " + keyStore.containsAlias(KEY_NAME));

                // A deletion failure is logged and ignored so that generation below still runs.
                keyStore.deleteEntry(KEY_NAME);
            } catch (Exception e) {
                DebugLog.logKeyValue("createNewKey: delete keystore entry", "Exception = " + e);
            }
        }

        try {
            // canDelEntry forces regeneration; otherwise a key is created only when the alias is
            // missing.
            if (canDelEntry || !keyStore.containsAlias(KEY_NAME)) {
                DebugLog.logMessage("createNewKey: generate new key");

                // Set the alias of the entry in Android KeyStore where the key will appear
                // and the constrains (purposes) in the constructor of the Builder
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setUserAuthenticationRequired(true)
                        .build());
                keyGenerator.generateKey();
            }

            return true;
        } catch (Exception e) {
            DebugLog.logKeyValue("createNewKey: generate new key", "Exception = " + e);
        }

        return false;
    }

    public void onFingerprintSwitchClick(View view) {
        DebugLog.logMessage("mFingerprintLoginSwitch = " + fingerprintSwitch.isChecked());
        // Checked here means the user just switched it on; unchecked means they just switched it
        // off.
        if (fingerprintSwitch.isChecked()) {
            // Same checks as onResume except the username match; each failing case wipes the
            // stored login and shows an error naming the cause.
            keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);

            if (keyguardManager == null || fingerprintManager == null) {
                clearStoredCredentials();
                activity.showErrorMessage(getResources().getString(R.string.error_message_biometrics_not_available));
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                clearStoredCredentials();
                activity.showErrorMessage(getResources().getString(R.string.error_message_biometrics_unenrolled));
            } else if (!keyguardManager.isKeyguardSecure()) {
                clearStoredCredentials();
                activity.showErrorMessage(getResources().getString(R.string.error_message_biometric_lockscreen_security));
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                clearStoredCredentials();
                activity.showErrorMessage(getResources().getString(R.string.error_message_biometrics_permission_missing));
            } else {
                // All checks passed: the password dialog starts the enable chain, and its OK
                // handler calls validateLogin.
                passwordDialog.show();

                if(passwordDialog.getWindow() != null) {
                    // Keeps the keyboard open so the password field is ready for typing.
                    passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        } else {
            // Turning off needs confirmation; the dialog is non-cancelable, so the user must pick
            // one of its two buttons.
            turnOffDialog = new AlertDialog.Builder(activity)
                    .setMessage("Are you sure you want to turn off biometrics login?")
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // setChecked does not fire the click listener, so restoring the switch
                            // does not reopen this flow.
                            fingerprintSwitch.setChecked(true);
                        }
                    })
                    .setPositiveButton("Turn Off", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only this button removes the stored login and replaces the key.
                            clearStoredCredentials();
                        }
                    })
                    .setCancelable(false)
                    .create();

            turnOffDialog.show();
        }
    }

    private void setupPasswordDialog() {
        // The dialog is built once per view and reused for every enable attempt.
        InputDialogBinding2 dialogBinding = InputDialogBinding2.inflate(LayoutInflater.from(getContext()));

        passwordDialog = new AlertDialog.Builder(activity)
                .setView(dialogBinding.getRootView())
                .setCancelable(false)
                .create();

        final TextInputEditText input = dialogBinding.passwordInput;

        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the password field; the field is set only after the server
                // accepts the password.
                String password = input.getText().toString();

                // The input is cleared and the dialog closed before validation, so no typed text
                // remains when it is shown again.
                input.setText("");
                passwordDialog.dismiss();

                // An empty entry never reaches the server; the switch goes back off with an error
                // instead.
                if (!password.isEmpty()) {
                    // With no network the request is not attempted and the switch is turned off.
                    if (activity.isNetworkAvailable()) {
                        validateLogin(password);
                    } else {
                        fingerprintSwitch.setChecked(false);
                        activity.showErrorMessage(getResources().getString(R.string.error_message_biometric_network_failure_switch));
                    }
                } else {
                    fingerprintSwitch.setChecked(false);
                    activity.showErrorMessage("The password you have entered is invalid.");
                }
            }
        });

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input.setText("");
                passwordDialog.dismiss();

                // Cancelling keeps biometric login off.
                fingerprintSwitch.setChecked(false);
            }
        });
    }

    private void showAuthError(String errorDescription) {
        // Shows a dialog with the given description and turns the switch off, unless
        // authErrorDialog is already showing.
        if (authErrorDialog == null || !authErrorDialog.isShowing()) {
            new AlertDialog.Builder(activity)
                    .setTitle("Authentication Error")
                    .setMessage(errorDescription)
                    .setPositiveButton(android.R.string.ok, null)
                    .setCancelable(false)
                    .create()
                    .show();

            fingerprintSwitch.setChecked(false);
        }
    }

    private void authenticateWithFingerprint() {
        // The same four checks run again just before the prompt, since the server request came in
        // between.
        keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);

        if (keyguardManager == null || fingerprintManager == null) {
            clearStoredCredentials();
            activity.showErrorMessage(getResources().getString(R.string.error_message_biometrics_not_available));
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            clearStoredCredentials();
            activity.showErrorMessage(getResources().getString(R.string.error_message_biometrics_unenrolled));
        } else if (!keyguardManager.isKeyguardSecure()) {
            clearStoredCredentials();
            activity.showErrorMessage(getResources().getString(R.string.error_message_biometric_lockscreen_security));
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            clearStoredCredentials();
            activity.showErrorMessage(getResources().getString(R.string.error_message_biometrics_permission_missing));
        } else {
            // getCryptoObject is asked for an encrypt-mode object; a null result turns the switch
            // off instead of prompting.
            BiometricPrompt.CryptoObject cryptoObject = authHelper.getCryptoObject(Cipher.ENCRYPT_MODE);
            this.cryptoObject = cryptoObject;
            if (cryptoObject !=null) {
                // authenticate shows the prompt; its outcome arrives in the callbacks set up by
                // createBiometricPrompt.
                biometricPrompt.authenticate(promptInfo, cryptoObject);
            }
            else
            {
                fingerprintSwitch.setChecked(false);
            }
        }
    }

    private void validateLogin(String password) {
        // While the activity reports busy the call does nothing, leaving the switch on with no
        // dialog shown.
        if (!activity.isBusy()) {

            // The request pairs the entered password with the client credentials from helper and
            // the device token.
            var request = ValidateLoginForFingerprintRequest.Companion.setValidateLoginForFingerprintRequest(
                    requireActivity(),
                    helper.getClientId(),
                    helper.getClientSecret(),
                    helper.getChannelId(),
                    BankingApp.getDeviceToken(),
                    password);

            Call<ValidateLoginForFingerprintResponseEnvelope> loginResponseEnvelopeCall = ServiceFactory.getApiService()
                    .validateLoginForFingerprint(helper.getAuthHeader(), request);

            // Shown just before enqueue; each callback dismisses it first.
            progressDialog.show();

            // Retrofit on Android delivers onResponse and onFailure on the main thread, which is
            // why they touch views directly.
            loginResponseEnvelopeCall.enqueue(new Callback<ValidateLoginForFingerprintResponseEnvelope>() {

                @Override
                public void onResponse(Call<ValidateLoginForFingerprintResponseEnvelope> call, Response<ValidateLoginForFingerprintResponseEnvelope> response) {
                    progressDialog.dismiss();

                    if (response.isSuccessful()) {
                        ValidateLoginForFingerprintResponseEnvelope responseEnvelope = response.body();
                        // Only the innermost data object is checked for null before errCode is
                        // read.
                        ValidateLoginForFingerprintResponseData responseData = responseEnvelope.getBody().getWrapper().getData();

                        if (responseData == null) {
                            fingerprintSwitch.setChecked(false);
                            DialogUtils.showMessage(requireActivity(), getString(R.string.error_message_generic_exception_1));

                            return;
                        } else if (responseData.getErrCode().equals("0")) {
                            // errCode "0" means accepted: the password is kept in the field for
                            // the success callback and the biometric step starts.
                            CreditCardBiometricsFragment.this.password = password;

                            authenticateWithFingerprint();
                        } else if (responseData.getErrCode().equals("33")) {
                            // errCode "33" opens the session-timeout dialog and leaves the switch
                            // as it is.
                            activity.showSessionTimeoutDialog();
                        } else {
                            fingerprintSwitch.setChecked(false);

                            // Any other code shows the server's message when it has text,
                            // otherwise a generic invalid-password message.
                            if (!TextFormatter.isBlank(responseData.getErrMsg())) {
                                DialogUtils.showMessage(requireActivity(), responseData.getErrMsg());
                            } else {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_invalid_password));
                            }
                        }
                    } else {
                        // A non-2xx HTTP status is reported as an invalid password.
                        fingerprintSwitch.setChecked(false);

                        DialogUtils.showMessage(requireActivity(), getString(R.string.error_invalid_password));
                    }
                }

                @Override
                public void onFailure(Call<ValidateLoginForFingerprintResponseEnvelope> call, Throwable t) {
                    progressDialog.dismiss();
                    fingerprintSwitch.setChecked(false);

                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first to get its own message.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.error_message_socket_timeout_exception));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.error_message_input_output_exception));
                    } else {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.error_message_generic_exception_1));
                    }
                }
            });
        }
    }

}
