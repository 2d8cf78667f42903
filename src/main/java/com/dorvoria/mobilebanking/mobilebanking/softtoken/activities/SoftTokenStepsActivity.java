/*
 * Shows a soft-token password fetched from the server, lets the user copy it or open its QR link,
 * and counts down until it expires. onCreate wires the views and calls fetchPassword. A code-0
 * reply goes to showPassword, which fills SoftTokenStepsModel, swaps the retry title for the
 * password panel and starts the timer. When the timer finishes, the panel hides, the title
 * reappears, and tapping the title fetches again. Once a password is held, each onResume runs the
 * base status check, whose result or error comes back through onStatusReceived or showError.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dorvoria.mobilebanking.mobilebanking.softtoken.model.SoftTokenStepsModel;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenPasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenPasswordResponse;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenStatusResponse;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.service.SoftTokenAPIService;

import theme.ThemeHelper;

import app.binding.ResultPanelBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.PreferenceUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.ViewInsets;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SoftTokenStepsActivity extends SoftTokenBaseActivity {
    private ResultPanelBinding binding;
    private SoftTokenStepsModel model;
    private ProgressDialog progressDialog;
    /**
     * Kept so that onDestroy can cancel the running timer.
     */
    private CountDownTimer countDownTimer;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SoftTokenStepsActivity.class));
    }

    private void fetchPassword() {
        // Uses the checked default Retrofit builder, unlike the base status request. A null result
        // only restores the retry title through showDefaultError and shows no dialog.
        Retrofit retrofit2 = RetrofitFactory.createCheckedRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit2 == null) {
            showDefaultError();
            return;
        }
        SoftTokenAPIService service = retrofit2.create(SoftTokenAPIService.class);
        // Hides the button row and shows the progress bar until one of the callbacks runs.
        setProgressVisible(true);
        service.getPassword(tokenSource.getPasswordCredential(), new GetSoftTokenPasswordRequest(this, BankingApp.sessionId)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable th) {
                SoftTokenStepsActivity.this.setProgressVisible(false);
                // Timeouts are tested before IOException because SocketTimeoutException extends
                // it.
                if (th instanceof SocketTimeoutException) {
                    SoftTokenStepsActivity.this.showErrorMessage(SoftTokenStepsActivity.this.getResources().getString(2131954271));
                } else if (th instanceof IOException) {
                    SoftTokenStepsActivity.this.showErrorMessage(SoftTokenStepsActivity.this.getResources().getString(2131954264));
                } else {
                    SoftTokenStepsActivity.this.showErrorMessage(SoftTokenStepsActivity.this.getResources().getString(2131954276));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                SoftTokenStepsActivity.this.setProgressVisible(false);
                if (response.isSuccessful()) {
                    GetSoftTokenPasswordResponse body = (GetSoftTokenPasswordResponse) response.body();
                    if (body != null) {
                        body.print();
                        // Codes are handled as in the status request: 0 shows the password and
                        // -140 shows the session timeout dialog; otherwise the server message is
                        // shown, or the generic string if the message is blank.
                        if (body.getCode() == 0) {
                            SoftTokenStepsActivity.this.showPassword(body);
                        } else if (body.getCode() == -140) {
                            DialogUtils.showSessionTimeoutDialog(SoftTokenStepsActivity.this);
                        } else if (!TextFormatter.isBlank(body.message)) {
                            SoftTokenStepsActivity.this.showErrorMessage(body.message);
                        } else {
                            SoftTokenStepsActivity.this.showErrorMessage(SoftTokenStepsActivity.this.getResources().getString(2131954276));
                        }
                    } else {
                        SoftTokenStepsActivity.this.showErrorMessage(SoftTokenStepsActivity.this.getResources().getString(2131954269));
                    }
                } else {
                    SoftTokenStepsActivity.this.showErrorMessage(SoftTokenStepsActivity.this.getResources().getString(2131954276));
                }
            }
        });
    }

    /**
     * Minutes are not wrapped at the hour. For example, 125000 ms gives 2 minutes and 125 % 60 = 5
     * seconds, so "02:05", while 3700000 ms gives "61:40".
     */
    private static String formatCountdown(long millis) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long seconds = timeUnit.toSeconds(millis);
        return String.format(Locale.US, "%02d:%02d", Long.valueOf(timeUnit.toMinutes(millis)), Long.valueOf(seconds % 60));
    }

    private void setupLink() {
        makeLinkClickable(this.binding.messageText);
    }

    private void setupViewQrButton() {
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any failure here, such as no app being able to open the link, ends in a
                    // short toast instead of a crash.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(SoftTokenStepsActivity.this.model.getQrLink()));
                    SoftTokenStepsActivity.this.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(SoftTokenStepsActivity.this, 2131954373, 0).show();
                }
            }
        });
    }

    private void setupButtons() {
        // The title doubles as the retry control: showErrorMessage and the timer's onFinish make
        // it visible, and showPassword hides it.
        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftTokenStepsActivity.this.fetchPassword();
            }
        });
        this.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = SoftTokenStepsActivity.this.model.getPassword();
                // An empty password means nothing has been shown yet, so there is nothing to copy.
                if (password.isEmpty()) {
                    return;
                }
                ((ClipboardManager) SoftTokenStepsActivity.this.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(SoftTokenStepsActivity.this.getString(2131954372), password));
                Toast.makeText(SoftTokenStepsActivity.this, 2131954371, 0).show();
            }
        });
    }

    private void startCountdown(long millis) {
        this.binding.footerText.setVisibility(0);
        this.binding.footerText.setTextColor(ContextCompat.getColor(this, 2131100915));
        // Ticks once per second. A start value of zero or less finishes at once, which moves
        // straight to the expired state.
        this.countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onFinish() {
                // Switches to the expired state: the retry title is shown, the password panel is
                // hidden, the expiry text gets another colour and the QR button is disabled.
                SoftTokenStepsActivity.this.binding.titleText.setVisibility(0);
                SoftTokenStepsActivity.this.binding.contentLayout.setVisibility(8);
                SoftTokenStepsActivity.this.binding.footerText.setText(2131954387);
                SoftTokenStepsActivity.this.binding.footerText.setTextColor(ContextCompat.getColor(SoftTokenStepsActivity.this, 2131099688));
                SoftTokenStepsActivity.this.binding.actionButton.setEnabled(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Writes the remaining time into the footer string; for example, 59000 ms left
                // shows "00:59".
                SoftTokenStepsActivity.this.binding.footerText.setText(SoftTokenStepsActivity.this.getString(2131954388, new Object[]{SoftTokenStepsActivity.formatCountdown(millisUntilFinished)}));
            }
        }.start();
    }

    private void showPassword(GetSoftTokenPasswordResponse response) {
        this.model.setPassword(response.getQrPassword());
        this.model.setQrLink(response.getQrLink());
        // getExpiryInMillis later gives the expiry instant for the countdown. For example, an
        // expiry of 10:05:00 against a current time of 10:03:00 leaves 120000 ms, which first
        // shows as "02:00".
        this.model.setExpiry(response.getQrActivationDate());
        // The model keeps the password so that the copy handler and onResume can read it later.
        this.binding.statusText.setText(this.model.getPassword());
        this.binding.titleText.setVisibility(8);
        this.binding.contentLayout.setVisibility(0);
        this.binding.actionButton.setEnabled(true);
        // Remaining validity is measured against the current GMT+08:00 time
        startCountdown(this.model.getExpiryInMillis() - Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).getTimeInMillis());
        // Each shown password resets this preference to false.
        PreferenceUtils.putBooleanPref(this, "pref_dont_show_st_message", false);
    }

    private void showDefaultError() {
        showErrorMessage(null);
    }

    private void showErrorMessage(String message) {
        // Every error restores the retry title, so the user can tap it to request a new password.
        if (this.binding.titleText.getVisibility() != 0) {
            this.binding.titleText.setVisibility(0);
        }
        // A null message, as sent by showDefaultError, shows no dialog.
        if (message != null) {
            DialogUtils.showMessage(this, message);
        }
    }

    private void setProgressVisible(boolean visible) {
        this.binding.buttonLayout.setVisibility(visible ? 8 : 0);
        this.binding.progressBar.setVisibility(visible ? 0 : 8);
    }

    private void setupToolbar() {
        setSupportActionBar(this.binding.toolbar);
        // requireNonNull throws right away if no action bar was set, rather than failing later.
        Objects.requireNonNull(getSupportActionBar()).setTitle(2131954517);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onStatusReceived(final GetSoftTokenStatusResponse response) {
        // Only this exact status string triggers a reaction; any other status leaves the screen as
        // it is.
        if (response.getTokenActivationStatus().equals("FOR BRANCH ACTIVATION")) {
            DialogUtils.showConfirmDialog(this, null, getString(2131954401), false, new DialogUtils.DialogCallback() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                    SoftTokenStatusActivity.startWithStatus(SoftTokenStepsActivity.this, response);
                    SoftTokenStepsActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void setLoading(boolean loading) {
        // Uses a separate progress bar from fetchPassword's, so a status check leaves the button
        // row visible.
        this.binding.secondaryProgressBar.setVisibility(loading ? 0 : 8);
    }

    @Override
    protected void showError(String messageText) {
        // The positive choice closes the screen and the negative choice retries the status
        // request.
        DialogUtils.showCustomDialog(this, null, messageText, false, getString(2131951982).toUpperCase(), getString(2131952047), new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {
                SoftTokenStepsActivity.this.finish();
            }

            @Override
            public void onNegative() {
                SoftTokenStepsActivity.this.fetchStatus();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller; through the base onSupportNavigateUp, the up arrow does
        // the same.
        setResult(-1);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // super.onCreate runs injection first, so tokenSource is set before fetchPassword reads
        // it.
        super.onCreate(bundle);
        this.binding = ResultPanelBinding.inflate(LayoutInflater.from(this));
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, this.binding.appBar, this.binding.scrollView);
        setContentView(this.binding.getRoot());
        // Created before the listeners are wired and before fetchPassword runs, since all of them
        // read the model.
        this.model = new SoftTokenStepsModel();
        this.binding.statusText.setText("");
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        setupToolbar();
        setupButtons();
        setupViewQrButton();
        setupLink();
        // The password request starts as soon as the views are wired.
        fetchPassword();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Right after onCreate the password reply normally hasn't arrived yet, so the first resume
        // skips the status check. Later resumes, such as returning from the QR link viewer, run
        // it.
        if (this.model.getPassword() != null && !this.model.getPassword().isEmpty()) {
            fetchStatus();
        }
    }

    @Override
    protected void onDestroy() {
        if (this.countDownTimer != null) {
            // Cancelling stops onTick and onFinish from touching the binding after the screen is
            // gone.
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
