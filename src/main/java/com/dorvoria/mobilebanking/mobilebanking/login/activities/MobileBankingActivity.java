/*
 * Runs the mobile banking sign-in screen. It takes credentials either typed in or returned by the
 * biometric view model, posts a login request, and then branches on the server's result code into
 * token entry, device registration, password change, security-question setup or the normal path.
 * The normal path is a chain of asynchronous calls. A successful login is copied into fields and
 * then into static BankingApp state, the account list is fetched and sorted into static lookup
 * maps, the unread message count is fetched, and only then does proceedToHome open the next
 * screen. The accounts and unread-count steps read BankingApp.sessionId, so session data must be
 * published before they run. Dialogs started from callbacks rejoin the chain through the token
 * dialog's mode number and through onActivityResult.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.FragmentPlacementActivity;
import com.dorvoria.mobilebanking.mobilebanking.changepassword.activities.MobileBankingChangePasswordActivity;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.DeviceRegistrationActivity;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.EnrollmentActivity;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.TokenResyncFormActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.AccountJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ForceChangePasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ForceChangePasswordResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUnreadMessagesCountRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUnreadMessagesCountResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.AuthenticateTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.AuthenticateTokenResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.RegisterRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.RegisterResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.RegisterWithTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.RegisterWithTokenResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.activities.SecurityQuestionsActivity;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.dorvoria.mobilebanking.model.CheckbookRequisitions;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricViewModel;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsRepository;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsViewModelFactory;
import com.dorvoria.mobilebanking.network.models.NewResponse;
import com.google.android.material.textfield.TextInputEditText;

import theme.ThemeHelper;

import app.binding.ExtendedFormBinding;
import app.binding.InputDialogBinding;

import app.auth.CardConstants;
import app.auth.SecretStrings;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DeviceUtils;
import app.util2.DialogHelper;
import app.util2.DialogUtils;
import app.util2.MiscUtils;
import app.util2.PreferenceUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.NetworkUtils2;
import app.security.OneShotHolder;
import app.security.ViewInsets;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The showErrorMessage, isNetworkAvailable, isActionBlocked and showTimeoutDialogAndLogout calls
 * used throughout are not declared here, so they come from the LoginBaseActivity side of the
 * hierarchy.
 */
public class MobileBankingActivity extends LoginBaseActivity {

    /**
     * Static so that the static populateAccountLists can read preferences through it, and so that
     * callbacks and dialog builders can reach the screen. It is assigned in onCreate, so any read
     * before that sees null or whatever instance set it last.
     */
    static private Activity activityInstance;
    /**
     * Set from a login response by applyTokenState. The login handlers compare it with "Y" to
     * decide whether a token code must be entered, and the security-questions screen receives it
     * as it stands.
     */
    private String withToken;
    private String sessionId;
    /**
     * Both are compared with the literal "true" in proceedToHome. They are only filled inside the
     * login response handler, so a login response must have been parsed before proceedToHome is
     * reached by any route.
     */
    private    String showTC ;
    private  String showDP;
    private  String currentTCVersion;
    private String currentDPVersion;
    /**
     * Provides the value passed as the first argument of every API call in this class, with one
     * accessor per endpoint (login, register, token, accounts, unread count, forced password
     * change).
     */
    SecretStrings serviceConfig;

    /**
     * Held as text built with "" +, so a server count of 3 becomes "3". It stays null until the
     * unread-count call succeeds, which is why proceedToHome adds the Home extra only when it is
     * non-null.
     */
    private String unreadMessagesCount;
    private boolean stFlag;
    /**
     * stFlag and stMessage are taken from every parsed login response before the code branches, so
     * they are available to proceedToHome whichever path eventually leads there.
     */
    private String stMessage;

    /**
     * These six flags are written only by applyLoginExtras and published by storeSessionState
     * under differently named BankingApp fields. When a session arrives through applyLoginResponse
     * they are not refreshed and keep their earlier values, which is false if nothing set them.
     */
    private boolean adaAccess;
    private boolean maintainAccountsFlag;
    private boolean appCardsAccess;
    private boolean tppFlag;
    private boolean thirdPartyPaymentAccess;
    private boolean openAccountAccess;

    /**
     * Request counts are kept as strings formed with "" + the server number, so a count of 0 is
     * stored as "0" before being copied into BankingApp.
     */
    private String fundTransferReqCount;
    private String renveTiaReqCount;
    private String chkbkRequisitionCount;
    private String payrollUploadReqCount;
    private boolean vtkCashPickupAccess;
    private String firstName;
    private String middleName;
    private String lastName;
    private String lastLoginDate;
    private String emailAddress;
    private String mobileNo;
    /**
     * Three security question ids and their answers from the login response. storeSessionState
     * copies them into BankingApp.question1Index to question3Index and answer1 to answer3.
     */
    private int pquestion1Id;
    private String panswer1;
    private int pquestion2Id;
    private String panswer2;
    private int pquestion3Id;
    private String panswer3;

    private GetBiometricViewModel biometricViewModel;
    private GetBiometricsRepository biometricsRepository;
    private GetBiometricsViewModelFactory biometricsViewModelFactory;

    private ExtendedFormBinding binding;
    private Toolbar toolbar;
    private ImageView deviceIdIcon;
    private TextView titleText;
    private EditText usernameInput;
    private EditText passwordInput;
    private ImageButton fingerprintButton;
    private LinearLayout enrollLayout;
    private TextView forgotPasswordText;
    /**
     * Created in onCreate and shared by every network call through showProgress. Only one request
     * is expected to be in flight at a time, because each callback hides the same dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept as a field so the button listeners inside showTokenDialog can dismiss it. Each call to
     * showTokenDialog replaces it with a new dialog.
     */
    private Dialog tokenDialog;
    private SharedPreferences preferences;
    private String username;
    /**
     * Starts empty and is overwritten by every login call. Later steps reuse the last value: the
     * retained-password request, the re-login after it, device registration and the Home screen
     * extra.
     */
    private String password = "";
    private String userType;

    /**
     * Shown for login code 45 on non-"F" users. Only the onNegative callback acts: it opens device
     * registration with the username and password from the last login attempt. onPositive does
     * nothing, so that choice just closes the prompt.
     */
    private void showDeviceRegistrationPrompt(String message)
    {
        DialogUtils.showCustomDialog(this, getString(R.string.error_title), message, false, getString(R.string.register_device), getString(R.string.cancel), new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() { }

            @Override
            public void onNegative() {
                DeviceRegistrationActivity.start(MobileBankingActivity.this, username, password);
            }
        });
    }

    /**
     * Last link of the success chain, reached only after the unread count has loaded. It marks the
     * first mobile-banking login as done and opens either the terms/privacy placement screen or
     * Home.
     */
    private void proceedToHome()
    {
        PreferenceUtils.putBooleanPref(this, "pref_is_first_mb_login", false);
        // If either flag is the string "true", the placement screen receives both flags and both
        // current versions so it can show the pending documents. Only the Home branch adds the
        // login marker and password extras. Both flags must be non-null here, because equals is
        // called on them.
        if (showTC.equals("true") || showDP.equals("true"))
            FragmentPlacementActivity.start(activityInstance, showTC, showDP, currentTCVersion, currentDPVersion, unreadMessagesCount, stFlag, stMessage);
        else
        {
            // Built from the application context. The unread count is optional, while the flag,
            // message and isFromLogin marker are always added.
            Intent homeActivityIntent = new Intent(getApplicationContext(), HomeActivity.class);

            if (unreadMessagesCount != null)
            {
                homeActivityIntent.putExtra(HomeActivity.unreadMsgsCountExtra, unreadMessagesCount);
            }
            homeActivityIntent.putExtra(HomeActivity.stFlagExtra, stFlag);
            homeActivityIntent.putExtra(HomeActivity.stMessageExtra, stMessage);
            homeActivityIntent.putExtra(HomeActivity.isFromLoginExtra, true);
            homeActivityIntent.putExtra(HomeActivity.encryptExtra, password);

            startActivity(homeActivityIntent);
        }
    }

    /**
     * Handles login code -110. It publishes withToken and userType to BankingApp and keeps
     * sessionId in the field before showing the dialog, so the change-password screen and the
     * token path both find them. The positive button opens the forced change screen. The neutral
     * button keeps the current password through forceChangePassword.
     */
    private void showChangePasswordDialog(LoginResponse response, boolean fingerprintLogin)
    {
        BankingApp.withToken = response.getWithToken();
        userType = response.getUserType();
        BankingApp.userType = userType;
        sessionId = response.getSessionId();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.change_password);
        builder.setMessage(getResources().getString(R.string.pass_had_been_changed));
        // Cancelable, so dismissing with back runs neither button's action and leaves the user on
        // the login form with nothing sent.
        builder.setCancelable(true);

        builder.setPositiveButton(
                R.string.change_now,
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.cancel();
                        Intent mobileBankingChangePasswordActivityIntent = new Intent(MobileBankingActivity.this, MobileBankingChangePasswordActivity.class);

                        // The flags tell the change-password screen that the change is forced,
                        // which user is affected, and whether the attempt came from the biometric
                        // path.
                        mobileBankingChangePasswordActivityIntent.putExtra("FORCE_CHANGE_PASSWORD_MOBILE_BANKING_KEY", true);
                        mobileBankingChangePasswordActivityIntent.putExtra("MOBILE_BANKING_USERNAME_KEY", username);
                        mobileBankingChangePasswordActivityIntent.putExtra("IS_FINGERPRINT_LOGIN_KEY", fingerprintLogin);
                        startActivity(mobileBankingChangePasswordActivityIntent);
                    }
                });
        builder.setNeutralButton(
                R.string.not_now,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // When DialogHelper.isFeatureEnabled() is true, a token code is collected
                        // first (mode 3 passes it as the passcode). Otherwise the retain request
                        // goes out at once with an empty new password and empty passcode.
                        if (DialogHelper.isFeatureEnabled())
                            showTokenDialog(3);
                        else
                            forceChangePassword(username, password, "", "");
                    }
                });

        AlertDialog alert11 = builder.create();

        alert11.show();

    }

    /**
     * Prompts the user to set security questions. Only onNegative acts, opening the set-questions
     * screen with the sessionId, userType and withToken fields. Callers must set these first, as
     * handleFirstLoginPrompt does through applyTokenState.
     */
    private void showSecurityQuestions() {
        DialogUtils.showMessageWithButton(this, getString(R.string.must_meet_requirements), false, getString(R.string.set_now), new DialogUtils.DialogCallback(){
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                SecurityQuestionsActivity.startForSetQa(activityInstance, sessionId, userType, withToken);
            }
        });
    }

    /**
     * Handles login code -130 for both user types. applyTokenState must run first, because
     * DialogHelper.isEnabledFlag reads the withToken field. When the flag check passes, token mode
     * 4 is shown, whose submit also ends in showSecurityQuestions.
     */
    private void handleFirstLoginPrompt(LoginResponse response) {
        applyTokenState(response);
        userType = response.getUserType();
        if (DialogHelper.isEnabledFlag(withToken, userType))
            showTokenDialog(4);
        else
            showSecurityQuestions();

    }

    /**
     * Returns true only when both values are non-empty, and otherwise shows exactly one message.
     * For example, "" and "" gives reqUsernameAndPassword, "" and "x" gives reqUsername, and "u"
     * and "" gives reqPassword. Both arguments must be non-null, since isEmpty is called directly.
     */
    private boolean validateCredentials(String username, String password) {
        if (username.isEmpty()) {
            if (password.isEmpty()) {
                showErrorMessage(getResources().getString(R.string.reqUsernameAndPassword));
                return false;
            } else {
                showErrorMessage(getResources().getString(R.string.reqUsername));
                return false;
            }
        } else if (password.isEmpty()) {
            showErrorMessage(getResources().getString(R.string.reqPassword));
            return false;
        }
        return true;
    }


    /**
     * Subscribes once in onCreate to the credentials LiveData that fingerprintLoginOnClick
     * triggers. Because the observer is tied to this activity's lifecycle, results are delivered
     * only while the screen is active.
     */
    private void observeBiometricCredentials() {
        biometricViewModel.getBiometricCredentials().observe(this, new Observer<OneShotHolder>() {
            @Override
            public void onChanged(OneShotHolder value) {
                // Returns when the holder is null or take() yields null. Otherwise the payload is
                // read again through getValue() and cast to NewResponse.
                if (value == null || value.take() == null) return;

                int asyncErrorCode = ((NewResponse) value.getValue()).code;
                String errorMessage = ((NewResponse) value.getValue()).message;

                // Code 0 means the biometric step succeeded. The username comes from saved
                // preferences and the message field carries the password. Codes -1 and 2 show the
                // message as an error, and any other code is ignored with no feedback.
                switch (asyncErrorCode) {
                    case 0:
                        username = PreferenceUtils.getStringPrefOrDefault(MobileBankingActivity.this,
                                "preferences_username_key", null);
                        password = ((NewResponse) value.getValue()).message;

                        // The same validation and connectivity checks as the button path apply,
                        // but login is sent with fingerprintLogin true, so the request uses the
                        // biometric grant type.
                        if (validateCredentials(username, password)) {
                            if (isNetworkAvailable()) {
                                login(username, password, true);
                            } else {
                                showErrorMessage(getResources().getString(R.string.lost_internet_connection));
                            }
                        }
                        break;
                    case -1:
                    case 2:
                        DialogUtils.showMessage(activityInstance, errorMessage);
                        break;
                }
            }
        });
    }

    /**
     * Used when a LoginResponse comes back in an activity result (request 10001). It fills the
     * same profile fields as applyLoginExtras but not the six access flags, then publishes and
     * loads accounts in one step.
     */
    private void applyLoginResponse(LoginResponse response) {
        this.withToken = response.getWithToken();
        this.userType = response.getUserType();
        this.sessionId = response.getSessionId();
        this.fundTransferReqCount = "" + response.getFundTransferReqCount();
        this.renveTiaReqCount = "" + response.getRenveTiaReqCount();
        this.chkbkRequisitionCount = "" + response.getChkbkRequisitionCount();
        this.payrollUploadReqCount = "" + response.getPayrollUploadReqCount();
        this.vtkCashPickupAccess = response.getVtkCashPickupAccess();
        this.firstName = response.getFirstName();
        this.middleName = response.getMiddleName();
        this.lastName = response.getLastName();

        // Converts the last-login text from the server's "yyyy-MM-dd hh:mm:ss.S" layout into
        // "MM/dd/yyyy hh:mm a" for display. The helper receives the raw value together with both
        // patterns.
        String mobileLastLogin = MiscUtils.reformatDateOrKeep(
                response.getMobileLastLogin(),
                "yyyy-MM-dd hh:mm:ss.S",
                "MM/dd/yyyy hh:mm a"
        );
        this.lastLoginDate = mobileLastLogin;

        this.emailAddress = response.getEmailAddress();
        this.mobileNo = response.getMobileNo();
        this.pquestion1Id = response.getPquestion1();
        this.panswer1 = response.getPanswer1();
        this.pquestion2Id = response.getPquestion2();
        this.panswer2 = response.getPanswer2();
        this.pquestion3Id = response.getPquestion3();
        this.panswer3 = response.getPanswer3();

        // Order matters: loadAccountsIfSessionValid checks BankingApp.sessionId, which
        // storeSessionState has only just written, so reversing the calls would report "Invalid
        // Session." on a fresh login.
        storeSessionState();
        loadAccountsIfSessionValid();
    }

    /**
     * Single hand-off point from the unread-count callback to navigation.
     */
    private void onUnreadCountLoaded() {
        proceedToHome();
    }

    /**
     * Copies every session field into static BankingApp fields, some under unrelated names
     * (payroll count into zeroValue, e-mail into lastSyncTime, mobile number into userName). It
     * must run before any step that reads BankingApp.sessionId. The username comes from the field
     * set by the last login call.
     */
    private void storeSessionState() {
        BankingApp.withToken = withToken;
        BankingApp.userType = userType;
        BankingApp.sessionId = sessionId;
        BankingApp.fundTransferRequestCount = fundTransferReqCount;
        BankingApp.renveTiaRequestCount = renveTiaReqCount;
        BankingApp.checkbookRequisitionCount = chkbkRequisitionCount;
        BankingApp.zeroValue = payrollUploadReqCount;
        BankingApp.falseBoxed = vtkCashPickupAccess;
        BankingApp.FIRSTNAME = firstName;
        BankingApp.MIDDLENAME = middleName;
        BankingApp.LASTNAME = lastName;
        BankingApp.serverTime = lastLoginDate;
        BankingApp.defaultUsername = username;
        BankingApp.lastSyncTime = emailAddress;
        BankingApp.userName = mobileNo;
        BankingApp.question1Index = pquestion1Id;
        BankingApp.answer1 = panswer1;
        BankingApp.question2Index = pquestion2Id;
        BankingApp.answer2 = panswer2;
        BankingApp.question3Index = pquestion3Id;
        BankingApp.answer3 = panswer3;
        BankingApp.isLoggedIn = maintainAccountsFlag;
        BankingApp.isFirstRun = adaAccess;
        BankingApp.networkAvailable = appCardsAccess;
        BankingApp.isBiometricEnabled = tppFlag;
        BankingApp.isNotificationsEnabled = thirdPartyPaymentAccess;
        BankingApp.isSessionExpired = openAccountAccess;
    }

    /**
     * Shows a non-cancelable code-entry dialog whose submit action depends on mode: 1
     * authenticates the token for the current session, 2 registers this device with the token, 3
     * retains the password with the token as passcode, and 4 moves on to security questions
     * without sending the code.
     */
    private void showTokenDialog(final int mode) {
        tokenDialog = new Dialog(activityInstance);
        tokenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        InputDialogBinding dialogBinding = InputDialogBinding.inflate(getLayoutInflater());
        tokenDialog.setContentView(dialogBinding.getRootView());
        tokenDialog.setCancelable(false);

        final TextView errorTextView = dialogBinding.errorText;
        final TextInputEditText tokenCodeEditText = dialogBinding.codeInput;
        // Focus is requested and the keyboard shown at once so the user can type the code without
        // tapping the field.
        tokenCodeEditText.requestFocus();
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(tokenCodeEditText, 1);

        final View headerTextView = dialogBinding.headerText;

        final Button negativeButton = dialogBinding.negativeButton;

        // Mode 2 is the new-device case reached from login codes 34 and -202, so it shows the
        // header and labels the button "Activate". Every other mode reads "Token Authentication"
        // with a "Submit" button.
        if (mode == 2) {
            errorTextView.setText("New Mobile Device Detected");
            headerTextView.setVisibility(View.VISIBLE);
            negativeButton.setText("Activate");
        } else {
            errorTextView.setText("Token Authentication");
            headerTextView.setVisibility(View.GONE);
            negativeButton.setText("Submit");
        }

        negativeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The code is trimmed, so input made only of spaces counts as blank and is
                // rejected with the invalid-code message.
                String tokenCode = tokenCodeEditText.getText().toString().trim();

                if (!TextFormatter.isBlank(tokenCode)) {
                    if (isNetworkAvailable()) {
                        // The dialog is closed before branching, so in every mode, and also on the
                        // offline and blank-code paths, the user must start over from the button
                        // that opened it.
                        tokenDialog.dismiss();
                        if (mode == 1) {
                            tokenDialog.dismiss();
                            // Prefers the sessionId field set by the last login, and falls back to
                            // BankingApp.sessionId when the field is blank, for example when the
                            // dialog is reopened after a cancelled token resync.
                            authenticateToken(tokenCode, !TextFormatter.isBlank(sessionId) ? sessionId : BankingApp.sessionId);
                        } else if (mode == 2) {
                            registerDeviceWithToken(tokenCode, sessionId);
                        } else if (mode == 3) {
                            // Mode 3 keeps the existing username and password, sends an empty new
                            // password, and passes the entered token as the passcode.
                            forceChangePassword(username, password, "", tokenCode);
                        } else if (mode == 4) {
                            showSecurityQuestions();
                        }
                    } else {
                        tokenDialog.dismiss();
                        showErrorMessage(getResources().getString(R.string.lost_internet_connection));
                    }
                } else {
                    tokenDialog.dismiss();
                    showErrorMessage("The token code you have entered is invalid.");
                }
            }
        });

        // This button only closes the dialog, so the pending login step is abandoned and nothing
        // else runs.
        dialogBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tokenDialog.dismiss();
            }
        });

        tokenDialog.show();

        // Applied after show() so the keyboard stays visible while the dialog is open. getWindow()
        // is checked for null first.
        if (tokenDialog.getWindow() != null)
            tokenDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Registers one account in the static caches. Every account goes into billerMap,
     * advisoryChannelIds, one of the two currency lists and loanMap. Each other map receives it
     * only when its matching access field is exactly "Y". Keys are account numbers, and each map
     * entry except chequeMap wraps the item in its own AccountNumberAndDetails.
     */
    private static void addAccountToCaches(AccountJSONObject accountJSONObject, AccountBalanceItem accountBalanceItem) {
        BankingApp.billerMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));

        CardConstants.advisoryChannelIds.add(accountJSONObject.getAccountType());

        // Branch ids must be numeric strings, because they are parsed with Integer.parseInt. The
        // contains check keeps the list free of repeats: two accounts with branch "12" add 12 only
        // once. A blank branch id is skipped.
        if (!TextFormatter.isBlank(accountJSONObject.getBranchId()) && !BankingApp.transactionsList.contains(Integer.parseInt(accountJSONObject.getBranchId()))) {
            BankingApp.transactionsList.add(Integer.parseInt(accountJSONObject.getBranchId()));
        }

        // Fund Transfers
        if ("Y".equals(accountJSONObject.getFtAccess())) {
            BankingApp.fundTransferMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));
        }

        if ("Y".equals(accountJSONObject.getFtInstapayAccess())) {
            BankingApp.billPaymentMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));
        }

        if ("Y".equals(accountJSONObject.getFtPesonetAccess())) {
            BankingApp.rewardsMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));
        }

        if ("Y".equals(accountJSONObject.getBpAccess())) {
            BankingApp.messageMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));
        }

        // Checkbook requests need the printed name lines and alias rather than balances, so this
        // map stores a CheckbookRequisitions record keyed by the item's account number.
        if ("Y".equals(accountJSONObject.getCbAccess())) {
            CheckbookRequisitions cr = new CheckbookRequisitions();
            cr.acctNo = accountJSONObject.getAccountNo();
            cr.printedName1 = accountJSONObject.getPrintedNameLine1();
            cr.printedName2 = accountJSONObject.getPrintedNameLine2();
            cr.alias = accountJSONObject.getAlias();
            BankingApp.alertMap.put(accountBalanceItem.accountNumber, cr);
        }

        if ("Y".equals(accountJSONObject.getSoaAccess())) {
            BankingApp.reservationMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));
        }

        if ("Y".equals(accountJSONObject.getForexAccess())) {
            BankingApp.promoMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));
        }

        // E-Load
        if ("Y".equals(accountJSONObject.getEloadAccess())) {
            BankingApp.creditLimitMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));
        }

        // Remit
        if ("Y".equals(accountJSONObject.getRemitAccess())) {
            BankingApp.statementMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));
        }

        // Unlike the other access maps, chequeMap stores the AccountBalanceItem itself instead of
        // a wrapper.
        if ("Y".equals(accountJSONObject.getVtkAccess())) {
            BankingApp.chequeMap.put(accountJSONObject.getAccountNo(), accountBalanceItem);
        }

        if ("Y".equals(accountJSONObject.getAdaAccess())) {
            BankingApp.currencyMap.put(accountJSONObject.getAccountNo(), new AccountNumberAndDetails(accountBalanceItem));
        }

        // Peso accounts and foreign currency accounts are kept apart
        if ("PHP".equals(accountBalanceItem.currency)) {
            // The match is exact and case-sensitive. The trimming of currency in
            // populateAccountLists lets a padded value such as "PHP " still land in
            // promoChannelIds.
            CardConstants.promoChannelIds.add(accountBalanceItem);
        } else {
            CardConstants.cardChannelIds.add(accountBalanceItem);
        }

        // Every registered account ends up here, keyed by its number, whatever its access flags
        // are.
        BankingApp.loanMap.put(accountBalanceItem.accountNumber, accountBalanceItem);
    }

    /**
     * Rebuilds every static account cache from a GetAccountsResponse. When accountListMap is
     * given, it also groups the items by productType in the caller's map. The login flow passes
     * null, so only the caches are filled. The caches are cleared first, so a second call does not
     * mix in accounts from an earlier response.
     */
    public static void populateAccountLists(GetAccountsResponse getAccountsResponse, LinkedHashMap accountListMap) {
        BankingApp.loanMap.clear();
        BankingApp.billerMap.clear();
        BankingApp.fundTransferMap.clear();
        BankingApp.billPaymentMap.clear();
        BankingApp.rewardsMap.clear();
        BankingApp.messageMap.clear();
        BankingApp.alertMap.clear();
        BankingApp.reservationMap.clear();
        BankingApp.promoMap.clear();
        BankingApp.creditLimitMap.clear();
        BankingApp.statementMap.clear();
        BankingApp.chequeMap.clear();
        BankingApp.currencyMap.clear();
        // rewardsAccountMap is cleared here but not filled by addAccountToCaches, so it is empty
        // after this method returns.
        BankingApp.rewardsAccountMap.clear();
        CardConstants.advisoryChannelIds.clear();
        CardConstants.promoChannelIds.clear();
        CardConstants.cardChannelIds.clear();

        // The preference is stored as text. Boolean.parseBoolean gives true only for "true" in any
        // letter case, and a missing preference defaults to "false", so closed loans are left out
        // unless the user has enabled them.
        boolean closedLoansChkValue = Boolean.parseBoolean(PreferenceUtils.getStringPrefOrDefault(activityInstance, "closed_loans", "false"));

        AccountJSONObject accountJSONObject;
        AccountBalanceItem accountBalanceItem;

        // Each entry of the account list is cast to AccountJSONObject and copied field by field
        // into a new AccountBalanceItem before being filed.
        for (int i = 0; i < getAccountsResponse.getAccountList().size(); i++) {
            accountJSONObject = (AccountJSONObject) getAccountsResponse.getAccountList().get(i);
            accountBalanceItem = new AccountBalanceItem();

            accountBalanceItem.accountName = accountJSONObject.getAccountName();
            accountBalanceItem.accountNumber = accountJSONObject.getAccountNo();
            // Currency and product type must be non-null, since trim and equalsIgnoreCase are
            // called on them directly.
            accountBalanceItem.currency = accountJSONObject.getCurrency().trim();
            accountBalanceItem.productCode = accountJSONObject.getProductCode();
            accountBalanceItem.productType = accountJSONObject.getProductType();
            accountBalanceItem.countReturnedChecks = accountJSONObject.getCountReturnedChecks();
            accountBalanceItem.countOutstandingChecks = accountJSONObject.getCountOutstandingChecks();
            accountBalanceItem.alias = accountJSONObject.getAlias();
            accountBalanceItem.copCount = accountJSONObject.getCopCount();
            accountBalanceItem.totalUnits = accountJSONObject.getTotalUnits();
            accountBalanceItem.navpuBalance = accountJSONObject.getNavpuBalance();
            accountBalanceItem.previousNavpu = accountJSONObject.getPreviousNavpu();
            accountBalanceItem.balanceAccess = accountJSONObject.getBalanceAccess();
            accountBalanceItem.historyAccess = accountJSONObject.getHistoryAccess();

            accountBalanceItem.accountType = accountJSONObject.getAccountType();
            accountBalanceItem.accountTypeName = accountJSONObject.getAccountTypeName();
            accountBalanceItem.accountClass = accountJSONObject.getAccountClass();

            accountBalanceItem.availableBalance = accountJSONObject.getAvailableBalance();
            accountBalanceItem.ledgerBalance = accountJSONObject.getLedgerBalance();

            accountBalanceItem.loanAccountName = accountJSONObject.getLoanAccountName();
            accountBalanceItem.loanType = accountJSONObject.getLoanType();
            accountBalanceItem.loanBalance = accountJSONObject.getLoanBalance();
            accountBalanceItem.lastPaymentDate = accountJSONObject.getLastPaymentDate();
            accountBalanceItem.lastPaymentAmount = accountJSONObject.getLastPaymentAmount();
            accountBalanceItem.nextDueDate = accountJSONObject.getNextDueDate();
            accountBalanceItem.nextDueAmount = accountJSONObject.getNextDueAmount();
            accountBalanceItem.forAO = accountJSONObject.getForAO();

            accountBalanceItem.generateQRAccess = accountJSONObject.getGenerateQRAccess();

            // Accounts whose product type is "Closed Loans" (in any letter case) are skipped
            // entirely, in both the grouped map and the caches, unless the closed-loans preference
            // is true. All other accounts are always included.
            if (accountJSONObject.getProductType().equalsIgnoreCase("Closed Loans")) {
                if (closedLoansChkValue) {
                    if (accountListMap != null) {
                        ArrayList<AccountBalanceItem> accountBalanceItemList = null;

                        // Groups items by product type in first-seen order. For example, Savings,
                        // Checking, Savings produces {Savings: [first, third], Checking:
                        // [second]}, with each list created the first time its type appears.
                        if (accountListMap.get(accountBalanceItem.productType) == null) {
                            accountBalanceItemList = new ArrayList<>();
                            accountListMap.put(accountBalanceItem.productType, accountBalanceItemList);
                        } else {
                            accountBalanceItemList = (ArrayList<AccountBalanceItem>) accountListMap.get(accountBalanceItem.productType);
                        }

                        accountBalanceItemList.add(accountBalanceItem);
                    }
                    addAccountToCaches(accountJSONObject, accountBalanceItem);
                }
            } else {
                if (accountListMap != null) {
                    ArrayList<AccountBalanceItem> accountBalanceItemList = null;

                    if (accountListMap.get(accountBalanceItem.productType) == null) {
                        accountBalanceItemList = new ArrayList<>();
                        accountListMap.put(accountBalanceItem.productType, accountBalanceItemList);
                    } else {
                        accountBalanceItemList = (ArrayList<AccountBalanceItem>) accountListMap.get(accountBalanceItem.productType);
                    }

                    accountBalanceItemList.add(accountBalanceItem);
                }
                addAccountToCaches(accountJSONObject, accountBalanceItem);
            }
        }
    }
    /**
     * Sends the code entered in token mode 1 for the given session. On success it publishes the
     * fields set by the earlier login and continues the account chain. Code -122 leads to the
     * resync form, and -140 ends the session.
     */
    private void authenticateToken(String tokenPassCode, String sessionId) {

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activityInstance, BankingApp.apiUrl + "MobileBankingWs/");
        // If RetrofitFactory returns null, nothing is sent and no progress or message is shown, so
        // the user sees no response to the submit. The other request methods follow the same
        // pattern.
        if (retrofit != null) {

            LoginAPIService apiService = retrofit.create(LoginAPIService.class);

            final AuthenticateTokenRequest tokenRequest = new AuthenticateTokenRequest(sessionId, tokenPassCode, activityInstance);

            Call<AuthenticateTokenResponse> call = apiService.authenticateToken(serviceConfig.authenticateTokenSecret(), tokenRequest);

            DebugLog.logMessage(call.request().toString());

            // The progress dialog is shown just before enqueueing, and both callbacks hide it
            // first, so it closes on every outcome.
            showProgress(true);

            call.enqueue(new Callback<AuthenticateTokenResponse>() {
                @Override
                public void onFailure(Call<AuthenticateTokenResponse> call, Throwable t) {
                    showProgress(false);
                    // SocketTimeoutException is itself an IOException, so it has to be tested
                    // first. Swapping the two checks would report timeouts as a server-down error.
                    if (t instanceof SocketTimeoutException) {
                        String errorMsg = getResources().getString(R.string.err_conn_timed_out);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else if (t instanceof IOException) {
                        String errorMsg = getResources().getString(R.string.err_server_down);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else {
                        String errorMsg = getResources().getString(R.string.err_other);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    }
                }

                @Override
                public void onResponse(Call<AuthenticateTokenResponse> call, Response<AuthenticateTokenResponse> response) {
                    showProgress(false);
                    if (response.isSuccessful()) {
                        AuthenticateTokenResponse authenticateTokenResponse = response.body();
                        if (authenticateTokenResponse != null) {
                            authenticateTokenResponse.print();
                            // The token check only approves the session, so the profile comes from
                            // the fields filled by the login handler before the dialog opened, and
                            // storeSessionState must publish them before accounts load.
                            if (authenticateTokenResponse.getCode() == 0) {
                                storeSessionState();
                                loadAccountsIfSessionValid();
                            } else if (authenticateTokenResponse.getCode() == -122) { // Token out of sync
                                // A -122 result sends the user to the resync flow instead of
                                // showing an error. Its result returns through onActivityResult
                                // under request code 10.
                                showTokenResync();
                            } else if (authenticateTokenResponse.getCode() == -140) { // Session expired
                                showTimeoutDialogAndLogout();
                            } else {
                                if (!TextFormatter.isBlank(authenticateTokenResponse.message)) {
                                    String errorMsg = authenticateTokenResponse.message;
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                } else {
                                    String errorMsg = getResources().getString(R.string.err_other);
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                }
                            }
                        } else {
                            String errorMsg = getResources().getString(R.string.err_no_response);
                            DialogUtils.showMessage(activityInstance, errorMsg);
                        }
                    } else {
                        // A non-2xx HTTP status is shown with its number filled into
                        // http_error_code, for example 503, under a separate title, whether or not
                        // the body parsed.
                        String errorTitle = getString(R.string.error_status_title);
                        String errorMsg = getResources().getString(R.string.http_error_code, response.code());
                        DialogUtils.showTitledMessage(activityInstance, errorTitle, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Second link of the success chain. It loads all of the user's accounts, stores the user
     * information, refills the static account caches, and then asks for the unread message count.
     */
    private void fetchAccounts() {

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activityInstance, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {

            MobileBankingAPIService apiService = retrofit.create(MobileBankingAPIService.class);

            final GetAccountsRequest accountsRequest = new GetAccountsRequest(activityInstance);

            Call<GetAccountsResponse> call = apiService.getAccounts(serviceConfig.getAccountsSecret(), accountsRequest);

            DebugLog.logMessage(call.request().toString());

            showProgress(true);

            call.enqueue(new Callback<GetAccountsResponse>() {
                @Override
                public void onFailure(Call<GetAccountsResponse> call, Throwable t) {
                    showProgress(false);
                    if (t instanceof SocketTimeoutException) {
                        String errorMsg = getResources().getString(R.string.err_conn_timed_out);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else if (t instanceof IOException) {
                        String errorMsg = getResources().getString(R.string.err_server_down);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else {
                        String errorMsg = getResources().getString(R.string.err_other);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    }
                }

                @Override
                public void onResponse(Call<GetAccountsResponse> call, Response<GetAccountsResponse> response) {
                    showProgress(false);
                    if (response.isSuccessful()) {
                        GetAccountsResponse getAccountsResponse = response.body();
                        if (getAccountsResponse != null) {
                            getAccountsResponse.print();
                            // On code 0, populateAccountLists is called with a null grouping map,
                            // so only the static caches are rebuilt. The next step again checks
                            // the session before fetching unread messages.
                            if (getAccountsResponse.getCode() == 0) {
                                // Store account information
                                BankingApp.accountInfo = getAccountsResponse.getUserInformation();

                                // Populate accounts
                                populateAccountLists(getAccountsResponse, null);

                                fetchUnreadIfSessionValid();
                            } else if (getAccountsResponse.getCode() == -140) { // Session expired
                                showTimeoutDialogAndLogout();
                            } else {
                                if (!TextFormatter.isBlank(getAccountsResponse.message)) {
                                    String errorMsg = getAccountsResponse.message;
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                } else {
                                    String errorMsg = getResources().getString(R.string.err_other);
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                }
                            }
                        } else {
                            String errorMsg = getResources().getString(R.string.err_no_response);
                            DialogUtils.showMessage(activityInstance, errorMsg);
                        }
                    } else {
                        String errorTitle = getString(R.string.error_status_title);
                        String errorMsg = getResources().getString(R.string.http_error_code, response.code());
                        DialogUtils.showTitledMessage(activityInstance, errorTitle, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Third link of the chain. A successful reply stores the count as text and moves on to
     * navigation. Any error stops the chain on this screen with a message.
     */
    private void fetchUnreadMessagesCount() {

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activityInstance, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {

            MobileBankingAPIService apiService = retrofit.create(MobileBankingAPIService.class);

            GetUnreadMessagesCountRequest unreadMessagesCountRequest = new GetUnreadMessagesCountRequest(activityInstance);

            Call<GetUnreadMessagesCountResponse> call = apiService.getUnreadMessagesCount(serviceConfig.unreadMessagesCountSecret(), unreadMessagesCountRequest);

            DebugLog.logMessage(call.request().toString());

            showProgress(true);

            call.enqueue(new Callback<GetUnreadMessagesCountResponse>() {
                @Override
                public void onFailure(Call<GetUnreadMessagesCountResponse> call, Throwable t) {
                    showProgress(false);
                    if (t instanceof SocketTimeoutException) {
                        String errorMsg = getResources().getString(R.string.err_conn_timed_out);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else if (t instanceof IOException) {
                        String errorMsg = getResources().getString(R.string.err_server_down);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else {
                        String errorMsg = getResources().getString(R.string.err_other);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    }
                }

                @Override
                public void onResponse(Call<GetUnreadMessagesCountResponse> call, Response<GetUnreadMessagesCountResponse> response) {
                    showProgress(false);
                    if (response.isSuccessful()) {
                        GetUnreadMessagesCountResponse unreadMessagesCountResponse = response.body();
                        if (unreadMessagesCountResponse != null) {
                            unreadMessagesCountResponse.print();
                            if (unreadMessagesCountResponse.getCode() == 0) {
                                // The count is turned into a string, so for example 0 is passed on
                                // as "0", which counts as non-null and is still added as the Home
                                // extra.
                                unreadMessagesCount = "" + unreadMessagesCountResponse.getUnreadMessagesCount();
                                onUnreadCountLoaded();
                            } else if (unreadMessagesCountResponse.getCode() == -140) { // Session expired
                                showTimeoutDialogAndLogout();
                            } else {
                                if (!TextFormatter.isBlank(unreadMessagesCountResponse.message)) {
                                    String errorMsg = unreadMessagesCountResponse.message;
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                } else {
                                    String errorMsg = getResources().getString(R.string.err_other);
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                }
                            }
                        } else {
                            String errorMsg = getResources().getString(R.string.err_no_response);
                            DialogUtils.showMessage(activityInstance, errorMsg);
                        }
                    } else {
                        String errorTitle = getString(R.string.error_status_title);
                        String errorMsg = getResources().getString(R.string.http_error_code, response.code());
                        DialogUtils.showTitledMessage(activityInstance, errorTitle, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Stores the credentials in fields for later steps, then posts the login unless a VPN is
     * detected or the superclass reports the action blocked. The reply is split first by user type
     * "F" and then by result code. Only code 0 without a token requirement continues straight into
     * the account chain.
     */
    private void login(final String username, String password, final boolean fingerprintLogin) {

        // Assigned before any check, so even a login blocked by the VPN test leaves these as the
        // most recent credentials for forced-password and re-login steps.
        this.username = username;
        this.password = password;

        if (NetworkUtils2.isVpnActive(this))
            NetworkUtils2.showNoInternetDialog(this);
        else if (!isActionBlocked()) {

            Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activityInstance, BankingApp.apiUrl + "MobileBankingWs/");
            if (retrofit != null) {

                LoginAPIService apiService = retrofit.create(LoginAPIService.class);

                // The grant type tells the server how the password was obtained: "text_password"
                // when typed, "biometric" when it came from the biometric step.
                String grantType = "text_password";

                if (fingerprintLogin)
                    grantType = "biometric";

                final LoginRequest loginRequest = new LoginRequest(username, password, grantType, activityInstance);

                Call<LoginResponse> call = apiService.login(serviceConfig.loginSecret(), loginRequest);

                DebugLog.logMessage(call.request().toString());

                showProgress(true);

                call.enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        showProgress(false);
                        if (t instanceof SocketTimeoutException) {
                            String errorMsg = getResources().getString(R.string.err_conn_timed_out);
                            DialogUtils.showMessage(activityInstance, errorMsg);
                        } else if (t instanceof IOException) {
                            String errorMsg = getResources().getString(R.string.err_server_down);
                            DialogUtils.showMessage(activityInstance, errorMsg);
                        } else {
                            String errorMsg = getResources().getString(R.string.err_other);
                            DialogUtils.showMessage(activityInstance, errorMsg);
                        }
                    }

                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        showProgress(false);
                        if (response.isSuccessful()) {
                            LoginResponse loginResponse = response.body();
                            DebugLog.logMessage(loginRequest.toString());
                            if (loginResponse != null) {
                                loginResponse.print();

                                // These values are captured from every parsed response before
                                // branching, so proceedToHome can use them no matter which later
                                // route completes the login.
                                stFlag = loginResponse.isStFlag();
                                stMessage = loginResponse.getStMessage();

                                showTC = loginResponse.getShowTC();
                                showDP = loginResponse.getShowDP();
                                currentTCVersion = loginResponse.getCurrentTCVersion();
                                currentDPVersion = loginResponse.getCurrentDPVersion();

                                // User type "F" has its own code handling. Code 0 goes straight to
                                // accounts with no token prompt, and for codes 34 and -202 the
                                // token dialog appears only when withToken is "Y".
                                if ("F".equals(loginResponse.getUserType())) {
                                    if (loginResponse.getCode() == 0) {
                                        applyTokenState(loginResponse);
                                        // Sets both token state and profile fields, then publishes
                                        // them before loading accounts, because the accounts step
                                        // checks BankingApp.sessionId.
                                        applyLoginExtras(loginResponse);
                                        storeSessionState();
                                        loadAccountsIfSessionValid();
                                    } else if (loginResponse.getCode() == -130) {
                                        handleFirstLoginPrompt(loginResponse);
                                    }
                                    else if (loginResponse.getCode() == 34 || loginResponse.getCode() == -202)
                                    {
                                        applyTokenState(loginResponse);
                                        // withToken must be non-null here, because equals is
                                        // called on it directly.
                                        if (withToken.equals("Y")) {
                                            showTokenDialog(2);
                                        } else {
                                            applyLoginExtras(loginResponse);
                                            registerDevice(sessionId);
                                        }
                                    }
                                    else if (loginResponse.getCode() == -110)
                                    {
                                        showChangePasswordDialog(loginResponse, fingerprintLogin);
                                    }
                                    else if (loginResponse.getCode() == -111)
                                    {
                                        showForcedPasswordChange(loginResponse, fingerprintLogin);
                                    } else {
                                        // A server message is shown as-is. When it is blank, this
                                        // branch falls back to invalid_username_password, whereas
                                        // the non-"F" branch uses err_other.
                                        if (!TextFormatter.isBlank(loginResponse.message)) {
                                            String errorMsg = loginResponse.message;
                                            DialogUtils.showMessage(activityInstance, errorMsg);
                                        } else {
                                            String errorMsg = getResources().getString(R.string.invalid_username_password);
                                            DialogUtils.showMessage(activityInstance, errorMsg);
                                        }
                                    }
                                } else {
                                    // For non-"F" users, code 1 means the stored credentials no
                                    // longer match. On the biometric path it resets the stored
                                    // preference flag so the fingerprint setup can be offered
                                    // again, and on the typed path it shows the server's message.
                                    if (loginResponse.getCode() == 1)
                                    {
                                        if (fingerprintLogin) {
                                            showErrorMessage("Your login credentials have been changed. Fingerprint login is temporarily disabled. Please log-in manually to re-enable it.");

                                            SharedPreferences.Editor editor = preferences.edit();
                                            editor.putBoolean("preferences_mobile_banking_enable_fingerprint_login_already_shown", false);
                                            editor.apply();
                                        } else {
                                            showErrorMessage(loginResponse.message);
                                        }
                                    }
                                    else if (loginResponse.getCode() == -130) {
                                        handleFirstLoginPrompt(loginResponse);
                                    }
                                    else if (loginResponse.getCode() == -202 || loginResponse.getCode() == 34)
                                    {
                                        // Writes the new session both to BankingApp.sessionId and
                                        // to a local that hides the field, so the sessionId field
                                        // itself is not updated on this path.
                                        String sessionId = BankingApp.sessionId = loginResponse.getSessionId();

                                        registerDevice(sessionId);
                                    }
                                    else if (loginResponse.getCode() == -110)
                                    {
                                        showChangePasswordDialog(loginResponse, fingerprintLogin);
                                    }
                                    else if (loginResponse.getCode() == -111)
                                    {
                                        showForcedPasswordChange(loginResponse, fingerprintLogin);
                                    }
                                    else if (loginResponse.getCode() == 45)
                                    {
                                        // Code 45 asks the user to assign this device, through
                                        // showDeviceRegistrationPrompt.
                                        showDeviceRegistrationPrompt(getString(R.string.ask_assign_device));
                                    } else if (loginResponse.getCode() == 0) //Success Login
                                     {
                                        applyTokenState(loginResponse);
                                        applyLoginExtras(loginResponse);

                                        // A string switch picks "Y" regardless of where default is
                                        // written, so token users get mode 1 and everyone else
                                        // goes straight to accounts. A null withToken would throw,
                                        // since switching on a string calls hashCode on it.
                                        switch (loginResponse.getWithToken()) {
                                            default:
                                                storeSessionState();
                                                loadAccountsIfSessionValid();
                                                break;
                                            case "Y":
                                                showTokenDialog(1);
                                                break;
                                        }
                                    } else {
                                        if (!TextFormatter.isBlank(loginResponse.message)) {
                                            String errorMsg = loginResponse.message;
                                            DialogUtils.showMessage(activityInstance, errorMsg);
                                        } else {
                                            String errorMsg = getResources().getString(R.string.err_other);
                                            DialogUtils.showMessage(activityInstance, errorMsg);
                                        }
                                    }
                                }
                            } else {
                                // A successful HTTP status with an empty body shows
                                // err_no_response, and the login stops there.
                                String errorMsg = getResources().getString(R.string.err_no_response);
                                DialogUtils.showMessage(activityInstance, errorMsg);
                            }
                        } else {
                            String errorTitle = getString(R.string.error_status_title);
                            String errorMsg = getString(R.string.http_error_code, response.code());
                            DialogUtils.showTitledMessage(activityInstance, errorTitle, errorMsg);
                        }
                    }
                });
            }
        }
    }

    /**
     * Asks the server to register this device for the given session, sending the model name and
     * brand. On success the user sees the returned registration number and can open the activation
     * page.
     */
    private void registerDevice(String sessionId) {

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activityInstance, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {

            LoginAPIService apiService = retrofit.create(LoginAPIService.class);

            final RegisterRequest registerRequest = new RegisterRequest(activityInstance, sessionId, DeviceUtils.getDeviceModelName(), DeviceUtils.getBrand());

            Call<RegisterResponse> call = apiService.register(serviceConfig.registerSecret(), registerRequest);

            DebugLog.logMessage(call.request().toString());

            showProgress(true);

            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onFailure(Call<RegisterResponse> call, Throwable t) {
                    showProgress(false);
                    if (t instanceof SocketTimeoutException) {
                        String errorMsg = getResources().getString(R.string.err_conn_timed_out);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else if (t instanceof IOException) {
                        String errorMsg = getResources().getString(R.string.err_server_down);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else {
                        String errorMsg = getResources().getString(R.string.err_other);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    }
                }

                @Override
                public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                    showProgress(false);
                    if (response.isSuccessful()) {
                        RegisterResponse registerResponse = response.body();
                        if (registerResponse != null) {
                            registerResponse.print();

                            if (registerResponse.getCode() == 0) {
                                String regNum = registerResponse.getRegNo();

                                // The dialog is not cancelable, so the user must choose "Activate"
                                // or No. No has a null listener and just closes the dialog.
                                AlertDialog.Builder alert = new AlertDialog.Builder(activityInstance);
                                alert.setMessage("Please activate this device first. Your registration number is " + regNum + ". Do you want to activate your device now?")
                                        .setPositiveButton("Activate",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {

                                                        // The activation address comes from
                                                        // BankingApp.getSessionKeyC() and opens in whatever
                                                        // app handles ACTION_VIEW for it.
                                                        String url = BankingApp.getSessionKeyC();
                                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                                        i.setData(Uri.parse(url));
                                                        startActivity(i);

                                                    }
                                                }).setNegativeButton(
                                        android.R.string.no, null).setCancelable(false).create().show();
                            } else if (registerResponse.getCode() == -140) { // Session expired
                                showTimeoutDialogAndLogout();
                            } else {
                                if (!TextFormatter.isBlank(registerResponse.message)) {
                                    String errorMsg = registerResponse.message;
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                } else {
                                    String errorMsg = getResources().getString(R.string.err_other);
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                }
                            }
                        } else {
                            String errorMsg = getResources().getString(R.string.err_no_response);
                            DialogUtils.showMessage(activityInstance, errorMsg);
                        }
                    } else {
                        String errorTitle = getString(R.string.error_status_title);
                        String errorMsg = getResources().getString(R.string.http_error_code, response.code());
                        DialogUtils.showTitledMessage(activityInstance, errorTitle, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Registers the device using the code from token mode 2. On success it writes the response
     * straight into BankingApp statics, bypassing the activity fields and storeSessionState, and
     * then starts the account chain.
     */
    private void registerDeviceWithToken(String tokenPassCode, String sessionId) {

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activityInstance, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {

            LoginAPIService apiService = retrofit.create(LoginAPIService.class);

            final RegisterWithTokenRequest registerWithTokenRequest = new RegisterWithTokenRequest(tokenPassCode, activityInstance, sessionId, DeviceUtils.getDeviceModelName(), DeviceUtils.getBrand());

            Call<RegisterWithTokenResponse> call = apiService.registerWithToken(serviceConfig.registerWithTokenSecret(), registerWithTokenRequest);

            DebugLog.logMessage(call.request().toString());

            showProgress(true);

            call.enqueue(new Callback<RegisterWithTokenResponse>() {
                @Override
                public void onFailure(Call<RegisterWithTokenResponse> call, Throwable t) {
                    showProgress(false);
                    if (t instanceof SocketTimeoutException) {
                        String errorMsg = getResources().getString(R.string.err_conn_timed_out);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else if (t instanceof IOException) {
                        String errorMsg = getResources().getString(R.string.err_server_down);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else {
                        String errorMsg = getResources().getString(R.string.err_other);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    }
                }

                @Override
                public void onResponse(Call<RegisterWithTokenResponse> call, Response<RegisterWithTokenResponse> response) {
                    showProgress(false);
                    if (response.isSuccessful()) {
                        RegisterWithTokenResponse registerWithTokenResponse = response.body();
                        if (registerWithTokenResponse != null) {
                            registerWithTokenResponse.print();

                            if (registerWithTokenResponse.getCode() == 0) {

                                // Only these statics are set. MIDDLENAME, zeroValue and the four
                                // other flags keep their earlier values, and serverTime gets the
                                // raw last-login text without the reformatting applyLoginExtras
                                // does.
                                BankingApp.withToken = registerWithTokenResponse.getWithToken();
                                BankingApp.userType = registerWithTokenResponse.getUserType();
                                BankingApp.sessionId = registerWithTokenResponse.getSessionId();
                                BankingApp.fundTransferRequestCount = registerWithTokenResponse.getFundTransferReqCount();
                                BankingApp.renveTiaRequestCount = registerWithTokenResponse.getRenveTiaReqCount();
                                BankingApp.checkbookRequisitionCount = registerWithTokenResponse.getChkbkRequisitionCount();
                                BankingApp.falseBoxed = registerWithTokenResponse.getVtkCashPickupAccess();
                                BankingApp.FIRSTNAME = registerWithTokenResponse.getFirstName();
                                BankingApp.LASTNAME = registerWithTokenResponse.getLastName();
                                BankingApp.serverTime = registerWithTokenResponse.getMobileLastLogin();
                                // The username is the field stored by the last login call, not a
                                // value from this response.
                                BankingApp.defaultUsername = username; // Username
                                BankingApp.lastSyncTime = registerWithTokenResponse.getEmailAddress();
                                BankingApp.userName = registerWithTokenResponse.getMobileNo();
                                BankingApp.question1Index = registerWithTokenResponse.getPquestion1();
                                BankingApp.answer1 = registerWithTokenResponse.getPanswer1();
                                BankingApp.question2Index = registerWithTokenResponse.getPquestion2();
                                BankingApp.answer2 = registerWithTokenResponse.getPanswer2();
                                BankingApp.question3Index = registerWithTokenResponse.getPquestion3();
                                BankingApp.answer3 = registerWithTokenResponse.getPanswer3();
                                BankingApp.isLoggedIn = registerWithTokenResponse.isMaintainAccountsFlag();
                                BankingApp.isFirstRun = registerWithTokenResponse.isAdaAccess();

                                loadAccountsIfSessionValid();
                            } else if (registerWithTokenResponse.getCode() == -140) { // Session expired
                                showTimeoutDialogAndLogout();
                            } else {
                                if (!TextFormatter.isBlank(registerWithTokenResponse.message)) {
                                    String errorMsg = registerWithTokenResponse.message;
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                } else {
                                    String errorMsg = getResources().getString(R.string.err_other);
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                }
                            }
                        } else {
                            String errorMsg = getResources().getString(R.string.err_no_response);
                            DialogUtils.showMessage(activityInstance, errorMsg);
                        }
                    } else {
                        String errorTitle = getString(R.string.error_status_title);
                        String errorMsg = getResources().getString(R.string.http_error_code, response.code());
                        DialogUtils.showTitledMessage(activityInstance, errorTitle, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Asks the server to keep the current password instead of forcing a change. The new password
     * is always empty from both callers, and passCode is either empty or the token from mode 3. On
     * success the user confirms and the same credentials are sent again as a typed-password login.
     */
    private void forceChangePassword(String existingUserName, String existingPassword, String newPassword, String passCode)  {

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activityInstance, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {

            MobileBankingAPIService apiService = retrofit.create(MobileBankingAPIService.class);

            // The trailing "Y" is a constant flag on this request, fixed for every caller in this
            // class.
            final ForceChangePasswordRequest forceChangePasswordRequest = new ForceChangePasswordRequest(activityInstance, existingUserName, existingPassword, newPassword, passCode, "Y");

            Call<ForceChangePasswordResponse> call = apiService.forceChangePassword(serviceConfig.forceChangePasswordSecret(), forceChangePasswordRequest);

            DebugLog.logMessage(call.request().toString());

            showProgress(true);

            call.enqueue(new Callback<ForceChangePasswordResponse>() {
                @Override
                public void onFailure(Call<ForceChangePasswordResponse> call, Throwable t) {
                    showProgress(false);
                    if (t instanceof SocketTimeoutException) {
                        String errorMsg = getResources().getString(R.string.err_conn_timed_out);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else if (t instanceof IOException) {
                        String errorMsg = getResources().getString(R.string.err_server_down);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    } else {
                        String errorMsg = getResources().getString(R.string.err_other);
                        DialogUtils.showMessage(activityInstance, errorMsg);
                    }
                }

                @Override
                public void onResponse(Call<ForceChangePasswordResponse> call, Response<ForceChangePasswordResponse> response) {
                    showProgress(false);
                    if (response.isSuccessful()) {
                        ForceChangePasswordResponse forceChangePasswordResponse = response.body();
                        if (forceChangePasswordResponse != null) {
                            forceChangePasswordResponse.print();

                            if (forceChangePasswordResponse.getCode() == 0) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(activityInstance);

                                builder.setMessage("Password has been retained.");

                                // The confirmation cannot be dismissed with back, so the re-login
                                // runs only through its OK button.
                                builder.setCancelable(false);

                                builder.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                // Uses the username and password fields from the
                                                // last attempt and always the "text_password" grant,
                                                // even if the first attempt was biometric.
                                                login(username, password, false);
                                            }
                                        });
                                AlertDialog alert11 = builder.create();
                                alert11.show();
                            } else if (forceChangePasswordResponse.getCode() == -140) { // Session expired
                                showTimeoutDialogAndLogout();
                            } else {
                                if (!TextFormatter.isBlank(forceChangePasswordResponse.message)) {
                                    String errorMsg = forceChangePasswordResponse.message;
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                } else {
                                    String errorMsg = getResources().getString(R.string.err_other);
                                    DialogUtils.showMessage(activityInstance, errorMsg);
                                }
                            }
                        } else {
                            String errorMsg = getResources().getString(R.string.err_no_response);
                            DialogUtils.showMessage(activityInstance, errorMsg);
                        }
                    } else {
                        String errorTitle = getString(R.string.error_status_title);
                        String errorMsg = getResources().getString(R.string.http_error_code, response.code());
                        DialogUtils.showTitledMessage(activityInstance, errorTitle, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Guards fetchAccounts with the static BankingApp.sessionId, not the activity field, so
     * callers must publish the session first. A blank value stops the chain with "Invalid
     * Session.".
     */
    private void loadAccountsIfSessionValid() {
        if (!TextFormatter.isBlank(BankingApp.sessionId))
            fetchAccounts();
        else {
            String errorMsg = "Invalid Session.";
            DialogUtils.showMessage(activityInstance, errorMsg);
        }
    }

    /**
     * Fills the same profile fields as applyLoginResponse plus the six access flags, but publishes
     * nothing. Every caller must follow with storeSessionState, or with a token step that leads to
     * it, before accounts load.
     */
    private void applyLoginExtras(LoginResponse loginResponse) {
        userType = loginResponse.getUserType();
        fundTransferReqCount = "" + loginResponse.getFundTransferReqCount();
        renveTiaReqCount = "" + loginResponse.getRenveTiaReqCount();
        chkbkRequisitionCount = "" + loginResponse.getChkbkRequisitionCount();
        payrollUploadReqCount = "" + loginResponse.getPayrollUploadReqCount();
        vtkCashPickupAccess = loginResponse.getVtkCashPickupAccess();
        firstName = loginResponse.getFirstName();
        middleName = loginResponse.getMiddleName();
        lastName = loginResponse.getLastName();

        String mobileLastLogin = MiscUtils.reformatDateOrKeep(
                loginResponse.getMobileLastLogin(),
                "yyyy-MM-dd hh:mm:ss.S",
                "MM/dd/yyyy hh:mm a"
        );
        lastLoginDate = mobileLastLogin;

        emailAddress = loginResponse.getEmailAddress();
        mobileNo = loginResponse.getMobileNo();
        pquestion1Id = loginResponse.getPquestion1();
        panswer1 = loginResponse.getPanswer1();
        pquestion2Id = loginResponse.getPquestion2();
        panswer2 = loginResponse.getPanswer2();
        pquestion3Id = loginResponse.getPquestion3();
        panswer3 = loginResponse.getPanswer3();

        maintainAccountsFlag = loginResponse.isMaintainAccountsFlag();
        adaAccess = loginResponse.isAdaAccess();
        appCardsAccess = loginResponse.isAppCardsAccess();
        tppFlag = loginResponse.isTppFlag();
        thirdPartyPaymentAccess = loginResponse.isThirdPartyPaymentAccess();
        openAccountAccess = loginResponse.isOpenAccountAccess();
    }

    /**
     * Captures only the token flag and session id. It is called ahead of applyLoginExtras so the
     * token decision can be made even when the profile is not yet needed.
     */
    private void applyTokenState(LoginResponse loginResponse) {
        withToken = loginResponse.getWithToken();
        sessionId = loginResponse.getSessionId();
    }

    /**
     * Same session guard as loadAccountsIfSessionValid, applied before the unread-count request.
     */
    private void fetchUnreadIfSessionValid() {
        if (!TextFormatter.isBlank(BankingApp.sessionId))
            fetchUnreadMessagesCount();
        else {
            String errorMsg = "Invalid Session.";
            DialogUtils.showMessage(activityInstance, errorMsg);
        }
    }

    /**
     * All requests show the same "authenticating" text. progressDialog must already exist, so this
     * can only be used after onCreate has run.
     */
    protected void showProgress(boolean show) {

        if (show) {
            progressDialog.setMessage(getString(R.string.authenticating));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Starts the biometric read. The result arrives later through the observer set up in onCreate.
     * If the network is unavailable, nothing happens and no message is shown.
     */
    public void fingerprintLoginOnClick(View v)
    {
        if (NetworkUtils2.isVpnActive(this))
            NetworkUtils2.showNoInternetDialog(this);
        else if (isNetworkAvailable())
            biometricViewModel.getCredentials();
    }

    /**
     * The password box is cleared before validation, so any attempt, even a rejected one, leaves
     * it empty while the typed values are used for this call.
     */
    public void loginOnClick(View v)
    {
        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();
        passwordInput.setText("");

        if (validateCredentials(username, password))
        {
            if (NetworkUtils2.isVpnActive(this))
                NetworkUtils2.showNoInternetDialog(this);
            else if (isNetworkAvailable())
                login(username, password, false);
            else
                showErrorMessage(getResources().getString(R.string.lost_internet_connection));
        }
    }

    /**
     * Request code 10 is the token resync started in showTokenResync. Request code 10001 carries a
     * LoginResponse under LOGIN_RESPONSE_KEY and is handled by applyLoginResponse.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 10:
                // After a successful resync, the pending session is published and accounts load.
                // If the resync was cancelled, the token prompt opens again in mode 1.
                if (resultCode == RESULT_OK)
                {
                    storeSessionState();
                    loadAccountsIfSessionValid();
                }
                else if (resultCode == RESULT_CANCELED)
                    showTokenDialog(1);
                break;
            case 10001:
                // A null intent is ignored, so that route leaves the screen as it was.
                if (data != null)
                {
                    LoginResponse loginResponse = data.getParcelableExtra("LOGIN_RESPONSE_KEY");
                    applyLoginResponse(loginResponse);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before the theme helper and insets run, because both use
        // its views. initViews must then run after setContentView.
        binding = ExtendedFormBinding.inflate(getLayoutInflater());
        ThemeHelper.apply(this);
        ViewInsets.applyStatusBarAppearance(this, binding.appBar, binding.actionRow, true);
        setContentView(binding.getRootView());

        initViews();

        // Assigned after initViews. This works because the listeners set there read
        // activityInstance only when clicked, not while being set up.
        activityInstance = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        titleText.setText(TextFormatter.boldSubstring("Log in to Mobile Banking", "Mobile Banking"));

        // The fingerprint button is hidden unless BankingApp.isAutoCheck is true, so the biometric
        // path is only reachable when that flag is set.
        if (!BankingApp.isAutoCheck)
            fingerprintButton.setVisibility(View.GONE);

        biometricsRepository = new GetBiometricsRepository(activityInstance, this,
                false, "", false);

        biometricsViewModelFactory = new GetBiometricsViewModelFactory(biometricsRepository);
        // The factory passes the repository into the view model, and the ViewModelProvider keeps
        // the same view model across configuration changes of this activity.
        biometricViewModel = new ViewModelProvider(this, biometricsViewModelFactory).get(GetBiometricViewModel.class);

        // Registered during creation so a biometric result cannot arrive before anything is
        // listening for it.
        observeBiometricCredentials();
        // Resets these two CardConstants values every time the screen is created.
        CardConstants.enabledFlag = false;
        CardConstants.zeroValue = "0";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The toolbar's close icon is wired as home-up in initViews, so pressing it finishes this
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Binds the view fields to binding members whose names differ from their roles (username is
     * secondInputField, the fingerprint button is closeButton). It also wires the device-id
     * editor, the toolbar and the enroll and forgot-password links.
     */
    private void initViews() {

        toolbar = binding.toolbar;
        deviceIdIcon = binding.iconView;
        titleText = binding.actionText;
        usernameInput = binding.secondInputField;
        passwordInput = binding.inputField;
        fingerprintButton = binding.closeButton;
        enrollLayout = binding.contentRow;
        forgotPasswordText = binding.subtitleText;

        // Tapping the device icon opens an editor for CardConstants.cardStatusKey, pre-filled when
        // a value exists. OK saves the text as typed, even if empty, and Cancel leaves it
        // unchanged.
        deviceIdIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alert = new AlertDialog.Builder(
                        activityInstance);

                alert.setTitle("Set Device ID");

                FrameLayout container = new FrameLayout(activityInstance);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);

                int margin = getResources().getDimensionPixelSize(R.dimen.page_padding);

                params.leftMargin = margin;
                params.rightMargin = margin;
                params.topMargin = getResources().getDimensionPixelSize(R.dimen.standard_padding);

                final EditText input = new EditText(activityInstance);
                input.setLayoutParams(params);
                if (!TextFormatter.isBlank(CardConstants.cardStatusKey))
                    input.setText(CardConstants.cardStatusKey);
                input.setInputType(InputType.TYPE_CLASS_TEXT);
                container.addView(input);
                alert.setView(container);

                alert.setCancelable(false);
                alert.setPositiveButton(getString(R.string.okay),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                CardConstants.cardStatusKey = input.getText().toString();
                            }
                        });

                alert.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                dialog.cancel();
                            }
                        });
                alert.show();
            }
        });

        Drawable navIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_24);
        // mutate() gives this drawable its own state, so tinting it does not change other places
        // that load the same resource.
        navIcon.mutate().setTint(ContextCompat.getColor(this, R.color.midnight_blue_secondary_text));
        toolbar.setNavigationIcon(navIcon);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(null);
            // The title is cleared and home-up enabled so the close icon shows alone and is
            // delivered to onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        enrollLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnrollmentActivity.start(activityInstance);
            }
        });

        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgotPasswordActivity.start(activityInstance);
            }
        });
    }

    /**
     * Handles login code -111. Like showChangePasswordDialog it publishes withToken and userType
     * and keeps sessionId before prompting. Here only onNegative acts, opening the forced change
     * screen, and there is no option to keep the current password.
     */
    private void showForcedPasswordChange(LoginResponse response, boolean fingerprintLogin)
    {
        BankingApp.withToken = response.getWithToken();
        userType = response.getUserType();
        BankingApp.userType = userType;
        sessionId = response.getSessionId();

        DialogUtils.showCustomDialog(this, getString(R.string.change_password), getString(R.string.pass_need_to_change), true, getString(R.string.btn_change_now), getString(R.string.later), new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                Intent mobileBankingChangePasswordActivityIntent = new Intent(MobileBankingActivity.this, MobileBankingChangePasswordActivity.class);

                mobileBankingChangePasswordActivityIntent.putExtra("FORCE_CHANGE_PASSWORD_MOBILE_BANKING_KEY", true);
                mobileBankingChangePasswordActivityIntent.putExtra("MOBILE_BANKING_USERNAME_KEY", username);
                mobileBankingChangePasswordActivityIntent.putExtra("IS_FINGERPRINT_LOGIN_KEY", fingerprintLogin);
                startActivity(mobileBankingChangePasswordActivityIntent);
            }
        });
    }

    /**
     * Offers a token resync after code -122. onNegative opens the resync form with request code 10
     * and the current sessionId field, and onActivityResult picks up the result.
     */
    private void showTokenResync()
    {
        DialogUtils.showConfirmDialog(activityInstance, getResources().getString(R.string.resync_token_title), getResources().getString(R.string.resync_token_message), false, getResources().getString(R.string.proceed), new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() { }

            @Override
            public void onNegative() {
                TokenResyncFormActivity.start(activityInstance, 10, sessionId);
            }
        });
    }
}
