/*
 * Changes the signed-in user's password and, after success, can lead into fingerprint login setup.
 * A submit click runs validateInputs, may collect a code through an input dialog, then
 * sendChangePassword posts the request with Retrofit while a blocking progress dialog is shown. A
 * zero result code reaches handleChangePasswordSuccess, which either starts the biometric flow at
 * once or asks by dialog first. The biometric view model's LiveData result then decides whether to
 * store a preference, open system enrollment or show a message; onCreate must bind views and
 * create progressDialog before any of this runs.
 */
package com.dorvoria.mobilebanking.mobilebanking.changepassword.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ForceChangePasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ForceChangePasswordResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricViewModel;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsRepository;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsViewModelFactory;
import com.dorvoria.mobilebanking.network.models.NewResponse;

import app.binding.AppBarFormBinding2;
import app.security.BiometricCrypto;
import app.security.OneShotHolder;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogHelper;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.PreferenceUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Intent extras drive the flow: the username, whether this is a fingerprint login, and whether a
 * submit may send anything at all.
 */
public class MobileBankingChangePasswordActivity extends BaseBankingActivity {

    private Toolbar toolbar;
    private EditText currentPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private Button submitButton;
    /**
     * Points to this activity itself once onCreate runs, and serves as the context for Retrofit,
     * dialogs, preferences and the LiveData observer.
     */
    private BaseBankingActivity activity5;
    /**
     * Shown without a cancel option while the password request is in flight; created in onCreate
     * and reused for every request.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog dialog;
    private GetBiometricsViewModelFactory biometricsViewModelFactory;
    private GetBiometricsRepository biometricsRepository;
    /**
     * Null until initBiometricViewModel runs; the result launcher and the observer both depend on
     * it having been set.
     */
    private GetBiometricViewModel biometricViewModel;

    private Button cancelButton;

    private  AppBarFormBinding2 binding;

    /**
     * Registered as a field initializer because AndroidX only accepts registerForActivityResult
     * before the activity is started; its result goes to handleActivityResult.
     */
    private final ActivityResultLauncher<Intent> passwordResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleActivityResult(result));

    private void sendChangePassword(String username, String currentPassword, String newPassword, String code) {
        // The service path is appended to the shared base URL; if the factory returns null the
        // method exits with no progress dialog and no message.
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity5, BankingApp.baseUrl + "MobileBankingWs/");
        if (retrofit == null) {
            return;
        }
        MobileBankingAPIService apiService = retrofit.create(MobileBankingAPIService.class);
        // The code argument is empty when no input dialog was used, and the last argument is
        // always an empty string here.
        ForceChangePasswordRequest changePasswordRequest =
                new ForceChangePasswordRequest(
                        activity5,
                        username,
                        currentPassword,
                        newPassword,
                        code,
                        ""
                );
        Call<ForceChangePasswordResponse> call = apiService.forceChangePassword(sessionManager.forceChangePasswordSecret(), changePasswordRequest);
        // call.request() builds the outgoing request so it can be logged before enqueue sends it.
        DebugLog.logMessage(call.request().toString());
        // Shown before enqueue and dismissed first thing in both callbacks, so the dialog closes
        // whatever the outcome.
        showProgress(true);
        call.enqueue(new Callback<ForceChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ForceChangePasswordResponse> call, Response<ForceChangePasswordResponse> response) {
                showProgress(false);
                if (response.isSuccessful()) {
                    ForceChangePasswordResponse changePasswordResponse = response.body();
                    if (changePasswordResponse != null) {
                        changePasswordResponse.print();
                        // Result codes: 0 goes on to the success flow, -140 calls
                        // showTimeoutDialogAndLogout, and any other code shows the server's
                        // message, or a generic conversion error when that message is blank.
                        if (0 == changePasswordResponse.getCode()) {
                            handleChangePasswordSuccess();
                        } else if (-140 == changePasswordResponse.getCode()) {
                            showTimeoutDialogAndLogout();
                        } else {
                            if (!TextFormatter.isBlank(changePasswordResponse.message)) {
                                DialogUtils.showMessage(activity5, changePasswordResponse.message);
                            } else {
                                DialogUtils.showMessage(activity5, getResources().getString(R.string.api_error_convert_response));
                            }
                        }
                    } else {
                        // A successful HTTP status with a null body gets its own message.
                        DialogUtils.showMessage(activity5, getResources().getString(R.string.api_error_null));
                    }
                } else {
                    // Non-2xx statuses put the status number into the text; for example, a 500
                    // fills the server_error string's placeholder with 500.
                    DialogUtils.showMessage(activity5, getResources().getString(R.string.server_error, response.code()));
                }
            }

            @Override
            public void onFailure(Call<ForceChangePasswordResponse> call, Throwable t) {
                showProgress(false);
                // SocketTimeoutException is itself an IOException, so it must be tested first or
                // timeouts would show the generic connection-failed text.
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(activity5, getResources().getString(R.string.api_error_connection_timeout));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(activity5, getResources().getString(R.string.api_error_connection_failed));
                } else {
                    DialogUtils.showMessage(activity5, getResources().getString(R.string.api_error_convert_response));
                }
            }
        });
    }

    private void closeScreen() {
        finish();
    }

    private String getUsernameFromIntent() {
        return getIntent().getStringExtra("MOBILE_BANKING_USERNAME_KEY");
    }

    /**
     * Fingerprint logins skip every dialog and go straight to biometric setup; other logins
     * compare the intent username with the one stored in preferences.
     */
    private void handleChangePasswordSuccess() {
        if (isFingerprintLogin()) {
            initBiometricViewModel();
            return;
        }
        // The empty default means no stored username, which cannot equal a non-empty intent
        // username and so leads to the plain success dialog.
        String mobileBankingUsernamePreference = PreferenceUtils
                .getStringPrefOrDefault(
                        this,
                        "preferences_username_key",
                        ""
                );
        boolean areSameUsernames = getUsernameFromIntent().equals(mobileBankingUsernamePreference);
        if (areSameUsernames) {
            // Preferences are cleared before the dialog appears, so they are gone whichever button
            // is pressed.
            PreferenceUtils.clearPreferences(this, false);
            DialogUtils.showCustomDialog(
                    this,
                    getString(R.string.title_password_change_success),
                    getString(R.string.enable_fingerprint_login_question_message),
                    false,
                    getString(R.string.text_yes),
                    getString(R.string.text_no),
                    new DialogUtils.DialogCallback() {
                        @Override
                        public void onPositive() {
                            closeScreen();
                        }

                        @Override
                        public void onNegative() {
                            initBiometricViewModel();
                        }
                    }
            );
        } else {
            // When the usernames differ, only a success message is shown and no biometric setup is
            // offered.
            DialogUtils
                    .showOkConfirmDialog(
                            this,
                            getString(R.string.title_password_change_success),
                            getString(R.string.password_change_success_message),
                            false,
                            new DialogUtils.DialogCallback() {
                                @Override
                                public void onPositive() {
                                }

                                @Override
                                public void onNegative() {
                                    closeScreen();
                                }
                            }
                    );

        }

    }

    /**
     * Defaults to false, so a caller that omits the extra gets the username comparison path.
     */
    private boolean isFingerprintLogin() {
        return getIntent().getBooleanExtra("IS_FINGERPRINT_LOGIN_KEY", false);
    }

    /**
     * Defaults to true when the extra is missing; a false value makes the network submit path
     * return without sending, and is what canSubmit reports to the input dialog.
     */
    private boolean isForceChangePassword() {
        return getIntent().getBooleanExtra("FORCE_CHANGE_PASSWORD_MOBILE_BANKING_KEY", true);
    }

    private void handleActivityResult(ActivityResult result) {
        // biometricViewModel is always set by then, because the launcher only fires from
        // checkBiometricCredentials, which runs after initBiometricViewModel assigns it. Backing out
        // of enrollment saves nothing.
        if (result.getResultCode() == RESULT_CANCELED) return;
        biometricViewModel.saveCredentials();
    }

    /**
     * Observed with this activity as lifecycle owner, so the callback runs on the main thread and
     * only while the screen is started.
     */
    private void checkBiometricCredentials() {
        biometricViewModel.getBiometricCredentials().observe(activity5, new Observer<OneShotHolder>() {
            @Override
            public void onChanged(OneShotHolder responseOneShotHolder) {
                if (responseOneShotHolder == null) {
                    return;
                }
                // A null holder or a null from take() ends the callback; otherwise the response is
                // read through getValue() and cast to NewResponse.
                Object value = responseOneShotHolder.take();
                if (value != null) {
                    NewResponse value2 = (NewResponse) responseOneShotHolder.getValue();
                    int code = value2.code;
                    String message = value2.message;
                    // Outcomes by code: 0 stores the already-shown flag and shows the message, 1
                    // opens enrollment or says none is enrolled, 2 shows nothing, and any other
                    // code shows the server message.
                    if (code == 0) {
                        // save the selection for next time
                        PreferenceUtils.
                                putBooleanPref(MobileBankingChangePasswordActivity.this.activity5, "preferences_enable_fingerprint_login_already_shown", true);
                        // Show the success message with prompt
                        DialogUtils.showCancelableMessage(activity5, message, false);
                    } else if (code == 1) {
                        // The enrollment intent is launched only on API level 30 and above; its
                        // result returns to handleActivityResult, which runs saveCredentials again
                        // unless the user cancelled.
                        if (Build.VERSION.SDK_INT >= 30) {
                            // no biometric enrolled yet: open the system enrollment screen
                            passwordResultLauncher.launch(BiometricCrypto.createEnrollIntent(15));
                        } else {
                            DialogUtils.showMessage(activity5, "No biometric is enrolled.");
                        }
                    } else if (code != 2) {
                        DialogUtils.showMessage(activity5, message);
                    }
                }
            }
        });
    }

    /**
     * The repository takes the new password straight from its input, so this must run while that
     * field still holds the value just submitted.
     */
    private void initBiometricViewModel() {
        biometricsRepository = new GetBiometricsRepository(
                activity5,
                this,
                false,
                newPasswordInput.getText().toString(),
                false
        );
        biometricsViewModelFactory = new GetBiometricsViewModelFactory(biometricsRepository);
        // ViewModelProvider keeps one GetBiometricViewModel per activity, so a second call reuses
        // the first instance and ignores the new factory.
        biometricViewModel = new ViewModelProvider(this, biometricsViewModelFactory).get(GetBiometricViewModel.class);
        // The observer is attached first, then saveCredentials starts the work whose result it
        // reports.
        checkBiometricCredentials();
        biometricViewModel.saveCredentials();
    }

    private void showProgress(boolean show) {
        if (show) {
            // The message is set on each show because the same dialog object is reused.
            progressDialog.setMessage(getString(R.string.progress_processing_request));
            progressDialog.show();
        } else {
            // dismiss() keeps the dialog for the next showProgress(true). progressDialog must already
            // exist from onCreate.
            progressDialog.dismiss();
        }
    }

    /**
     * Binding names are generic: inputOne is the confirmation field, inputTwo the current password
     * and inputThree the new password. Mixing these up would swap what validateInputs checks.
     */
    private void bindViews() {
        toolbar = binding.toolbar;
        confirmPasswordInput = binding.inputOne;
        currentPasswordInput = binding.inputTwo;
        newPasswordInput = binding.inputThree;
        submitButton = binding.firstButton;
        cancelButton = binding.secondButton;

        // Validation runs first and, when it fails, the click ends after its error message.
        submitButton.setOnClickListener(new View.OnClickListener() {
            /**
             * Method that is called when the
             * submit button is clicked.
             *
             * @param view
             */
            @Override
            public void onClick(View view) {
                if (validateInputs()) {
                    // Three paths after validation: with the feature on, an input dialog collects
                    // a code and sends it; otherwise the request goes out with an empty code when
                    // the network is up, or a connection alert appears.
                    if (DialogHelper.isFeatureEnabled()) {
                        DialogHelper.showInputDialog(activity5, new DialogHelper.DialogListener() {
                            @Override
                            public void onConfirm(String sms) {
                                // The text entered in the dialog becomes the request's code
                                // argument.
                                sendChangePassword(
                                        getUsernameFromIntent(),
                                        currentPasswordInput.getText().toString(),
                                        newPasswordInput.getText().toString(),
                                        sms
                                );
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onError() {
                            }

                            @Override
                            public boolean canSubmit() {
                                return isForceChangePassword();
                            }
                        });
                    } else if (RetrofitFactory.isNetworkAvailable(getApplicationContext())) {
                        // With the extra set to false, a valid submit does nothing and shows no
                        // message.
                        if (!isForceChangePassword()) {
                            return;
                        }

                        KeyboardUtils.hideKeyboard(activity5);
                        sendChangePassword(
                                getUsernameFromIntent(),
                                currentPasswordInput.getText().toString(),
                                newPasswordInput.getText().toString(),
                                ""
                        );
                    } else {
                        showErrorMessage(getResources().getString(R.string.alert_check_connection));
                    }
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Method that validates the three inputs
     * for change password.
     *
     * @return
     */
    public boolean validateInputs() {
        // Focus is cleared first so each failing check can move focus to its own field with
        // requestFocus.
        newPasswordInput.clearFocus();

        // Only space characters are removed, so an input of "   " counts as empty, but tabs or
        // other whitespace do not.
        if ("".equals(currentPasswordInput.getText().toString().replaceAll(" ", ""))) {
            currentPasswordInput.requestFocus();
            showErrorMessage("Please enter your current password");
            return false;
        }

        if ("".equals(newPasswordInput.getText().toString().replaceAll(" ", ""))) {
            newPasswordInput.requestFocus();
            showErrorMessage("Please enter your new password");
            return false;
        }

        // validatePassword returns an error text for the new password, blank when it passes; the
        // nine flags are passed as they stand.
        String passwordError = TextFormatter.validatePassword(
                newPasswordInput.getText().toString(),
                true, true, true, true,
                true, true, true, true, true
        );

        if (!TextFormatter.isBlank(passwordError)) {
            newPasswordInput.requestFocus();
            showErrorMessage(passwordError);
            return false;
        }

        // Checks stop at the first failure, so the user sees one message at a time, in the order
        // current, new, strength, confirmation, match.
        if ("".equals(confirmPasswordInput.getText().toString().replaceAll(" ", ""))) {
            confirmPasswordInput.requestFocus();
            showErrorMessage("Please enter your confirmation password");
            return false;
        }

        // Raw texts are compared, spaces included, so "abc1 " and "abc1" do not match even though
        // both pass the emptiness checks.
        if (!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
            confirmPasswordInput.requestFocus();
            showErrorMessage("Passwords don't match.");
            return false;
        }

        return true;
    }

    /**
     * Method that is called when the change password
     * activity is launched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated first because the inset setup and setContentView both use views from it.
        binding = AppBarFormBinding2.inflate(getLayoutInflater());

        EdgeToEdge.enable(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);


        setContentView(binding.getRootView());

        // bindViews runs before activity5 is assigned; its listeners only read activity5 later, on
        // click.
        bindViews();

        activity5 = this;

        // Must exist before any submit, because showProgress calls it without a null check.
        progressDialog = new ProgressDialog(activity5);
        progressDialog.setCancelable(false);

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException when no action bar is available, rather than failing later
        // at setTitle.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("Change Password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets up the back button.
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow, enabled in onCreate, closes this screen; other items go to the
        // parent.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method that is called when the activity
     * is brought to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
