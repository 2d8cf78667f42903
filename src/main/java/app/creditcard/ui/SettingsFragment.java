/*
 * Builds the settings screen: a list of rows that open other screens, change the app language, or,
 * for email and mobile changes, first ask the server whether a token is needed. onCreateView binds
 * the rows, hides some of them by AppConfig flags and attaches the click handlers. The email and
 * mobile rows share checkTokenRequired, which shows a progress dialog, calls the service with the
 * presenter's session token and routes the reply by its code. The progress dialog is created in
 * bindViews and is dismissed by each callback and at onDestroyView. Picking a language stores its
 * code in the default shared preferences and restarts the activity.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.ChangeEmailActivity;
import com.dorvoria.mobilebanking.activity.ChangeMobileNumberActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingFragmentContainerActivity;
import com.dorvoria.mobilebanking.activity.WebViewActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.custom.DropdownDialog;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.activities.ClosedLoanAccountsActivity;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.activities.SecurityQuestionsActivity;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenStatusActivity;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.activities.ThirdPartyPaymentsActivity;

import app.binding.ScrollFormBinding2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Locale;

import app.util2.AppConfig;
import app.util2.DialogUtils;
import app.util2.LanguageHelper;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;
import app.security.ViewInsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import kotlin.Unit;

public class SettingsFragment extends HiltBaseFragment {

    /**
     * Supplies the session token and the soft token activation URL; set through
     * SettingsBinder.bindPresenter.
     */
    SecretStrings presenter;

    private LinearLayoutCompat changeLanguageRowOne;
    private LinearLayoutCompat changeLanguageRowTwo;
    private LinearLayoutCompat languageRow;
    private LinearLayoutCompat changeEmailRow;
    private LinearLayoutCompat changeMobileRow;
    private LinearLayoutCompat securityQuestionsRow;
    private LinearLayoutCompat softTokenRow;
    private LinearLayoutCompat thirdPartyRow;
    private LinearLayoutCompat closedLoansRow;
    private LinearLayoutCompat webViewRow;
    /**
     * The hosting activity, cast in onCreateView; used for the network check, error messages and
     * the action bar.
     */
    BaseBankingActivity host;
    private ProgressDialog progressDialog;
    private TextView languageLabel;
    private ScrollFormBinding2 binding;
    /**
     * Sent as the request key and matched again in the reply to choose which screen to open.
     */
    private final String changeEmailKey = "changeEmail";
    private final String changeMobileKey = "changeMobile";

    // Asks the server whether a token is needed before opening the email or mobile change screen
    private void checkTokenRequired(final String key) {
        // When offline, no request is made and only the section-unavailable message is shown.
        if (host.isNetworkAvailable()) {


            // Client for the MobileBankingWs path under AppConfig.apiUrl. A null client ends the
            // method with no dialog and no message.
            Retrofit rf = RetrofitFactory.createCheckedRetrofitDefault(requireActivity(),
                    AppConfig.apiUrl + "MobileBankingWs/");


            if (rf != null) {
                FundTransferAPIService service = rf.create(FundTransferAPIService.class);

                // The request carries the key and the activity; the middle argument is passed as
                // null.
                IsTokenRequiredRequest isTokenRequiredRequest =
                        new IsTokenRequiredRequest(
                                key, null, getActivity());

                // Shown just before enqueue. Both callbacks dismiss it first, so every outcome
                // closes it; leaving the screen closes it at onDestroyView.
                showProgress(true);
                Call<IsTokenRequiredResponse> call = service.isTokenRequired(presenter.getSessionToken(), isTokenRequiredRequest);


                call.enqueue(new Callback<IsTokenRequiredResponse>() {
                    @Override
                    public void onFailure(Call<IsTokenRequiredResponse> call, Throwable throwable) {
                        // screen left before the reply: its dialog went at onDestroyView
                        if (!isAdded()) return;
                        showProgress(false);
                        if (throwable instanceof SocketTimeoutException) {
                            host.showErrorMessage(getString(R.string.ErrorMsg_500));
                        } else if (throwable instanceof IOException) {
                            host.showErrorMessage(getString(R.string.ErrorMsg_400));
                        } else {
                            host.showErrorMessage(getString(R.string.ErrorMsg_505));
                        }
                    }

                    @Override
                    public void onResponse(Call<IsTokenRequiredResponse> call, Response<IsTokenRequiredResponse> response) {
                        // screen left before the reply: its dialog went at onDestroyView
                        if (!isAdded()) return;
                        showProgress(false);
                        if (response.isSuccessful()) {
                            IsTokenRequiredResponse isTokenRequiredResponse = response.body();
                            if (isTokenRequiredResponse != null) {
                                isTokenRequiredResponse.print();
                                // Code 0 opens the email or mobile screen that matches the key and
                                // passes whether a token is needed; a key that matches neither
                                // opens nothing.
                                if (isTokenRequiredResponse.getCode() == 0) {
                                    if (key.equals(changeEmailKey)) {
                                        ChangeEmailActivity.start(requireActivity(), isTokenRequiredResponse.getIsTokenNeeded());
                                    } else if (key.equals(changeMobileKey)) {
                                        ChangeMobileNumberActivity.start(requireActivity(), isTokenRequiredResponse.getIsTokenNeeded());
                                    }
                                } else if (isTokenRequiredResponse.getCode() == -305) {
                                    // Code -305 offers the soft token status screen from the
                                    // negative button; the positive button only closes the dialog.
                                    DialogUtils.showMessageWithButton(requireActivity(), isTokenRequiredResponse.message, true, getString(R.string.title_soft_token), new DialogUtils.DialogCallback() {
                                        @Override
                                        public void onPositive() {

                                        }

                                        @Override
                                        public void onNegative() {
                                            SoftTokenStatusActivity.start(requireContext());
                                        }
                                    });
                                } else if (isTokenRequiredResponse.getCode() == -306) {
                                    // Code -306 opens the activation URL in a viewer app through
                                    // ACTION_VIEW.
                                    DialogUtils.showMessageWithButton(requireActivity(), isTokenRequiredResponse.message, true, getString(R.string.activateNow), new DialogUtils.DialogCallback() {
                                        @Override
                                        public void onPositive() {

                                        }

                                        @Override
                                        public void onNegative() {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getSoftTokenActivationUrl()));
                                            startActivity(intent);
                                        }
                                    });
                                } else if (isTokenRequiredResponse.getCode() == -140) {
                                    // Code -140 shows the session timeout dialog; other codes show
                                    // the server message, or ErrorMsg_505 when it is blank.
                                    DialogUtils.showSessionTimeoutDialog(getActivity());
                                } else if (!TextFormatter.isBlank(isTokenRequiredResponse.message)) {
                                    host.showErrorMessage(isTokenRequiredResponse.message);
                                } else {
                                    host.showErrorMessage(getString(R.string.ErrorMsg_505));
                                }
                            } else {
                                // A successful reply with an empty body is reported with
                                // ErrorMsg_401.
                                host.showErrorMessage(getString(R.string.ErrorMsg_401));
                            }
                        } else {
                            // Non-2xx replies put the HTTP status code into the alert text; e.g. a
                            // 503 reply is formatted into Alert_Error_Msg.
                            host.showMessageDialog(getResources().getString(R.string.Alert_Error_Code),
                                    getResources().getString(R.string.Alert_Error_Msg, response.code()));
                        }
                    }
                });
            }
        } else {
            host.showErrorMessage(getString(R.string.section_not_available));
        }
    }

    /**
     * Opens the container activity on section 1, or section 2 in the method below; the rows bound
     * as changeLanguageRowOne and changeLanguageRowTwo trigger them.
     */
    private void openSectionOne(View v) {
        MobileBankingFragmentContainerActivity.start(requireActivity(), 1);
    }

    private void openSectionTwo(View v) {
        MobileBankingFragmentContainerActivity.start(requireActivity(), 2);
    }

    /**
     * Offers the two localized language names. The chosen label goes to applyLanguage, which maps
     * it back to a code, so the labels here must match the checks there.
     */
    private void showLanguageDialog(View v) {
        ArrayList<String> options = new ArrayList<>();
        options.add(getString(R.string.english));
        options.add(getString(R.string.chinese));
        new DropdownDialog(requireActivity(),
                options.toArray(new String[0]),
                getString(R.string.txt_language),
                false,
                this::applyLanguage)
                .show();
    }


    private void onChangeEmailClick(View v) {
        checkTokenRequired(changeEmailKey);
    }


    private void onChangeMobileClick(View v) {
        checkTokenRequired(changeMobileKey);
    }


    private void openSecurityQuestions(View v) {
        SecurityQuestionsActivity.start(requireActivity());
    }

    private void openSoftToken(View v) {
        SoftTokenStatusActivity.start(this);
    }


    private void openThirdPartyPayments(View v) {
        ThirdPartyPaymentsActivity.start(this);
    }

    private void openClosedLoans(View v) {
        ClosedLoanAccountsActivity.start(this);
    }

    private void openWebView(View v) {
        WebViewActivity.launchWithTitle(requireActivity(), AppConfig.getSessionKeyA(), "");
    }

    // Stores the chosen locale and restarts the activity so it takes effect
    private Unit applyLanguage(String lang) {
        // The label is compared with the current locale's strings; e.g. picking the Chinese label
        // stores "zh", and an unmatched label stores an empty code.
        String code;
        if (lang.equalsIgnoreCase(getString(R.string.english))) {
            code = "en";
        } else if (lang.equalsIgnoreCase(getString(R.string.chinese))) {
            code = "zh";
        } else {
            code = "";
        }

        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(requireActivity())
                        .edit();
        editor.putString("preferences_mobile_banking_language_locale", code);
        // apply writes to disk in the background but updates the in-memory preferences at once,
        // before the restart below.
        editor.apply();

        // English uses the Locale.ENGLISH constant; any other code, including an empty one, builds
        // a new Locale from it.
        Locale locale = "en".equals(code) ? Locale.ENGLISH : new Locale(code);
        Locale.setDefault(locale);

        // The configuration is changed in place and pushed to the resources, so strings resolve in
        // the new language straight away.
        Configuration config = getResources().getConfiguration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Finishing and restarting with the same intent recreates the screen under the new locale;
        // returning null satisfies the Kotlin callback's Unit type.
        requireActivity().finish();
        startActivity(requireActivity().getIntent());
        return null;
    }

    /**
     * Maps rows to fields by their place in the layout and creates the progress dialog, which
     * showProgress and onDestroyView rely on, so it must run before either.
     */
    private void bindViews() {
        changeLanguageRowOne = binding.thirdRow;
        changeLanguageRowTwo = binding.sixthRow;
        languageRow = binding.seventhRow;
        changeEmailRow = binding.firstRow;
        changeMobileRow = binding.secondRow;
        securityQuestionsRow = binding.fifthRow;
        softTokenRow = binding.ninthRow;
        languageLabel = binding.titleText;
        thirdPartyRow = binding.tenthRow;
        closedLoansRow = binding.eighthRow;
        webViewRow = binding.fourthRow;
        progressDialog = new ProgressDialog(requireActivity());
    }

    /**
     * The message is set again on each show, so the dialog always reads progress_message.
     */
    protected void showProgress(boolean show) {
        if (show) {
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog still showing when the view goes, since the callbacks return early once
        // the fragment is no longer added.
        progressDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollFormBinding2.inflate(inflater, container, false);
        // Adds the bottom system inset as padding to the scroll view so the last rows stay clear
        // of the system bars.
        ViewInsets.addSystemWindowInsetToPadding(binding.scrollView, false, false, false, true);
        bindViews();
        host = (BaseBankingActivity) requireActivity();

        // Preselects the label for the stored language code; codes other than en or zh leave it
        // blank.
        String language = LanguageHelper.getLanguage(requireActivity());
        String selectedLang = "";
        if (language.equalsIgnoreCase("en")) {
            selectedLang = getString(R.string.english);
        } else if (language.equalsIgnoreCase("zh")) {
            selectedLang = getString(R.string.chinese);
        }
        languageLabel.setText(selectedLang);

        // The action bar may be absent, in which case the title is not set.
        if (host.getSupportActionBar() != null) {
            host.getSupportActionBar().setTitle(getResources().getString(R.string.title_settings));
        }

        // Row two is hidden unless AppConfig.isAutoCheck is set. Its click listener is still
        // attached.
        if (!AppConfig.isAutoCheck) changeLanguageRowTwo.setVisibility(View.GONE);
        changeLanguageRowOne.setOnClickListener(this::openSectionOne);
        changeLanguageRowTwo.setOnClickListener(this::openSectionTwo);
        changeEmailRow.setOnClickListener(this::onChangeEmailClick);
        changeMobileRow.setOnClickListener(this::onChangeMobileClick);
        securityQuestionsRow.setOnClickListener(this::openSecurityQuestions);
        softTokenRow.setOnClickListener(this::openSoftToken);
        // The third-party row is shown and clickable only when AppConfig.isBiometricEnabled is
        // set.
        if (!AppConfig.isBiometricEnabled) thirdPartyRow.setVisibility(View.GONE);
        else {
            thirdPartyRow.setVisibility(View.VISIBLE);
            thirdPartyRow.setOnClickListener(this::openThirdPartyPayments);
        }
        closedLoansRow.setOnClickListener(this::openClosedLoans);
        webViewRow.setOnClickListener(this::openWebView);
        languageRow.setOnClickListener(this::showLanguageDialog);
        return binding.getRoot();
    }
}
