/*
 * Takes a loan number and a second number, fetches the restructure details for them from the loan
 * service and, on success, turns the reply into a LoanRestructureModel of display-ready strings
 * for RestructureAcceptanceActivity. bindViews appends an all-caps filter to both inputs, and
 * validateInputs rejects blank fields. fetchRestructureDetails then sends the request while
 * setLoading hides the submit button and disables the inputs. Both callbacks end the loading state
 * first and then ignore replies that arrive once the screen is finishing or destroyed. Unlike the
 * reschedule screen, there is no length check on the loan number.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.loans.network.models.AmortSchedule;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetRestructureDetailsRequest;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetRestructureDetailsResponseData;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetRestructureDetailsResponseEnvelope;
import com.google.android.material.textfield.TextInputEditText;

import theme.ThemeHelper;

import binding.RestructureFormBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import app.security.ViewInsets;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.MiscUtils;
import app.util2.DateUtils;
import app.util2.TextFormatter;
import app.auth.SecretStrings;
import app.choices.ServiceFactory;
import model.LoanRestructureModel;
import model.AmortScheduleItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateRestructureAcceptanceActivity extends ValidateRestructureAcceptanceBaseActivity {
    /**
     * Gives the restructure API key for each request built in fetchRestructureDetails.
     */
    @Inject SecretStrings apiProvider;
    private RestructureFormBinding binding;
    private Toolbar toolbar;
    private TextInputEditText loanNumberInput;
    private TextInputEditText secondInput;
    private Button submitButton;
    private ProgressBar progressBar;

    /**
     * The filter array from getFilters is copied into an array one slot larger, and AllCaps goes
     * in the last slot, so filters the layout already set keep working. For example, one existing
     * filter gives a two-entry array ending in AllCaps.
     */
    private void setAllCapsFilter(TextInputEditText plate)
    {
        InputFilter[] newFilters;
        InputFilter[] currentFilters = plate.getFilters();
        newFilters = new InputFilter[currentFilters.length + 1];

        System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
        newFilters[currentFilters.length] = new InputFilter.AllCaps();

        plate.setFilters(newFilters);
    }

    /**
     * isLoading stops a second request while the first is pending; setLoading(true) then also
     * disables both inputs.
     */
    private void fetchRestructureDetails() {
        if (isLoading()) return;
        setLoading(true);

        // Both values are upper-cased and trimmed before they go into the request, so surrounding
        // spaces never reach the service.
        final Call<RcsGetRestructureDetailsResponseEnvelope> fetchRestructureDetailsCall = ServiceFactory.getLoanService()
                .getRestructureDetails(
                        apiProvider.getRestructureApiKey(),
                        RcsGetRestructureDetailsRequest.Companion.setRcsGetRestructureDetailsRequest(
                                this,
                                loanNumberInput.getText().toString().toUpperCase().trim(),
                                secondInput.getText().toString().toUpperCase().trim()
                        )
                );

        // Retrofit runs the call in the background and on Android delivers these callbacks on the
        // main thread.
        fetchRestructureDetailsCall.enqueue(new Callback<RcsGetRestructureDetailsResponseEnvelope>() {
            @Override
            public void onFailure(Call<RcsGetRestructureDetailsResponseEnvelope> call, Throwable t) {
                // Inputs and button come back before the dialog. Unlike the company code screen,
                // the typed values are kept on failure for a retry. An answer that comes after
                // the user left the screen is dropped.
                setLoading(false);
                if (isFinishing() || isDestroyed()) return;
                // The timeout case is tested first because SocketTimeoutException is a subclass of
                // IOException.
                if(t instanceof SocketTimeoutException){
                    DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, getResources().getString(R.string.timeout_generic));
                }else if(t instanceof IOException){
                    DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, getResources().getString(R.string.network_generic));
                }else {
                    DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, getResources().getString(R.string.generic_generic));
                }
            }

            @Override
            public void onResponse(Call<RcsGetRestructureDetailsResponseEnvelope> call, Response<RcsGetRestructureDetailsResponseEnvelope> response) {
                setLoading(false);
                if (isFinishing() || isDestroyed()) return;
                // A non-2xx status or a null data object shows the generic message, and the typed
                // values stay for another try.
                if (!response.isSuccessful()) {
                    DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, getString(R.string.generic_generic));
                    return;
                }

                final RcsGetRestructureDetailsResponseEnvelope envelope = response.body();
                final RcsGetRestructureDetailsResponseData data = envelope.getBody().getWrapper().getData();

                if (data == null) {
                    DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, getString(R.string.generic_generic));
                    return;
                }

                // Error code "0" means success: the inputs are cleared and each reply value is
                // turned into text for the acceptance screen.
                if (data.getErrCode().equals("0")){
                    secondInput.setText("");
                    loanNumberInput.setText("");

                    final LoanRestructureModel restructureLoan = new LoanRestructureModel();
                    restructureLoan.setName(data.getName());
                    restructureLoan.setProductName(data.getProductName());
                    restructureLoan.setProductType(data.getProductType());
                    restructureLoan.setApplicationNo(data.getApplicationNo());
                    // Money values go through MiscUtils.formatSignedAmount, so the model holds
                    // formatted strings rather than numbers.
                    restructureLoan.setAmortization(MiscUtils.formatSignedAmount(data.getAmortization()));
                    restructureLoan.setLoanAmount(MiscUtils.formatSignedAmount(data.getLoanAmount()));

                    // Dates arrive as yyyy-MM-dd and are rewritten as MMM d, yyyy, with the month
                    // shown by name; the due dates in the schedule below are copied unchanged.
                    restructureLoan.setMaturityDate(DateUtils.reformatDate(data.getMaturityDate(), "yyyy-MM-dd", "MMM d, yyyy"));
                    restructureLoan.setNextRepricingDate(DateUtils.reformatDate(data.getNextRepricingDate(), "yyyy-MM-dd", "MMM d, yyyy"));
                    restructureLoan.setValueDate(DateUtils.reformatDate(data.getValueDate(), "yyyy-MM-dd", "MMM d, yyyy"));

                    // A zero fraction is dropped from the formatted rate. If the text is 5.00,
                    // splitting on the dot gives 5 and 00, so 5 is stored; 5.25 is stored whole,
                    // and text without a dot gives one token and is also stored whole.
                    final String[] rateTokens = MiscUtils.formatSignedAmount(data.getRate()).split("\\.");
                    if (rateTokens.length > 1 && rateTokens[1].equals("00")) {
                        restructureLoan.setRate(rateTokens[0]);
                    } else {
                        restructureLoan.setRate(MiscUtils.formatSignedAmount(data.getRate()));
                    }

                    restructureLoan.setLoanNo(data.getLoanNo());
                    restructureLoan.setCurAmortization(MiscUtils.formatSignedAmount(data.getCurAmortization()));
                    restructureLoan.setCurInterestBalance(MiscUtils.formatSignedAmount(data.getCurInterestBalance()));
                    restructureLoan.setCurPrincipalBalance(MiscUtils.formatSignedAmount(data.getCurPrincipalBalance()));
                    restructureLoan.setCurBookDate(DateUtils.reformatDate(data.getCurBookDate(), "yyyy-MM-dd", "MMM d, yyyy"));
                    restructureLoan.setCurMaturityDate(DateUtils.reformatDate(data.getCurMaturityDate(), "yyyy-MM-dd", "MMM d, yyyy"));
                    restructureLoan.setCurNextRepricingDate(DateUtils.reformatDate(data.getCurNextRepricingDate(), "yyyy-MM-dd", "MMM d, yyyy"));

                    // The same rule applies to the current rate, so the new and current rates
                    // display alike.
                    final String[] currentRateTokens = MiscUtils.formatSignedAmount(data.getCurRate()).split("\\.");
                    if (currentRateTokens.length > 1 && currentRateTokens[1].equals("00")) {
                        restructureLoan.setCurRate(currentRateTokens[0]);
                    } else {
                        restructureLoan.setCurRate(MiscUtils.formatSignedAmount(data.getCurRate()));
                    }

                    // Each schedule row becomes an AmortScheduleItem with its amounts formatted
                    // and its due date and ilno copied as they are, in the reply's order; the loop
                    // reads the list's size on each pass, so it expects a list, empty when there
                    // are no rows.
                    for (int i = 0; i < data.getAmortSchedule().size(); i++) {
                        final AmortSchedule refAmortSched = (AmortSchedule) data.getAmortSchedule().get(i);
                        final AmortScheduleItem amortSched = new AmortScheduleItem();

                        amortSched.setAmortAmount(MiscUtils.formatSignedAmount(refAmortSched.getAmortAmount()));
                        amortSched.setDueDate(refAmortSched.getDueDate());
                        amortSched.setInterest(MiscUtils.formatSignedAmount(refAmortSched.getInterest()));
                        amortSched.setLoanBalance(MiscUtils.formatSignedAmount(refAmortSched.getLoanBalance()));
                        amortSched.setPrincipal(MiscUtils.formatSignedAmount(refAmortSched.getPrincipal()));
                        amortSched.setIlno(refAmortSched.getIlno());
                        amortSched.setArAmount(MiscUtils.formatSignedAmount(refAmortSched.getArAmount()));
                        amortSched.setUserPayment(MiscUtils.formatSignedAmount(refAmortSched.getUserPayment()));

                        restructureLoan.getAmortSchedule().add(amortSched);
                    }
                    // This screen is not finished, so back from the acceptance screen returns here
                    // with the fields already emptied.
                    RestructureAcceptanceActivity.start(ValidateRestructureAcceptanceActivity.this, restructureLoan);
                } else {
                    // The error dialog prefers errMsg, then message, then a stock string when both
                    // are blank; the inputs are kept for another try.
                    if(!TextFormatter.isBlank(data.getErrMsg())){
                        DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, data.getErrMsg());
                    }else if(!TextFormatter.isBlank(data.getMessage())){
                        DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, data.getMessage());
                    }else{
                        DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, getString(R.string.string_generic_error));
                    }
                }
            }
        });
    }

    /**
     * The theme and status bar are set up before setContentView. The all-caps filters are added
     * last, once the input views are cached.
     */
    private void bindViews(){
        binding = RestructureFormBinding.inflate(getLayoutInflater());
        View layout = binding.getRoot();
        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(layout);
        toolbar = binding.toolbar;
        progressBar = binding.progressBar;
        loanNumberInput = binding.loanNumberInput;
        secondInput = binding.secondInput;
        submitButton = binding.submitButton;

        setAllCapsFilter(loanNumberInput);
        setAllCapsFilter(secondInput);
    }

    /**
     * Checks run in the same order as on the reschedule screen: both blank, then the second
     * number, then the loan number, each with its own dialog. Any non-blank loan number passes.
     */
    private boolean validateInputs (){
        String loanNumber = loanNumberInput.getText().toString();
        String clientNumber = secondInput.getText().toString();

        if ((loanNumber == null || "".equalsIgnoreCase(loanNumber.trim()))
                && (clientNumber == null || "".equalsIgnoreCase(clientNumber.trim()))) {
            loanNumberInput.setError("This field is required");
            secondInput.setError("This field is required");
            DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, getResources().getString(R.string.error_loan_reschedule_single_field));
            return false;
        }
        if (clientNumber == null || "".equalsIgnoreCase(clientNumber.trim())) {
            secondInput.setError("This field is required");
            DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, getResources().getString(R.string.error_client_number));
            return false;
        } else if(loanNumber == null || "".equalsIgnoreCase(loanNumber.trim())){
            loanNumberInput.setError("This field is required");
            DialogUtils.showMessage(ValidateRestructureAcceptanceActivity.this, getResources().getString(R.string.error_loan_number));
            return false;
        }
        return true;
    }

    private void onSubmitClicked(View v) {
        KeyboardUtils.hideKeyboard(this);
        loanNumberInput.clearFocus();
        secondInput.clearFocus();

        if (!validateInputs()) return;
        fetchRestructureDetails();
    }

    /**
     * A request is in flight while setLoading shows the progress bar in the button's place.
     */
    private boolean isLoading() {
        return progressBar.getVisibility() == View.VISIBLE;
    }

    private void setLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        }
        secondInput.setEnabled(!loading);
        loanNumberInput.setEnabled(!loading);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen in
     * the task, rather than stacking another copy on top.
     */
    public static void start(Activity activity){
        Intent i = new Intent(activity, ValidateRestructureAcceptanceActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }

    @Override
    public void onBackPressed() {
        ValidateRestructureAcceptanceActivity.this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run first because the toolbar and inputs used below are assigned there.
        bindViews();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);

        if(getSupportActionBar()!=null) {
            getSupportActionBar().setTitle(R.string.validate_restructure_page_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loanNumberInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing a field clears only that field's error marker.
                loanNumberInput.setError(null);
            }
        });

        secondInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                secondInput.setError(null);
            }
        });

        submitButton.setOnClickListener(v -> onSubmitClicked(v));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow comes in as android.R.id.home and is treated as back, finishing this
            // screen.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
