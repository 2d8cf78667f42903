/*
 * Runs the credit card login screen: a typed password, or a stored one unlocked by biometrics,
 * goes through validateLogin2, and ValidateLoginCallback acts on the returned error code. On
 * success storeSessionData copies session fields into BankingApp statics and calls
 * loadCardDetails, which refills the BankingApp card lists and hands over to
 * offerFingerprintEnrollment, ending in CreditCardHomeActivity or an enrollment prompt. One
 * BiometricPrompt serves both login and enrollment; fingerprintEnrollMode, set just before each
 * authenticate call, tells the success callback whether to decrypt the stored password or encrypt
 * the typed one. Each request is skipped while isBusy is true and shows progressDialog until its
 * callback dismisses it.
 */
package com.dorvoria.mobilebanking.creditcards.login.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.activity.CreditCardForgotPasswordActivity;
import com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep1Activity;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.CardDetails;
import com.dorvoria.mobilebanking.creditcards.network.models.GetContractDetailsRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.GetContractDetailsResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.GetContractDetailsResponseEnvelope;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForceChangePasswordRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForceChangePasswordResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitForceChangePasswordResponseEnvelope;
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginRequest;
import com.dorvoria.mobilebanking.creditcards.promos.CreditCardsPromosActivity;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.dorvoria.mobilebanking.model.CreditCard_UpdateCardHolderItem;

import androidx.activity.EdgeToEdge;

import app.auth.SecretStrings;

import app.binding.FormActivityBinding;
import app.binding.TermsOfUseBinding;
import app.binding.TextGridBinding;

import androidx.biometric.BiometricPrompt;

import app.choices.ServiceFactory;
import app.creditcard.ui.CreditCardUpdateCardHolderFragment;

import androidx.core.content.ContextCompat;

import app.security.NetworkUtils2;
import app.security.ViewInsets;

import app.util2.BankingApp;
import app.util2.BiometricCipher;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MiscUtils;
import app.util2.PreferenceUtils;
import app.util2.TextFormatter;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyStore;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * isBusy, showAlert, isNetworkConnected and getFont are not declared in this class, so they are
 * inherited through LoginActivityBase.
 */
public class CreditCardLoginActivity extends LoginActivityBase {

    /**
     * Inflated once in onCreate; initViews and the dialogs read the screen's views through it, so
     * it must exist before initViews runs.
     */
    private FormActivityBinding loginBinding;
    private Activity hostActivity;
    private Toolbar toolbar;
    private EditText usernameField;
    /**
     * Package-private because ValidateLoginCallback clears this field after every response or
     * failure.
     */
    EditText passwordField;
    private ImageButton fingerprintButton;
    /**
     * Package-private because ValidateLoginCallback dismisses it; each request shows it before
     * enqueueing.
     */
    ProgressDialog progressDialog;
    private SharedPreferences preferences;
    private FingerprintManager fingerprintManager;
    /**
     * Built once in onCreate and reused for both biometric login and enrollment.
     */
    private BiometricPrompt fingerprintSensorManager;
    /**
     * Holds the cipher wrapper for the current prompt: encrypt mode during enrollment, decrypt
     * mode during biometric login.
     */
    private BiometricPrompt.CryptoObject fingerprintSensorManagerCryptoObject;
    private KeyguardManager keyguardManager;
    /**
     * Turns an authenticated BiometricPrompt result into an encrypted or decrypted password; it
     * also supplies the CryptoObject for each prompt.
     */
    private BiometricCipher fingerprintCryptoHelper;
    /**
     * Set only by loginOnClick, so enrollment after a typed login encrypts this value. A biometric
     * login never changes it.
     */
    private String password;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;

    /**
     * Shared by both authenticate calls. A negative button text is required here because
     * device-credential fallback is not allowed, and build() rejects the info without it.
     */
    final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
            .setTitle("Authenticate Biometrics Login")
            .setNegativeButtonText("Cancel")
            .build();

    /**
     * Only read in onPause and dismissPrompt, where a showing dialog is treated as an interrupted
     * biometric attempt.
     */
    private androidx.appcompat.app.AlertDialog promptDialog;
    /**
     * Single slot for the biometric error dialog; both error methods build a new dialog only when
     * this one is null or no longer showing, so two never stack.
     */
    private androidx.appcompat.app.AlertDialog disabledFingerprintDialog;
    /**
     * Set by cancelBiometricAuth after a failed match; onAuthenticationError shows the retry
     * message only while it is true, then clears it so each cancellation yields one dialog.
     */
    private boolean promptCancelled = false;
    /**
     * Chooses the branch in onAuthenticationSucceeded: true encrypts and stores the typed
     * password, false decrypts the stored one and logs in.
     */
    private boolean fingerprintEnrollMode = false;

    /**
     * Selects which error dialog onPause shows: true uses the variant whose OK button goes to
     * CreditCardHomeActivity.
     */
    private boolean goHomeOnAuthError = false;

    /**
     * Source of the auth token sent with every service call here, plus the client credentials used
     * by forceChangePassword and the help-desk URL.
     */
    SecretStrings creditCardSettings;


    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of this screen forward and finishes any
     * activities above it, instead of stacking a second login screen.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CreditCardLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to be inflated before initViews, which reads the toolbar, fields and
        // buttons from it; setContentView then attaches its root.
        loginBinding = FormActivityBinding.inflate(getLayoutInflater());

        hostActivity = this;
        initViews();

        setContentView(loginBinding.getRoot());

        // BiometricPrompt registers itself with the activity, so it is created here during
        // onCreate rather than on first use.
        fingerprintSensorManager = createBiometricPrompt();
        fingerprintCryptoHelper = new BiometricCipher(hostActivity);


        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of the same resource.
        Drawable up = ContextCompat.getDrawable(this, 2131231127);
        up.mutate().setTint(ContextCompat.getColor(this, 2131099688));
        toolbar.setNavigationIcon(up);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // A null title leaves the toolbar showing only the up arrow.
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Not cancelable, so only a request callback can close it and the user cannot start a
        // second request behind it.
        progressDialog = new ProgressDialog(hostActivity);
        progressDialog.setMessage(getString(2131954181));
        progressDialog.setCancelable(false);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);


        // Fetched only to hide the fingerprint button on devices without these services;
        // offerFingerprintEnrollment and startFingerprintLogin fetch them again into the fields.
        KeyguardManager keyguardManager1 = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        FingerprintManager fingerprintManager1 = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        if (keyguardManager1 == null || fingerprintManager1 == null) {
            fingerprintButton.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow simply finishes this screen instead of navigating to a parent
        // activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // If the biometric prompt dialog is still up when the screen pauses, the attempt is
        // reported as an authentication error before the dialog is dismissed.
        if (promptDialog != null
                && promptDialog.isShowing()) {
            if (goHomeOnAuthError)
                showAuthErrorWithRetry(getResources().getString(2131952624));
            else
                showAuthError(getResources().getString(2131952624));
        }

        dismissPrompt();
    }


    /**
     * Displays the terms of use
     */
    public void termsOfUseOnClick(View view) {
        // Not cancelable: only the Close button dismisses the terms dialog.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(hostActivity);
        builder.setTitle("Terms of Use");

        TermsOfUseBinding termsBinding = TermsOfUseBinding.inflate(getLayoutInflater());
        TextView termsText = termsBinding.termsText;
        termsText.setText(BankingApp.eBankingTermsText);
        termsText.setTypeface(getFont("Roboto"));

        builder.setView(termsBinding.getRoot());
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Show the dialog to guide through enrolling for ebanking
     */
    public void howToEnrollOnClick(View view) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(hostActivity);
        builder.setTitle(BankingApp.enrollTitle);

        // All nine grid cells get the same Roboto typeface.
        TextGridBinding textGridBinding = TextGridBinding.inflate(getLayoutInflater());
        textGridBinding.cellText1.setTypeface(getFont("Roboto"));
        textGridBinding.cellText2.setTypeface(getFont("Roboto"));
        textGridBinding.cellText3.setTypeface(getFont("Roboto"));
        textGridBinding.cellText4.setTypeface(getFont("Roboto"));
        textGridBinding.cellText5.setTypeface(getFont("Roboto"));
        textGridBinding.cellText6.setTypeface(getFont("Roboto"));
        textGridBinding.cellText7.setTypeface(getFont("Roboto"));
        textGridBinding.cellText8.setTypeface(getFont("Roboto"));
        textGridBinding.cellText9.setTypeface(getFont("Roboto"));

        builder.setView(textGridBinding.getRoot());
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Opens {@link CreditCardForgotUserIDStep1Activity} for enrollment
     */
    public void EnrollNow(View view) {
        // Same start as enrollButton in initViews; the second argument selects the flow, 2 and 3
        // being used by forgotUserID and the account-recovery button.
        CreditCardForgotUserIDStep1Activity.start(this,1);
    }

    /**
     * Perform login
     */
    public void loginOnClick(View view) {
        // Only the username is trimmed; the password is sent exactly as typed, including leading
        // or trailing spaces.
        String username = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString();
        // Kept so that, if enrollment is offered after this login, the success callback can
        // encrypt this password.
        this.password = password;

        // Checks run in order: empty fields, then an active VPN, then connectivity and isBusy.
        // With a VPN active no request is sent even when online; offline or busy clears the
        // password field and shows an alert.
        if (validateCredentials(username, password)) {
            if (NetworkUtils2.isVpnActive(this)) {
                NetworkUtils2.showNoInternetDialog(this);
            } else if (isNetworkConnected() && !isBusy()) {
                // false marks a typed login, so ValidateLoginCallback does not touch the stored
                // biometric credentials on -1, -10 or -99910 responses.
                validateLogin2(username, password, false);
            } else {
                passwordField.setText("");
                showAlert(getResources().getString(2131953985));
            }
        }
    }

    /**
     * Opens {@link CreditCardsPromosActivity}
     */
    public void viewPromoOnClick(View view) {
        CreditCardsPromosActivity.start(hostActivity);
    }

    /**
     * Starts fingerprint authentication
     */
    public void fingerprintLoginOnClick(View view) {
        startFingerprintLogin();
    }

    /**
     * Opens the page where users can apply for a credit card
     */
    public void applyNowOnClick(View view) {
        // Opens the same web page as applyNowButton in initViews.
        Intent applyNowCardIntent =
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://online.bank.example/creditcards/about#ApplyNow"));
        startActivity(applyNowCardIntent);
    }

    /**
     * Opens {@link CreditCardForgotPasswordActivity}
     */
    public void forgotPasswordOnClick(View view) {
        CreditCardForgotPasswordActivity.start(this);
    }

    /**
     * Opens the forgot user ID flow of {@link CreditCardForgotUserIDStep1Activity}
     */
    public void forgotUserID(View view) {
        CreditCardForgotUserIDStep1Activity.start(this,2);
    }

    /**
     * Loads the card list through the getContractDetails service
     */
    private void loadCardDetails() {
        // Returns without a message while another request is running, so no second progress dialog
        // or call is started.
        if (isBusy()) {
            return;
        }

        progressDialog.show();
        // CC_SESSIONID holds the session id written by storeSessionData, so this call must come
        // after it.
        ServiceFactory.creditCardsService().getContractDetailsJava(creditCardSettings.getAuthToken(), GetContractDetailsRequest.Companion.setGetContractDetailsRequest(this, BankingApp.CC_SESSIONID)).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The card data is nested under body, wrapper and data; a null data object
                    // gets a generic message and leaves the card lists untouched.
                    GetContractDetailsResponseEnvelope getContractDetailsResponseEnvelope = (GetContractDetailsResponseEnvelope) response.body();
                    GetContractDetailsResponseData getContractDetailsResponseData = getContractDetailsResponseEnvelope.getBody().getWrapper().getData();
                    if (getContractDetailsResponseData == null) {
                        DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131954276));
                        return;
                    }
                    // All seven lists are emptied before the error code is checked, so an error
                    // response leaves them empty rather than holding a previous login's cards.
                    BankingApp.alertsList.clear();
                    BankingApp.chequesList.clear();
                    BankingApp.messagesList.clear();
                    BankingApp.statementsList.clear();
                    BankingApp.reservationsList.clear();
                    BankingApp.promosList.clear();
                    BankingApp.accountsList.clear();
                    // Here the error code is compared as the text "0", unlike
                    // ValidateLoginCallback, which parses it as a number.
                    if (getContractDetailsResponseData.getErrCode().equals("0") && getContractDetailsResponseData.getCardDetailsList() != null) {
                        for (int i = 0; i < getContractDetailsResponseData.getCardDetailsList().size(); i++) {
                            CardDetails cardDetails = getContractDetailsResponseData.getCardDetailsList().get(i);
                            CreditCardAccountItem creditCardAccountItem = new CreditCardAccountItem();
                            creditCardAccountItem.setCardHolderName(cardDetails.getCardHolderName());
                            // Amount fields go through MiscUtils.formatSignedAmountLenient; names,
                            // numbers, statuses and most dates are copied as received.
                            creditCardAccountItem.setAvailableCredit(MiscUtils.formatSignedAmountLenient(cardDetails.getAvailCreditLimit()));
                            creditCardAccountItem.setCreditCardNumber(cardDetails.getCardNo());
                            creditCardAccountItem.setCardStatus(cardDetails.getCardStatus());
                            creditCardAccountItem.setCardState(cardDetails.getCardState());
                            creditCardAccountItem.setCardType(cardDetails.getCardType());
                            creditCardAccountItem.setCreditCardExpiry(cardDetails.getCardExpiryDate());
                            creditCardAccountItem.setCreditLimit(MiscUtils.formatSignedAmountLenient(cardDetails.getCreditLimit()));
                            creditCardAccountItem.setCurrency(cardDetails.getCurrency());
                            creditCardAccountItem.setCurrentBalance(MiscUtils.formatSignedAmountLenient(cardDetails.getCurrentBalance()));
                            creditCardAccountItem.setLastPayment(MiscUtils.formatSignedAmountLenient(cardDetails.getLastPaymentAmt()));
                            creditCardAccountItem.setLastPaymentDate(cardDetails.getLastPaymentDate());
                            creditCardAccountItem.setMinimumAmountDue(MiscUtils.formatSignedAmountLenient(cardDetails.getMinAmtDue()));
                            creditCardAccountItem.setPanmbr(cardDetails.getPanmbr());
                            creditCardAccountItem.setPaymentDueDate(cardDetails.getPaymentDueDate());
                            creditCardAccountItem.setProductType(cardDetails.getProdType());
                            creditCardAccountItem.setStatementDate(cardDetails.getStatementDate());
                            creditCardAccountItem.setTotalAmountDueAsOf(DateUtils.reformatDate(cardDetails.getTotalAmtDueAsOf(), "MMM d, yyyy", "MM/dd/yyyy"));
                            // Every card adds its number to alertsList and its item to
                            // chequesList. A card of type "primary", matched ignoring case, also
                            // goes into messagesList and statementsList; product type exactly
                            // "CLOSED LOOP" also fills reservationsList and promosList. For
                            // example, a primary closed-loop card appears in all three pairs.
                            BankingApp.alertsList.add(cardDetails.getCardNo());
                            BankingApp.chequesList.add(creditCardAccountItem);
                            if (creditCardAccountItem.getCardType().equalsIgnoreCase("primary")) {
                                BankingApp.messagesList.add(cardDetails.getCardNo());
                                BankingApp.statementsList.add(creditCardAccountItem);
                            }
                            if (creditCardAccountItem.getProductType().equals("CLOSED LOOP")) {
                                BankingApp.reservationsList.add(cardDetails.getCardNo());
                                BankingApp.promosList.add(creditCardAccountItem);
                            }
                        }
                        // A zero error code with no cards still counts as failure: the alert is
                        // shown and the user stays on the login screen.
                        if (BankingApp.chequesList.isEmpty() || BankingApp.alertsList.isEmpty()) {
                            showAlert("Failed to retrieve cards list. Please contact Example Bank for assistance.");
                        } else {
                            offerFingerprintEnrollment();
                        }
                    } else if (!TextFormatter.isBlank(getContractDetailsResponseData.getErrMsg())) {
                        DialogUtils.showMessage(CreditCardLoginActivity.this, getContractDetailsResponseData.getErrMsg());
                    } else {
                        DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131951888));
                    }
                } else {
                    DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131951888));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                progressDialog.dismiss();
                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // to get its own timeout message.
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131954271));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131954264));
                } else {
                    DialogUtils.showMessage(CreditCardLoginActivity.this,  getString(2131954276));
                }
            }
        });
    }


    /**
     * Validates the login credentials with the server
     *
     * @param fingerprint whether the login was started through biometrics
     */
    private void validateLogin2(String username, String password, boolean fingerprint) {

        // Same busy guard as the other requests, which also stops a biometric success from
        // overlapping a typed login.
        if (isBusy()) {
            return;
        }

        progressDialog.show();
        // The callback keeps the username and the biometric flag, so its handlers and dialog
        // listeners know who logged in and how.
        ServiceFactory.creditCardsService().validateLogin(creditCardSettings.getAuthToken(), ValidateLoginRequest.Companion.setValidateLoginRequest(this, username, password)).enqueue(new ValidateLoginCallback(this, username, fingerprint));
    }


    /**
     * Stores the session data of a successful login and loads the card list
     */
    final void storeSessionData(String sessionId, String username, String mobileNo, String clientName, String EmailAddress, String LastMobileLogin) {
        // These BankingApp fields are filled as assigned here. loadCardDetails sends CC_SESSIONID,
        // and offerFingerprintEnrollment compares branchCode with the stored username.
        BankingApp.CC_SESSIONID = sessionId;
        BankingApp.branchCode = username;
        BankingApp.bankCode = mobileNo;
        BankingApp.accountType = clientName;
        BankingApp.lastError = EmailAddress;
        // The cardholder update form kept for the review starts blank for each login, so it is
        // filled with this login's e-mail and mobile number, not an earlier login's entries.
        CreditCardUpdateCardHolderFragment.cardHolderItem = new CreditCard_UpdateCardHolderItem();

        // An empty LastMobileLogin is replaced by the current date and time, formatted with a line
        // break between date and time, before being stored in BankingApp.emailAddress.
        if (!"".equals(LastMobileLogin)) {
            BankingApp.emailAddress = LastMobileLogin;
        } else {
            BankingApp.emailAddress = MiscUtils.formatDateString("MM/dd/yyyy'\n'hh:mm a");
        }
        // Called last, so the card request is built after every session field above has been set.
        loadCardDetails();
    }


    /**
     * Submits a request to keep the current password
     */
    final void forceChangePassword(String username) {
        // Skipped while busy, like validateLogin2 and loadCardDetails.
        if (isBusy()) {
            return;
        }
        progressDialog.show();
        // Sends the client id, secret and channel id from creditCardSettings with the username,
        // three null values and "0", and shows the progress dialog until a response arrives.
        ServiceFactory.creditCardsService().submitForceChangePassword(creditCardSettings.getAuthToken(), SubmitForceChangePasswordRequest.Companion.setSubmitForceChangePasswordRequest(this, creditCardSettings.getClientId(), creditCardSettings.getClientSecret(), creditCardSettings.getChannelId(), username, null, null, null, "0")).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    SubmitForceChangePasswordResponseEnvelope submitForceChangePasswordResponseEnvelope = (SubmitForceChangePasswordResponseEnvelope) response.body();
                    SubmitForceChangePasswordResponseData submitForceChangePasswordResponseData = submitForceChangePasswordResponseEnvelope.getBody().getWrapper().getData();
                    if (submitForceChangePasswordResponseData == null) {
                        DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131954276));
                        return;
                    }
                    // On success only a confirmation is shown; both of its callbacks are empty, so
                    // the user stays on the login screen and must log in again.
                    if (submitForceChangePasswordResponseData.getErrCode().equals("0")) {
                        DialogUtils.showConfirmDialog(CreditCardLoginActivity.this, "", "Your password has been successfully retained.", false, getString(2131953993), new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onNegative() {

                            }
                        });
                    } else if (!TextFormatter.isBlank(submitForceChangePasswordResponseData.getErrMsg())) {
                        DialogUtils.showMessage(CreditCardLoginActivity.this, submitForceChangePasswordResponseData.getErrMsg());
                    } else {
                        DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131951888));
                    }
                } else {
                    DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131951888));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                progressDialog.dismiss();
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131954271));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131954264));
                } else {
                    DialogUtils.showMessage(CreditCardLoginActivity.this, getString(2131954276));
                }
            }
        });
    }

    /**
     * Dismiss the biometric prompt dialog
     */
    private void dismissPrompt() {
        // Guarded so it can run from onPause whether or not a prompt dialog exists.
        if (promptDialog != null && promptDialog.isShowing())
            promptDialog.dismiss();
    }

    /**
     * Cancels out the ongoing biometric scanning
     */
    private void cancelBiometricAuth() {
        // The flag is raised before cancelling, so onAuthenticationError, which checks it, shows
        // the "Unrecognized Biometrics" dialog for this cancellation.
        promptCancelled = true;

        fingerprintSensorManager.cancelAuthentication();
    }

    /**
     * Creates the biometric prompt with its authentication callbacks
     */
    private BiometricPrompt createBiometricPrompt() {
        // Authentication callbacks run on this executor, the main thread. Every result is posted to
        // the UI thread, because dialogs and views must be touched there.
        Executor executor = ContextCompat.getMainExecutor(this);

        // Callbacks arrive on the main executor; each one still posts its work through
        // runOnUiThread before touching dialogs, preferences or requests.
        return new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Errors not caused by cancelBiometricAuth, such as the user pressing
                        // Cancel, show nothing. In enrollment mode the login has already
                        // succeeded, so OK goes to CreditCardHomeActivity.
                        if (promptCancelled) {
                            new AlertDialog.Builder(hostActivity)
                                    .setMessage("Unrecognized Biometrics. Please try again.")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            if (fingerprintEnrollMode)
                                                goToHome();
                                        }

                                    })
                                    .setCancelable(false).create().show();
                            promptCancelled = false;
                        }
                    }
                });
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A single failed match cancels the whole prompt instead of letting the
                        // user retry inside it; the retry message then comes from
                        // onAuthenticationError.
                        cancelBiometricAuth();
                    }
                });
            }

            @Override
            public void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!fingerprintEnrollMode) {
                            // Login mode: the stored username is paired with the password that
                            // decryptPassword recovers using the authenticated cipher in the
                            // result.
                            String username = preferences.getString("preferences_credit_card_username_key", "");
                            String password = fingerprintCryptoHelper.decryptPassword(result, true);

                            if (NetworkUtils2.isVpnActive(CreditCardLoginActivity.this)) {
                                NetworkUtils2.showNoInternetDialog(CreditCardLoginActivity.this);
                            } else if (isNetworkConnected() && !isBusy()) {
                                // true marks a biometric login, so a rejected or expiring password
                                // in ValidateLoginCallback can disable biometric login.
                                validateLogin2(username,
                                        password,
                                        true);
                            } else {
                                showAlert(getResources().getString(2131953985));
                            }
                        } else { // Enabling biometric login
                            // Enrollment mode: the password kept by loginOnClick is encrypted with
                            // the authenticated cipher and stored. If encryptAndStore returns
                            // false nothing is shown and the user stays on this screen.
                            if (fingerprintCryptoHelper.encryptAndStore(result, password, true)) {
                                new AlertDialog.Builder(hostActivity)
                                        .setTitle("Success")
                                        .setMessage(getResources().getString(2131952629))
                                        .setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog,
                                                                        int which) {
                                                        goToHome();
                                                    }
                                                })
                                        .setCancelable(false).create().show();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Erases the stored fingerprint login data and recreates the key
     */
    private void clearSavedCredentials() {
        // Username, password, its IV and the first name are removed in one apply, so no
        // half-cleared credential set remains.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("preferences_credit_card_firstname_key");
        editor.remove("preferences_credit_card_username_key");
        editor.remove("preferences_credit_card_password_key");
        editor.remove("preferences_credit_card_iv_key");
        editor.apply();
        // Replacing the key makes any ciphertext still stored under the old key undecryptable.
        createNewKey(true);
    }

    /**
     * Temporarily disables fingerprint login until the user enables it again
     */
    final void disableFingerprintLogin() {
        // Clears the stored credentials and resets the shown flag to false, so the next successful
        // typed login offers enrollment again.
        clearSavedCredentials();

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("preferences_credit_card_enable_fingerprint_login_already_shown", false);
        editor.apply();
    }

    /**
     * prompts the user to enroll biometrics after successful login
     */
    private void offerFingerprintEnrollment() {
        // Enrollment is offered only while the shown flag is false; otherwise the user goes
        // straight to CreditCardHomeActivity.
        if (!preferences.getBoolean("preferences_credit_card_enable_fingerprint_login_already_shown", false)) {
            keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            if (keyguardManager == null || fingerprintManager == null) {
                goToHome();
                return;
            }

            // An empty default means no user has enrolled; the comparison below then differs for
            // any logged-in username.
            String username = preferences.getString("preferences_credit_card_username_key", "");

            // BankingApp.branchCode holds the username saved by storeSessionData. When it equals
            // the stored username, biometric login already belongs to this user and the offer is
            // skipped; for example, stored "" and logged-in "user1" differ, so the dialog is
            // shown.
            if (!BankingApp.branchCode.equals(username)) {
                new androidx.appcompat.app.AlertDialog.Builder(hostActivity)
                        .setTitle(getResources().getString(2131952471))
                        .setMessage(getResources().getString(2131952470))
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                goToHome();
                            }
                        })
                        .setPositiveButton("Enable", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Checks run in order: enrolled fingerprints, a secure lock
                                // screen, then the USE_FINGERPRINT permission. Each failure shows
                                // an error whose OK goes to CreditCardHomeActivity.
                                if (!fingerprintManager.hasEnrolledFingerprints()) {
                                    showAuthErrorWithRetry(getResources()
                                            .getString(2131953983));
                                } else if (!keyguardManager.isKeyguardSecure()) {
                                    showAuthErrorWithRetry(getResources()
                                            .getString(2131952987));
                                } else if (ContextCompat.checkSelfPermission(
                                        hostActivity,
                                        Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                    showAuthErrorWithRetry(getResources()
                                            .getString(2131954142));
                                } else {
                                    // When getCryptoObject returns null no prompt is started and
                                    // the user stays on the login screen.
                                    fingerprintSensorManagerCryptoObject = fingerprintCryptoHelper.getCryptoObject(Cipher.ENCRYPT_MODE);
                                    if (fingerprintSensorManagerCryptoObject != null) {
                                        fingerprintEnrollMode = true;

                                        fingerprintSensorManager.authenticate(promptInfo, fingerprintSensorManagerCryptoObject);
                                    }
                                }
                            }
                        })
                        .setCancelable(false)
                        .create().show();

                // The flag is saved as soon as the dialog is shown, before any answer, so pressing
                // Cancel also prevents the offer on later logins until disableFingerprintLogin
                // resets it.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("preferences_credit_card_enable_fingerprint_login_already_shown", true);
                editor.apply();
            } else
                goToHome();
        } else
            goToHome();
    }

    /**
     * Starts biometric login with the stored credentials
     */
    private void startFingerprintLogin() {
        // The fields are refreshed here because the system services may be null on devices without
        // fingerprint support.
        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

        // Empty means no enrollment has stored credentials, which is checked after service
        // availability.
        String username = preferences.getString("preferences_credit_card_username_key", "");

        // Each failed precondition shows its own alert, in this order: services, stored username,
        // enrolled fingerprints, secure lock screen, permission.
        if (keyguardManager == null || fingerprintManager == null) {
            showAlert(getResources().getString(2131952388));
        } else if ("".equals(username)) {
            showAlert(getResources().getString(2131953987));
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            showAlert(getResources().getString(2131953983));
        } else if (!keyguardManager.isKeyguardSecure()) {
            showAlert(getResources().getString(2131952987));
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            showAlert(getResources().getString(2131954142));
        } else {
            // Decrypt mode because login recovers the password stored during enrollment.
            fingerprintSensorManagerCryptoObject = fingerprintCryptoHelper.getCryptoObject(Cipher.DECRYPT_MODE);
            if (fingerprintSensorManagerCryptoObject != null) {
                fingerprintEnrollMode = false;
                fingerprintSensorManager.authenticate(promptInfo, fingerprintSensorManagerCryptoObject);
            }
        }
    }

    /**
     * Displays the error dialog for biometrics
     *
     * @param message the message to be shown in the dialog
     */
    private void showAuthError(String message) {
        // OK only closes this dialog and the user stays on the login screen; nothing is shown
        // while an earlier error dialog is still visible.
        if (disabledFingerprintDialog == null || !disabledFingerprintDialog.isShowing()) {
            disabledFingerprintDialog = new androidx.appcompat.app.AlertDialog.Builder(hostActivity)
                    .setTitle("Authentication Error")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
            disabledFingerprintDialog.show();
        }
    }

    /**
     * Displays an error dialog for biometrics that goes to the home screen when closed.
     *
     * @param message - the message to be shown over dialog
     */
    private void showAuthErrorWithRetry(String message) {
        // Not cancelable, so the user must press OK, which goes to CreditCardHomeActivity.
        if (disabledFingerprintDialog == null || !disabledFingerprintDialog.isShowing()) {
            disabledFingerprintDialog = new androidx.appcompat.app.AlertDialog.Builder(hostActivity)
                    .setTitle("Authentication Error")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    goToHome();
                                }
                            })
                    .setCancelable(false)
                    .create();
            disabledFingerprintDialog.show();
        }
    }

    /**
     * Validate the credentials before login.
     */
    private boolean validateCredentials(String username, String password) {
        // Each empty-field case has its own message. For example, username "" and password "x"
        // show the username-only message; both empty show the combined one.
        if (username.isEmpty()) {
            if (password.isEmpty())
                showAlert(getResources().getString(2131952556));
            else
                showAlert(getResources().getString(2131952555));
            return false;
        } else if (password.isEmpty()) {
            showAlert(getResources().getString(2131952554));
            return false;
        }

        return true;
    }

    /**
     * Opens the link given by the credit card settings
     */
    private void openWebUrl(View view) {
        // The target URL comes from creditCardSettings; the helpDeskButton listener in initViews
        // is what calls this.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(creditCardSettings.getHelpUrl()));
        startActivity(viewIntent);
    }

    /**
     * Navigate to {@link CreditCardHomeActivity}
     */
    private void goToHome() {
        // The first-login preference is cleared before leaving. This activity is not finished, so
        // Back returns to the login screen.
        PreferenceUtils.putBooleanPref(this, "pref_is_first_cc_login", false);
        startActivity(new Intent(hostActivity, CreditCardHomeActivity.class));
    }

    /**
     * Initialize the views
     */
    private void initViews() {
        // Edge-to-edge is enabled before ViewInsets applies the status bar appearance, which pads
        // the top and bottom inset views.
        EdgeToEdge.enable(this);

        ViewInsets.applyStatusBarAppearance(this,
                loginBinding.topInsetView,
                loginBinding.bottomInsetView,
                true);

        toolbar = loginBinding.toolbar;
        usernameField = loginBinding.usernameField;
        passwordField = loginBinding.passwordField;
        fingerprintButton = loginBinding.fingerprintButton;
        View logo = loginBinding.logo;

        // The logo is hidden by default and shown again only on small screens below.
        if (logo != null) {
            logo.setVisibility(View.GONE);
        }

        // get screen dimensions
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        ImageView footer = loginBinding.footerImage;
        LinearLayout sirkitLayout = loginBinding.formLayout;

        // Sizes are raw pixels. A 720x1280 display keeps the default layout, while 1080x800 has a
        // height of 800 or less, so the logo shows, the footer hides and the form aligns to the
        // top.
        if (width <= 480 || height <= 800) {
            if (logo != null) {
                logo.setVisibility(View.VISIBLE);
            }

            // hide credit card footer image
            footer.setVisibility(View.GONE);
            sirkitLayout.setGravity(Gravity.TOP);
        }

        loginBinding.enrollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreditCardForgotUserIDStep1Activity.start(hostActivity,1);
            }
        });

        loginBinding.applyNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent aubEasyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://online.bank.example/creditcards/about#ApplyNow"));
                startActivity(aubEasyIntent);
            }
        });

        loginBinding.promosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreditCardsPromosActivity.start(hostActivity);
            }
        });

        loginBinding.accountRecoveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreditCardForgotUserIDStep1Activity.start(hostActivity,3);
            }
        });

        // Sends the help-desk button to openWebUrl.
        loginBinding.helpDeskButton.setOnClickListener(view -> openWebUrl(view));

    }


    /**
     * Creates the keystore key used for biometric login, deleting the existing one first when forced
     *
     * @param forceInvalidate whether the existing key is deleted and replaced
     * @return false if the key could not be generated
     */
    public boolean createNewKey(boolean forceInvalidate) {
        // Deletion and generation use separate try blocks: a failed delete is only logged and
        // generation is still tried, while a failed generation returns false.
        DebugLog.logMessage("createNewKey");

        try {
            if (forceInvalidate) {
                DebugLog.logMessage("createNewKey: delete keystore entry");

                DebugLog.logMessage("createNewKey: keystore contains alias = " + keyStore.containsAlias("credit_card_key_alias"));

                keyStore.deleteEntry("credit_card_key_alias");
            }
        } catch (Exception e) {
            DebugLog.logKeyValue("createNewKey: delete keystore entry", "Exception = " + e);
        }

        try {
            // A key is generated when forced or when the alias is missing, so an existing key
            // survives an unforced call.
            if (forceInvalidate || !keyStore.containsAlias("credit_card_key_alias")) {
                DebugLog.logMessage("createNewKey: generate new key");

                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore");

                // AES in CBC mode with PKCS7 padding, usable for encryption and decryption.
                // Requiring user authentication means the cipher works only after a successful
                // biometric prompt, which is why it is passed through a CryptoObject.
                keyGenerator.init(
                        new KeyGenParameterSpec.Builder("credit_card_key_alias",
                                KeyProperties.PURPOSE_ENCRYPT
                                        | KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .setUserAuthenticationRequired(true)
                                .build());
                keyGenerator.generateKey();
            }
        } catch (Exception e) {
            DebugLog.logKeyValue("createNewKey: generate new key", "Exception = " + e);
            return false;
        }

        return true;
    }
}
