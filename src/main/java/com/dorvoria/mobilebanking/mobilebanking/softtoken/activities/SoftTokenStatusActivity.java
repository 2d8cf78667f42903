/*
 * Shows the user's token status and offers the actions that status allows: onboarding, resending
 * the onboarding email, replacing the token, or resyncing it. The status comes either as a
 * parcelable extra passed through startWithStatus or from the inherited fetchStatus.
 * onStatusReceived turns that status into button visibility, image, caption, heading, expiry text
 * and a masked serial number. The replace and resend actions each post one Retrofit request to the
 * MobileBankingWs endpoint, using a path taken from the inherited tokenSource and the session id
 * held in BankingApp. A shared non-cancelable progress dialog covers each request.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.TokenResyncFormActivity;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.model.SoftTokenStatusModel;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.GetSoftTokenStatusResponse;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.ReplaceSoftTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.model.ResendOnboardingEmailRequest;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.network.service.SoftTokenAPIService;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import theme.ThemeHelper;

import app.binding.ArticleDetailBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import app.util2.TextFormatter;
import app.util2.MiscUtils;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.BankingApp;

import app.security.ViewInsets;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Renders the status hooks that SoftTokenBaseActivity declares (onStatusReceived, setLoading,
 * showError). All view access goes through the ArticleDetailBinding created in onCreate, so every
 * other method assumes onCreate has already run.
 */
public class SoftTokenStatusActivity extends SoftTokenBaseActivity {

    /**
     * Plain launch without a status extra, so onResume falls through to fetchStatus.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SoftTokenStatusActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launches from a fragment's own context and startActivity. requireContext throws if the
     * fragment is not attached.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.requireContext(), SoftTokenStatusActivity.class);
        fragment.startActivity(intent);
    }

    /**
     * Inflated in onCreate before setContentView. Every UI method below dereferences it.
     */
    private ArticleDetailBinding binding;
    /**
     * Holds the serial number exactly as shown on screen, already masked by setSerialNumber. The
     * replace dialogs read it back, so their text matches the visible serial.
     */
    private SoftTokenStatusModel statusModel;
    /**
     * Built once in onCreate as non-cancelable and reused by every network call through
     * showProgressDialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Intent extra key under which startWithStatus stores the parcelable status that onResume
     * reads back.
     */
    public static final String STATUS_KEY = "STATUS_KEY";

    /**
     * Passes an already-fetched status so the screen can render without its own request.
     */
    public static void startWithStatus(Activity activity, GetSoftTokenStatusResponse status) {
        Intent intent = new Intent(activity, SoftTokenStatusActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought forward and
        // the activities above it are finished, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(STATUS_KEY, status);
        activity.startActivity(intent);
    }

    @Override
    protected void onStatusReceived(GetSoftTokenStatusResponse data) {
        // Token type "S" gets the activated-by caption up front. The switch below may overwrite
        // it, since every branch sets a caption of its own.
        if(data.getTokenType().equals("S")) {
            setCaptionText(getString(R.string.mobileSoftTokenActivatedByCaption));
        }

        // Switches on the exact activation status string. Any value other than the three listed,
        // for example an unrecognised status, falls into the default no-profile layout. Each
        // branch sets the visibility of every action button so that a repeated call never keeps
        // stale state.
        switch (data.getTokenActivationStatus()) {
            // Branch activation offers no actions. This is the only branch whose heading is
            // start-aligned and shows the last sync time from BankingApp instead of the active
            // heading.
            case "FOR BRANCH ACTIVATION":
                binding.onboardButton.setVisibility(View.GONE);
                binding.resendOnboardingButton.setVisibility(View.GONE);
                binding.replaceTokenButton.setVisibility(View.GONE);
                binding.replaceWithEntrustButton.setVisibility(View.GONE);
                binding.resyncTokenButton.setVisibility(View.GONE);
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.for_branch_activation));
                setCaptionText(getString(R.string.soft_token_status_for_branch_activation));
                binding.expiryText.setVisibility(View.GONE);
                binding.headingText.setGravity(Gravity.START);
                setTitleText(getString(R.string.mobileSoftTokenAppLastSyncTimeOnly, BankingApp.lastSyncTime));
                setSerialNumber(data.getTokenSerialNo(), true);
                binding.serialNoText.setVisibility(View.VISIBLE);
                break;
            case "ACTIVATED":
                binding.onboardButton.setVisibility(View.GONE);
                binding.resendOnboardingButton.setVisibility(View.GONE);
                binding.replaceTokenButton.setVisibility(View.VISIBLE);
                binding.replaceWithEntrustButton.setVisibility(View.GONE);
                binding.resyncTokenButton.setVisibility(View.VISIBLE);
                setCaptionText(getString(R.string.mobileSoftTokenActivatedByCaption));
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active));

                // Expiry text appears only for type "H" with a non-null date. MiscUtils reformats,
                // for example, "2030-01-05 00:00:00" into the "MMMM dd, yyyy" pattern, which gives
                // "January 05, 2030".
                if (data.getTokenExpiryDate() != null && data.getTokenType().equals("H")) {
                    binding.expiryText.setText(getString(R.string.mobileSoftTokenTokenValidTillMessage,
                            MiscUtils.reformatDateOrKeep(
                                    data.getTokenExpiryDate(),
                                    "yyyy-MM-dd HH:mm:ss",
                                    "MMMM dd, yyyy")));
                    binding.expiryText.setVisibility(View.VISIBLE);
                } else {
                    binding.expiryText.setVisibility(View.GONE);
                }

                binding.headingText.setGravity(Gravity.CENTER);
                binding.headingText.setText(R.string.mobileSoftTokenActiveHeading);
                setSerialNumber(data.getTokenSerialNo(), true);
                binding.serialNoText.setVisibility(View.VISIBLE);
                break;
            // Expired tokens start with only the replace button visible. The inner check may swap
            // it for replace-with-Entrust.
            case "EXPIRED":
                binding.onboardButton.setVisibility(View.GONE);
                binding.resendOnboardingButton.setVisibility(View.GONE);
                binding.replaceTokenButton.setVisibility(View.VISIBLE);
                binding.replaceWithEntrustButton.setVisibility(View.GONE);
                binding.resyncTokenButton.setVisibility(View.GONE);

                setCaptionText(getString(R.string.mobileSoftTokenExpiredByCaption));
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.expired));

                // For type "H" with a known expiry, the expired caption set just above is replaced
                // by the invalid-token message. The replace button is also exchanged for
                // replace-with-Entrust.
                if (data.getTokenExpiryDate() != null && data.getTokenType().equals("H")) {
                    setCaptionText(getString(R.string.mobileSoftTokenInvalidTokenMessage));
                    binding.expiryText.setText(getString(R.string.mobileSoftTokenExpiredOnMessage,
                            MiscUtils.reformatDateOrKeep(
                                    data.getTokenExpiryDate(),
                                    "yyyy-MM-dd HH:mm:ss",
                                    "MMMM dd, yyyy")));
                    binding.expiryText.setVisibility(View.VISIBLE);
                    binding.replaceTokenButton.setVisibility(View.GONE);
                    binding.replaceWithEntrustButton.setVisibility(View.VISIBLE);
                } else {
                    binding.expiryText.setVisibility(View.GONE);
                }

                binding.headingText.setGravity(Gravity.CENTER);
                binding.headingText.setText(R.string.mobileSoftTokenActiveHeading);
                setSerialNumber(data.getTokenSerialNo(), true);
                binding.serialNoText.setVisibility(View.VISIBLE);
                break;
            // The no-profile layout leaves only the onboard button visible and hides the serial.
            // The caption is set directly from a resource rather than through setCaptionText, so
            // no HTML parsing is applied here.
            default:
                binding.onboardButton.setVisibility(View.VISIBLE);
                binding.resendOnboardingButton.setVisibility(View.GONE);
                binding.replaceTokenButton.setVisibility(View.GONE);
                binding.replaceWithEntrustButton.setVisibility(View.GONE);
                binding.resyncTokenButton.setVisibility(View.GONE);
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_content));
                binding.captionText.setText(R.string.mobileSoftTokenStatusCaptionNoProfileForTheCustomer);
                binding.expiryText.setVisibility(View.GONE);
                binding.headingText.setGravity(Gravity.CENTER);
                binding.headingText.setText(R.string.mobileSoftTokenActiveHeading);
                setSerialNumber(null, false);
                binding.serialNoText.setVisibility(View.GONE);
                break;
        }

        // Applied after the switch, so for type "H" it overrides the branch layout whenever the
        // status is not EXPIRED. This includes the default and branch-activation cases, where it
        // reveals replace-with-Entrust and sets the RSA caption. The resync button keeps whatever
        // visibility the switch gave it.
        if(data.getTokenType().equals("H"))
        {
            if(!data.getTokenActivationStatus().equals("EXPIRED"))
            {
                binding.onboardButton.setVisibility(View.GONE);
                binding.resendOnboardingButton.setVisibility(View.GONE);
                binding.replaceTokenButton.setVisibility(View.GONE);
                binding.replaceWithEntrustButton.setVisibility(View.VISIBLE);

                setCaptionText(getString(R.string.mobileSoftTokenActivatedByRsaCaption));
            }
        }

        // Runs last so that allowOnboard gates the onboard, replace and replace-with-Entrust
        // buttons whatever the branch. The resend and resync buttons are not affected.
        setButtonsEnabled(data.getAllowOnboard());
    }

    /**
     * The loading and status layouts are mutually exclusive, so exactly one of them is visible at
     * a time.
     */
    @Override
    protected void setLoading(boolean value) {
        binding.loadingLayout.setVisibility(value ? View.VISIBLE : View.GONE);
        binding.statusLayout.setVisibility(value ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void showError(String toastMsg) {
        // Keeps the status layout hidden behind the error dialog, so no stale actions show while
        // the user chooses.
        setLoading(true);

        // Non-cancelable dialog. The positive callback finishes the activity and the negative
        // callback calls fetchStatus again.
        DialogUtils.showCustomDialog(this, null, toastMsg, false,
                getString(R.string.mobileSoftTokenErrorRetryOptionText),
                getString(R.string.mobileSoftTokenNoButtonLabel), new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        finish();
                    }

                    @Override
                    public void onNegative() {
                        fetchStatus();
                    }
                });
    }

    /**
     * Every caller pairs show(true) before enqueueing with show(false) as the first step of both
     * Retrofit callbacks.
     */
    protected void showProgressDialog(boolean show) {
        if (show) {
            progressDialog.setMessage(getString(R.string.mobileSoftTokenInProgress));
            progressDialog.show();

        }
        else {
            progressDialog.dismiss();
        }
    }

    /**
     * Order matters here. The binding must exist before insets, content view and listeners use it,
     * and the progress dialog and status model must exist before any click or onResume can reach
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ArticleDetailBinding.inflate(LayoutInflater.from(this));

        // Not cancelable, so the user cannot dismiss it while a request is pending. Only
        // showProgressDialog(false) closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        ThemeHelper.apply(this);
        ViewInsets.applyInsets(this, binding.appBarLayout, binding.rootLayout);

        setContentView(binding.getRoot());

        // A fresh model per creation. setSerialNumber fills it once a status is rendered.
        statusModel = new SoftTokenStatusModel();

        // Setup runs after setContentView so the toolbar and summary views are attached.
        setupToolbar();
        setupSummary();
        setupListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.soft_token_menu_status, menu);

        return true;
    }

    /**
     * Returns true for every item, so the event is reported as handled even for ids not matched
     * here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.soft_token_menu_status_how_to) {
            SoftTokenHowToActivity.start(this);
        }
        else if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if setSupportActionBar did not install the toolbar. The
        // unchecked second call then relies on that check.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.mobileSoftTokenDashboardTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Delegates to the inherited makeLinkClickable to make the links in the summary text tappable.
     */
    private void setupSummary() {
        makeLinkClickable(binding.summaryText);
    }

    /**
     * Listeners only read state at click time. The replace dialogs read statusModel's serial at
     * that point, so they show whatever the last rendered status set.
     */
    private void setupListeners() {
        // Soft token onboard
        binding.onboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftTokenGetReadyActivity.start(SoftTokenStatusActivity.this);
            }
        });

        // Resend onboarding
        binding.resendOnboardingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOnboardingEmail();
            }
        });

        // Replace Entrust token
        binding.replaceTokenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation text embeds the masked serial from statusModel. Only the
                // negative callback sends the replace request, and the positive callback does
                // nothing.
                DialogUtils.showCustomDialog(SoftTokenStatusActivity.this,
                        "Replace Entrust Token",
                        "Continuing will disable your ACTIVE Entrust Token with serial no. " + statusModel.getSerialNo(),
                        true,
                        getString(R.string.mobileSoftTokenYesButtonLabel),
                        getString(R.string.mobileSoftTokenNoButtonLabel),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onNegative() {
                                replaceToken();
                            }
                        });
            }
        });

        // Replace with Entrust token
        binding.replaceWithEntrustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same replaceToken request as the Entrust replace button. Only the
                // dialog title and text differ.
                DialogUtils.showCustomDialog(SoftTokenStatusActivity.this,
                        "Replace with Entrust Token",
                        "Continuing will disable your ACTIVE RSA token with serial no. " + statusModel.getSerialNo(),
                        true,
                        getString(R.string.mobileSoftTokenYesButtonLabel),
                        getString(R.string.mobileSoftTokenNoButtonLabel),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onNegative() {
                                replaceToken();
                            }
                        });
            }
        });

        // Token resync
        binding.resyncTokenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the resync form with the current BankingApp session id and the fixed
                // arguments shown.
                TokenResyncFormActivity.startForManageToken(SoftTokenStatusActivity.this, 10, BankingApp.sessionId, true);
            }
        });
    }

    /**
     * All outcomes of the two requests, including the success notice of the resend, are shown
     * through this plain message dialog.
     */
    protected void showErrorMessage(String msg) {
        DialogUtils.showMessage(this, msg);
    }

    /**
     * A null value hides the serial and leaves statusModel unchanged, so the replace dialogs keep
     * any earlier serial. Otherwise the shown text is stored in statusModel and displayed.
     */
    private void setSerialNumber(String value, boolean replaceWithX) {
        if (value == null) {
            binding.serialNoText.setVisibility(View.GONE);
            return;
        }

        // Masks every character except the last three, keeping hyphens in place. For example,
        // "ABC-12345" has 9 characters, so the loop covers indices 0 to 5 and builds "XXX-XX", and
        // the tail adds "345", giving "XXX-XX345".
        if (replaceWithX || value.length() <= 3) {
            StringBuilder masked = new StringBuilder();

            for (int i = 0; i < value.length() - 3; i++) {
                char c = value.charAt(i);
                if (c != '-')
                    masked.append("X");
                else
                    masked.append("-");
            }

            // Appends the unmasked tail, which starts at length minus three.
            masked.append(value.substring(value.length() - 3)); // last 3 characters

            // The masked form is what is stored, so later dialogs never see the full serial.
            statusModel.setSerialNo(masked.toString());
        }
        else {
            statusModel.setSerialNo(value);
        }

        binding.serialNoText.setText(getString(R.string.mobileSoftTokenSerialNoValue, statusModel.getSerialNo()));
        binding.serialNoText.setVisibility(View.VISIBLE);
    }

    /**
     * Heading and caption strings are parsed as legacy HTML, so resource strings may carry simple
     * markup.
     */
    private void setTitleText(String value) {
        binding.headingText.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
    }

    private void setCaptionText(String value) {
        binding.captionText.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Disabled replace buttons are also greyed out, because enabled state alone does not change
     * their text colour.
     */
    private void setButtonsEnabled(boolean enable) {
        binding.onboardButton.setEnabled(enable);

        binding.replaceTokenButton.setEnabled(enable);
        if (enable)
            binding.replaceTokenButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        else
            binding.replaceTokenButton.setTextColor(ContextCompat.getColor(this, R.color.colorDefaultGray));

        binding.replaceWithEntrustButton.setEnabled(enable);
        if (enable)
            binding.replaceWithEntrustButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        else
            binding.replaceWithEntrustButton.setTextColor(ContextCompat.getColor(this, R.color.colorDefaultGray));
    }

    /**
     * Sends the resend-onboarding request for the current session and reports the result in a
     * message dialog. The screen does not change.
     */
    private void resendOnboardingEmail() {
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(
                this,
                BankingApp.apiUrl + "MobileBankingWs/"
        );

        // A null Retrofit means the factory check failed. The method then returns before the
        // progress dialog opens, so there is nothing to dismiss.
        if (retrofit == null)
            return;

        SoftTokenAPIService apiService = retrofit.create(SoftTokenAPIService.class);

        showProgressDialog(true);

        Call<JSONResponse> resendOnboardingEmailCall = apiService.resendOnboardingEmail(
                tokenSource.getResendOnboardingEmailPath(),
                new ResendOnboardingEmailRequest(this, BankingApp.sessionId)
        );

        // The raw Callback type makes response.body() an Object, hence the cast to JSONResponse
        // below.
        resendOnboardingEmailCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showProgressDialog(false);

                // SocketTimeoutException is itself an IOException, so it must be tested first or
                // timeouts would get the host-unreachable message.
                if (t instanceof SocketTimeoutException) {
                    showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorSocketTimeout));
                }
                else if (t instanceof IOException) {
                    showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorHostUnreachable));
                }
                else {
                    showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorGenericMessage));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                showProgressDialog(false);

                if (response.isSuccessful()) {
                    JSONResponse resendOnboardingEmailResponse = (JSONResponse) response.body();

                    if (resendOnboardingEmailResponse != null) {
                        resendOnboardingEmailResponse.print();

                        // Code 0 means success and -140 means the session timed out. Any other
                        // code shows the server's message, or the generic message if that message
                        // is blank.
                        if (resendOnboardingEmailResponse.getCode() == 0) {
                            showErrorMessage(getString(R.string.mobileSoftTokenOnboardMessageSuccess));
                        }
                        else if (resendOnboardingEmailResponse.getCode() == -140) {
                            DialogUtils.showSessionTimeoutDialog(SoftTokenStatusActivity.this);
                        }
                        else {
                            if (!TextFormatter.isBlank(resendOnboardingEmailResponse.message)) {
                                showErrorMessage(resendOnboardingEmailResponse.message);
                            }
                            else {
                                showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorGenericMessage));
                            }
                        }
                    }
                    else {
                        // A 2xx response with a null body is reported as a JSON processing error.
                        // Non-2xx responses get the generic message.
                        showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorJsonProcessing));
                    }
                }
                else {
                    showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorGenericMessage));
                }
            }
        });
    }

    /**
     * Same request and response flow as resendOnboardingEmail, but against the replace path with a
     * ReplaceSoftTokenRequest.
     */
    private void replaceToken() {
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(
                this,
                BankingApp.apiUrl + "MobileBankingWs/"
        );

        if (retrofit == null)
            return;

        SoftTokenAPIService apiService = retrofit.create(SoftTokenAPIService.class);

        showProgressDialog(true);

        Call<JSONResponse> replaceTokenCall = apiService.replaceSoftToken(
                tokenSource.getReplaceSoftTokenPath(),
                new ReplaceSoftTokenRequest(this, BankingApp.sessionId)
        );

        replaceTokenCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                showProgressDialog(false);

                if (t instanceof SocketTimeoutException) {
                    showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorSocketTimeout));
                }
                else if (t instanceof IOException) {
                    showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorHostUnreachable));
                }
                else {
                    showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorGenericMessage));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                showProgressDialog(false);

                if (response.isSuccessful()) {
                    JSONResponse replaceTokenResponse = (JSONResponse) response.body();

                    if (replaceTokenResponse != null) {
                        replaceTokenResponse.print();

                        // A successful replace moves the user straight into the get-ready
                        // onboarding flow rather than refreshing this screen.
                        if (replaceTokenResponse.getCode() == 0) {
                            SoftTokenGetReadyActivity.start(SoftTokenStatusActivity.this);
                        }
                        else if (replaceTokenResponse.getCode() == -140) {
                            DialogUtils.showSessionTimeoutDialog(SoftTokenStatusActivity.this);
                        }
                        else {
                            if (!TextFormatter.isBlank(replaceTokenResponse.message)) {
                                showErrorMessage(replaceTokenResponse.message);
                            }
                            else {
                                showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorGenericMessage));
                            }
                        }
                    }
                    else {
                        showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorJsonProcessing));
                    }
                }
                else {
                    showErrorMessage(getResources().getString(R.string.mobileSoftTokenErrorGenericMessage));
                }
            }
        });
    }

    /**
     * Rendering happens on every resume, so returning from another screen redraws the status.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // A status extra exists only when the activity was opened through startWithStatus. Then it
        // is rendered directly and no request is made. Otherwise the inherited fetchStatus runs.
        GetSoftTokenStatusResponse status = getIntent().getParcelableExtra(STATUS_KEY);

        if (status != null) {
            onStatusReceived(status);
        }
        else {
            fetchStatus();
        }
    }
}
