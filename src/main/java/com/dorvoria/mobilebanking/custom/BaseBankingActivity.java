/*
 * Shared base for the banking screens: it receives an injected sessionManager, sets the screen
 * title from the manifest label, forces a per-screen locale on each resume, and offers dialog,
 * keyboard, span and connectivity helpers. Two sign-out paths reset different parts of the
 * BankingApp globals. clearSessionAndGoToLogin empties the cached lists and opens the credit-card
 * login. navigateToLogin zeroes amounts and cards, may post a logout call, and opens the
 * mobile-banking login. The context and activity fields are assigned in onCreate, so
 * logoutFromServer and anything else that reads them must run only after that.
 */
package com.dorvoria.mobilebanking.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DeviceUtils;
import app.util2.DialogUtils;
import app.util2.LanguageHelper;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MainActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingFragmentContainerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingManagerActivity;
import com.dorvoria.mobilebanking.activity.VTCashDepositActivity;
import com.dorvoria.mobilebanking.activity.VTCashWithdrawalActivity;
import com.dorvoria.mobilebanking.activity.VTCheckDepositActivity;
import com.dorvoria.mobilebanking.activity.VTCheckEncashmentActivity;
import com.dorvoria.mobilebanking.activity.VTKCashPickupActivity;
import com.dorvoria.mobilebanking.activity.VTKQueueHistoryActivity;
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;
import com.dorvoria.mobilebanking.mobilebanking.changepassword.activities.MobileBankingChangePasswordActivity;
import com.dorvoria.mobilebanking.mobilebanking.forex.activities.BuyAndSellForexActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import com.dorvoria.mobilebanking.mobilebanking.lantetia.activities.LanteTiaQRCodeActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ScanQRWrapperActivity;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenStatusActivity;
import com.dorvoria.mobilebanking.network.models.LogOutRequest;
import com.dorvoria.mobilebanking.network.models.LogOutResponse;

import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class BaseBankingActivity extends InjectableActivity {
    /**
     * Set through ActivityBinder when InjectableActivity's context-available listener runs the
     * generated injector.
     */
    protected SecretStrings sessionManager;

    /**
     * Both point at this activity once onCreate has finished assigning them; until then they are
     * null.
     */
    private Activity activity;
    private Context context;

    /**
     * Builds the logout request from the BankingApp globals and device details and sends it
     * asynchronously; it returns before any answer arrives.
     */
    private void logoutFromServer() {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(
            context,
            BankingApp.apiUrl + "MobileBankingWs/"
        );
        // A null Retrofit ends the logout quietly, and navigateToLogin still opens the login
        // screen.
        if (retrofit == null) return;

        LoginAPIService loginAPIService = retrofit.create(LoginAPIService.class);

        String emptyValue = BankingApp.sessionId;
        String deviceId = BankingApp.getDeviceId(context);
        String appVersion = DeviceUtils.getAppVersion(activity);
        String osVersion = DeviceUtils.getOsVersion();
        String language = LanguageHelper.getLanguageLabel(context);

        LogOutRequest logOutRequest = new LogOutRequest(
            emptyValue,
            deviceId,
            "Android",
            appVersion,
            osVersion,
            language
        );

        // The session token goes as its own argument next to the request body, so sessionManager
        // must already be injected or this dereference fails.
        Call<LogOutResponse> call = loginAPIService.logout(
            sessionManager.getSessionToken(),
            logOutRequest
        );

        DebugLog.logMessage(call.request().toString());
        // The callbacks report nothing back, so the logout's success or failure does not change
        // what the screen does next.
        call.enqueue(new Callback<LogOutResponse>() {
            @Override
            public void onResponse(Call<LogOutResponse> call, Response<LogOutResponse> response) {
                if (response.isSuccessful()) {
                    LogOutResponse logOutResponse = (LogOutResponse) response.body();
                }
            }

            @Override
            public void onFailure(Call<LogOutResponse> call, Throwable throwable) {

            }
        });
    }

    /**
     * The context must be an Activity, because it is cast to one to find the focused view.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ((Activity) context).getCurrentFocus();

        //If no view currently has focus, there is nothing to hide
        if (view == null) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Positive-button handler of showSessionTimeoutDialog; it wipes the cached data and opens the
     * credit-card login.
     */
    private void onTimeoutConfirmed(DialogInterface dialog, int which) {
        clearSessionAndGoToLogin();
    }

    public static void setClickableText(String str, int resourceId, ClickableSpan clickableSpan, TextView fullMessageView, Context context) {
        setClickableTextWithColor(str, resourceId, clickableSpan, fullMessageView, context, R.color.text_link_blue);
    }

    /**
     * The resource string is looked up, wrapped in a SpannableString, and the given span plus a
     * colour span are placed over the substring str before the text is set on the view.
     */
    public static void setClickableTextWithColor(String str, int resourceId, ClickableSpan clickableSpan, TextView fullMessageView, Context context, int resourceColorId) {
        String fullMessage = Objects.requireNonNull(context).getResources().getString(resourceId);
        SpannableString ss = new SpannableString(fullMessage);
        // Only the first occurrence of str is styled, and if str is absent indexOf gives -1, which
        // setSpan rejects. Example: message "Read the Terms now" with str "Terms" gives start 9
        // and end 14.
        int spanStart = fullMessage.indexOf(str);
        int spanEnd = fullMessage.indexOf(str) + str.length();
        ss.setSpan(clickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span covers the same range, so the link text shows in resourceColorId;
        // setClickableText passes text_link_blue.
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(resourceColorId)), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        fullMessageView.setText(ss);
    }

    /**
     * A null or empty message falls back to the general error string.
     */
    public void showError(String errorMessage) {
        String message = errorMessage == null || "".equals(errorMessage) ?
            getResources().getString(R.string.error_message_general) :
            errorMessage;
        DialogUtils.showMessageWithListener(this, message, new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {
            }

            @Override
            public void onNegative() {
                // Only the negative callback closes the screen; the positive one leaves it open.
                BaseBankingActivity.this.finish();
            }
        });
    }

    @Override
    protected void Q0(int layoutResID) {
        // Q0 adds nothing here and only delegates to the superclass.
        super.Q0(layoutResID);
    }

    public void buttonPressHome(View v) {
        finish();
    }

    /**
     * Returns to MainActivity, finishing any activities above an existing instance; unlike the two
     * login paths, no cached session data is reset here.
     */
    public void buttonPressLogout(View v) {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public void showSessionTimeoutDialog() {
        BaseBankingActivity self = this;

        // Not cancelable, so OK is the only way out, and it always leads to
        // clearSessionAndGoToLogin.
        new AlertDialog.Builder(this)
                .setTitle("Session Timeout")
                .setMessage("Your session has already timed out. You will now be logged out.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> self.onTimeoutConfirmed(dialog, which))
                .setCancelable(false)
                .create().show();
    }

    /** Answers a card session timeout (errCode "33") with the session-timeout dialog. */
    public void handleSessionExpired() {
        showSessionTimeoutDialog();
    }

    /** The manager that the card screens show their pickers with. */
    public FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }

    /** The action bar, under the name the card summary screen sets its title through. */
    public ActionBar getToolbarController() {
        return getSupportActionBar();
    }

    /**
     * Sign-out path for card sessions: it empties the cached BankingApp lists and card slots but
     * leaves sessionId and the amount fields untouched and makes no server call.
     */
    public void clearSessionAndGoToLogin() {
        BankingApp.alertsList.clear();
        BankingApp.accountType = "";
        BankingApp.emailAddress = "";
        BankingApp.primaryCreditCard = null;
        BankingApp.chequesList.clear();
        BankingApp.messagesList.clear();
        BankingApp.statementsList.clear();
        BankingApp.alertsList.clear();
        BankingApp.secondaryCreditCard = null;
        BankingApp.accountsList.clear();
        BankingApp.reservationsList.clear();
        BankingApp.promosList.clear();

        // With CLEAR_TOP, an existing CreditCardLoginActivity is brought to the top by finishing
        // the activities stacked above it.
        Intent i = new Intent(getApplicationContext(), CreditCardLoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Returns the Roboto Regular asset only for a name equal to roboto, ignoring case. Any other
     * name, including empty, yields null, and a null name throws.
     */
    public Typeface getRobotoTypeface(String fontName) {
        Typeface fontTypeface = null;
        if (!fontName.equals("")) {
            if (fontName.equalsIgnoreCase("roboto")) {
                fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
            }
        }
        return fontTypeface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is set right after the superclass creates the activity. context and activity
        // are assigned last, so they are still null for any code earlier in this method.
        super.onCreate(savedInstanceState);
        DeviceUtils.getDeviceId(this);
        setActivityTitle();

        context = this;
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // English is the default. Only the listed screen classes take the saved language, and
        // because equals compares exact classes, a subclass of a listed screen still gets English.
        Locale LOCALE = Locale.ENGLISH;
        if (getClass().equals(MobileBankingActivity.class) || getClass().equals(BuyAndSellForexActivity.class)
                || getClass().equals(HomeActivity.class) || getClass().equals(MobileBankingFragmentContainerActivity.class)
                || getClass().equals(LanteTiaQRCodeActivity.class) || getClass().equals(MobileBankingConfirmationActivity.class)
                || getClass().equals(MobileBankingChangePasswordActivity.class) || getClass().equals(MobileBankingManagerActivity.class)
                || getClass().equals(VTCashDepositActivity.class) || getClass().equals(VTCashWithdrawalActivity.class)
                || getClass().equals(VTCheckDepositActivity.class) || getClass().equals(VTCheckEncashmentActivity.class)
                || getClass().equals(VTKCashPickupActivity.class) || getClass().equals(VTKQueueHistoryActivity.class)
                || getClass().equals(ScanQRWrapperActivity.class)) {
            String language = LanguageHelper.getLanguage(this);
            // "en" maps to Locale.ENGLISH; any other code, for example "es", builds new
            // Locale("es").
            LOCALE = "en".equals(language) ? Locale.ENGLISH : new Locale(language);
        }

        // Both the JVM default and the base context's resource configuration are updated, so
        // string lookups and formatting follow the chosen locale from this resume on.
        Locale.setDefault(LOCALE);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        configuration.locale = LOCALE;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Returns true only when a WIFI or MOBILE network is connected; any other network type, or a
     * missing ConnectivityManager, gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        boolean isConnectionAvailable = false;
        boolean wsdlNetworkConnectionStatusWifi = false;
        boolean wsdlNetworkConnectionStatusMobile = false;
        if (connectivity != null) {
            // Below API 23 every known network is scanned. From 23 on, only the active network is
            // checked, so a connected Wi-Fi that is not active does not count.
            if (!MiscUtils.isSdkAtLeast(23)) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                        if (anInfo.isConnected()) {
                            wsdlNetworkConnectionStatusWifi = true;
                        }
                    }
                    if (anInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                        if (anInfo.isConnected()) {
                            wsdlNetworkConnectionStatusMobile = true;
                        }
                    }
                }
            } else {
                NetworkInfo mWifi = connectivity.getActiveNetworkInfo();
                if (mWifi != null) {
                    wsdlNetworkConnectionStatusWifi = mWifi.getType() == ConnectivityManager.TYPE_WIFI
                            && mWifi.isConnected();
                    wsdlNetworkConnectionStatusMobile = mWifi.getType() == ConnectivityManager.TYPE_MOBILE
                            && mWifi.isConnected();
                }
            }
        }
        if (wsdlNetworkConnectionStatusWifi || wsdlNetworkConnectionStatusMobile) {
            isConnectionAvailable = true;
        }
        return isConnectionAvailable;
    }

    /**
     * Resets the cached amounts to "0" and empties the card list. It tells the server only when
     * sessionId is not blank, then opens the login screen without waiting for that call.
     */
    public void navigateToLogin() {
        BankingApp.zeroAmountB = "0";
        BankingApp.zeroAmountC = "0";
        BankingApp.zeroAmountA = "0";
        BankingApp.cardsList.clear();

        if (!TextFormatter.isBlank(BankingApp.sessionId)) {
            logoutFromServer();
        }

        Intent i = new Intent(getApplicationContext(), MobileBankingActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * labelRes is 0 when the manifest gives no resource label for this activity, and then the
     * title stays as it is; a lookup failure is only printed.
     */
    protected void setActivityTitle() {
        ActivityInfo activityInfo;
        try {
            int flags = PackageManager.GET_META_DATA;
            activityInfo = this.getPackageManager().getActivityInfo(this.getComponentName(), flags);
            int titleId = activityInfo.labelRes;
            if (titleId != 0) {
                this.setTitle(titleId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the same text as showSessionTimeoutDialog, but OK leads to navigateToLogin. That path
     * zeroes amounts, may post a logout and opens MobileBankingActivity.
     */
    public void showTimeoutDialogAndLogout() {
        new AlertDialog.Builder(this)
                .setTitle("Session Timeout")
                .setMessage("Your session has already timed out. You will now be logged out.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        navigateToLogin();
                    }
                })
                .setCancelable(false)
                .create().show();
    }

    /**
     * SoftTokenStatusActivity is started from the context parameter rather than this activity, and
     * only the negative callback does anything.
     */
    public void showSoftTokenDialog(String message, Context context) {
        DialogUtils.showCustomDialog(this, null, message, true, getString(R.string.status), getString(R.string.button_cancel), new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                SoftTokenStatusActivity.start(context);
            }
        });
    }

    /**
     * Uses the same null-or-empty fallback as showError, but the dialog has no callbacks, so the
     * screen stays open.
     */
    public void showErrorMessage(String errorMessage) {
        String message = errorMessage == null || "".equals(errorMessage) ? getResources().getString(R.string.error_message_general) : errorMessage;
        DialogUtils.showMessage(this, message);
    }

    /**
     * Title and message pass through unchanged, with no fallback for empty text.
     */
    public void showMessageDialog(String title, String message) {
        DialogUtils.showTitledMessage(this, title, message);
    }
}
