/*
 * Lets a user look up a loan application by reference number and last name, then sends them to a
 * status screen or on to client acceptance. A tap on the submit button runs validateInputs, then a
 * network check, then requestApplicationStatus, which posts both values through
 * ServiceFactory.loanService() and handles the reply on a Retrofit callback. If the returned
 * status is CLIENT ACCEPTANCE, requestLoanDetails makes a second call with the reference number
 * alone. It builds a LoanInquiryModel and hands it to LoanClientAcceptanceActivity. Any other
 * status opens LoanStatusDetailsActivity for a result, and its return clears the reference field.
 * The reference text stays in its field between the two calls because requestLoanDetails reads it
 * back from there.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.auth.SecretStrings;
import app.binding.FormCompactBinding;
import app.choices.NetworkUtils2;
import app.choices.ServiceFactory;
import app.security.ViewInsets;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.loans.network.models.BankCharge;
import com.dorvoria.mobilebanking.loans.network.models.GetApplicationStatusRequest;
import com.dorvoria.mobilebanking.loans.network.models.GetApplicationStatusResponseData;
import com.dorvoria.mobilebanking.loans.network.models.GetApplicationStatusResponseEnvelope;
import com.dorvoria.mobilebanking.loans.network.models.GetLoanDetailsRequest;
import com.dorvoria.mobilebanking.loans.network.models.GetLoanDetailsResponseData;
import com.dorvoria.mobilebanking.loans.network.models.GetLoanDetailsResponseEnvelope;
import com.dorvoria.mobilebanking.loans.network.models.LoanDetails;
import com.google.android.material.textfield.TextInputEditText;

import theme.ThemeHelper;

import app.loans.model.LoanInquiryModel;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanStatusInquiryActivity extends LoanStatusInquiryBaseActivity {
    /**
     * Set to this in onCreate, so the click listener and the callbacks can pass the activity to
     * DialogUtils and NetworkUtils2.
     */
    private Activity activity;

    private Toolbar toolbar;
    private ProgressBar progressBar;
    private TextInputEditText referenceInput;
    private TextInputEditText lastNameInput;
    private Button submitButton;
    private FormCompactBinding binding;

    /**
     * Gives the endpoint paths passed as the first argument to both loan service calls.
     */
    SecretStrings endpoints;

    /**
     * Appends AllCaps to the filters the field already has rather than replacing them, so filters
     * set in the layout stay in force. For example, one existing filter gives a two-slot array
     * with AllCaps at index 1.
     */
    private void applyAllCapsFilter(TextInputEditText textInputEditText) {
        InputFilter[] currentFilters = textInputEditText.getFilters();
        InputFilter[] newFilters = new InputFilter[currentFilters.length + 1];
        System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
        newFilters[currentFilters.length] = new InputFilter.AllCaps();
        textInputEditText.setFilters(newFilters);
    }

    /**
     * Must run before anything in onCreate touches toolbar, progressBar or submitButton, because
     * those fields are only assigned here from the inflated binding.
     */
    private void initViews() {
        binding = FormCompactBinding.inflate(getLayoutInflater());
        LinearLayoutCompat root = binding.getRoot();

        ThemeHelper.applyTheme(this);

        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);

        setContentView(root);

        toolbar = binding.toolbar;
        progressBar = binding.progressBar;
        // The binding's second input holds the reference number and its first input holds the last
        // name. Swapping these two lines would send each value in the other's role.
        referenceInput = binding.secondInput;
        lastNameInput = binding.firstInput;
        submitButton = binding.actionButton;
        applyAllCapsFilter(referenceInput);
        applyAllCapsFilter(lastNameInput);
    }

    /**
     * Checks the reference number first, so at most one prompt is shown per tap. The last name is
     * only checked once a reference is present. A value of only spaces counts as empty, because "
     * " trims to "".
     */
    private boolean validateInputs() {
        boolean valid = true;

        String referenceTxt = referenceInput.getText().toString();
        String lastName = lastNameInput.getText().toString();

        if (referenceTxt == null || "".equalsIgnoreCase(referenceTxt.trim())) {
            DialogUtils.showMessage(activity, getResources().getString(R.string.str_prompt_reference_number));
            valid = false;
        } else if (lastName == null || "".equalsIgnoreCase(lastName.trim())) {
            DialogUtils.showMessage(activity, getResources().getString(R.string.str_prompt_last_name));
            valid = false;
        }
        return valid;
    }

    /**
     * Swaps the progress bar and the submit button, so the button cannot be tapped again while a
     * request is running. Every callback path calls showLoading(false) first to bring it back.
     */
    private void showLoading(boolean loading) {
        if(loading){
            progressBar.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if an instance of this screen is already in the task, the
     * activities above it are cleared rather than stacking a second copy.
     */
    public static void start(final Activity caller) {
        Intent intent = new Intent(caller, LoanStatusInquiryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        caller.startActivity(intent);
    }

    /**
     * Back from the status details the inquiry is done, so the reference number that was kept for
     * the details request is cleared as well.
     */
    private void onReturnFromStatusDetails() {
        referenceInput.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 5 is the request code passed when LoanStatusDetailsActivity is started below. The result
        // code and data are ignored, so any return from that screen clears the reference field.
        if(requestCode == 5){
            onReturnFromStatusDetails();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        // initViews calls setContentView and assigns the view fields, so it has to come before the
        // toolbar setup that follows.
        initViews();

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_ios_new_24);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.str_title_application);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validateInputs()){
                    if (NetworkUtils2.isNetworkAvailable(activity)) {
                        requestApplicationStatus();
                    } else {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.str_prompt_no_internet));
                    }
                }
            }
        });

    }

    /**
     * Runs only when the base class's isRequestBlocked() returns false. Otherwise the tap does
     * nothing and shows no message.
     */
    private void requestApplicationStatus() {
        if (!isRequestBlocked()) {

            showLoading(true);

            // Both values are upper-cased and trimmed before they go into the request. For
            // example, " ab12 " is sent as "AB12".
            var request = GetApplicationStatusRequest.Companion.setGetApplicationStatusRequest(
                    this,
                    referenceInput.getText().toString().toUpperCase().trim(),
                    lastNameInput.getText().toString().toUpperCase().trim()
            );

            Call<GetApplicationStatusResponseEnvelope> postLoanApplicationResponse = ServiceFactory.loanService().postApplicationStatus(endpoints.applicationStatusEndpoint(), request);
            postLoanApplicationResponse.enqueue(new Callback<GetApplicationStatusResponseEnvelope>() {
                @Override
                public void onResponse(Call<GetApplicationStatusResponseEnvelope> call, Response<GetApplicationStatusResponseEnvelope> response) {
                    showLoading(false);

                    // A non-2xx HTTP reply gets the generic failure message, and the body is not
                    // read.
                    if (!response.isSuccessful()) {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.err_message_failed_general));
                        return;
                    }

                    GetApplicationStatusResponseEnvelope responseEnvelope = response.body();
                    GetApplicationStatusResponseData responseData = responseEnvelope.getBody().getWrapper().getData();

                    // A reply whose wrapper has no data is treated the same as an HTTP failure.
                    if (responseData == null) {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.err_message_failed_general));
                        return;
                    }

                    // An errCode of "0" is the only case handled as success. Any other code shows
                    // the server's errMsg, or a fallback message when errMsg is blank.
                    if (responseData.getErrCode().equals("0")) {
                        // Only the last name is cleared here. The reference number stays in its
                        // field because requestLoanDetails and the acceptance model both read it
                        // from there.
                        lastNameInput.setText("");
                        // Applications awaiting client acceptance continue with the loan details
                        if(responseData.getStatus().equalsIgnoreCase("CLIENT ACCEPTANCE")){
                            if (NetworkUtils2.isNetworkAvailable(activity)) {
                                // Loan type and ada come from this status reply and are passed
                                // through, because the later model takes them from these arguments
                                // rather than from the loan-details reply.
                                requestLoanDetails(responseData.getLoanType(), responseData.getAda());
                            } else {
                                DialogUtils.showMessage(activity, getResources().getString(R.string.str_prompt_no_internet));
                            }
                        } else {
                            Intent loanStatusIntent = null;
                            loanStatusIntent = new Intent(activity, LoanStatusDetailsActivity.class);
                            loanStatusIntent.putExtra("extra_loan_status_model", responseData);

                            // Started for a result with request code 5, so that coming back runs
                            // onActivityResult and clears the reference field.
                            startActivityForResult(loanStatusIntent, 5);
                        }
                    } else {
                        if(!TextFormatter.isBlank(responseData.getErrMsg()))
                            DialogUtils.showMessage(LoanStatusInquiryActivity.this, responseData.getErrMsg());
                        else
                            DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.err_message_failed_invalid_response));
                    }
                }

                @Override
                public void onFailure(Call<GetApplicationStatusResponseEnvelope> call, Throwable t) {
                    showLoading(false);

                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first. Otherwise timeouts would show the connection-error message.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.str_msg_time_out));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.str_msg_connection_error));
                    } else {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.err_message_failed_general));
                    }
                }
            });
        }
    }
    /**
     * Second step for applications awaiting client acceptance. It fetches the loan details by
     * reference number and maps them into a LoanInquiryModel for the acceptance screen. It is
     * guarded by the same isRequestBlocked() check and loading toggle as the status request.
     */
    private void requestLoanDetails(String loanType, String ada) {
        if (!isRequestBlocked()) {
            showLoading(true);

            // Only the trimmed reference is sent. The AllCaps filter means typed text is already
            // upper case.
            var request = GetLoanDetailsRequest.Companion.setGetLoanDetailsRequest(
                    this,
                    referenceInput.getText().toString().trim()
            );

            Call<GetLoanDetailsResponseEnvelope> postLoanDetailsResponse = ServiceFactory.loanService().postLoanDetails(endpoints.loanDetailsEndpoint(), request);

            postLoanDetailsResponse.enqueue(new Callback<GetLoanDetailsResponseEnvelope>() {
                @Override
                public void onResponse(Call<GetLoanDetailsResponseEnvelope> call, Response<GetLoanDetailsResponseEnvelope> response) {
                    showLoading(false);
                    if (!response.isSuccessful()) {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.err_message_failed_general));
                        return;
                    }

                    GetLoanDetailsResponseEnvelope responseEnvelope = response.body();
                    GetLoanDetailsResponseData responseData = responseEnvelope.getBody().getWrapper().getData();

                    if (responseData == null) {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.err_message_failed_general));
                        return;
                    }

                    if (responseData.getErrCode().equals("0")) {
                        LoanInquiryModel loanInquiryModel = new LoanInquiryModel();

                        LoanDetails loanDetails = responseData.getLoanDetails();

                        // Each charge becomes "name: PHP amount". Name "Processing" with amount
                        // "500" gives "Processing: PHP 500". A name alone gives "Processing: ",
                        // and an amount alone gives "PHP 500". An entry with both blank is
                        // skipped. A null list leaves bankCharges unset on the model.
                        if (loanDetails.getBankChargesList() != null){
                            List<String> bankCharges = new ArrayList<>();
                            for (int i = 0; i < loanDetails.getBankChargesList().size(); i++) {
                                BankCharge bankCharge = loanDetails.getBankChargesList().get(i);
                                String bankChargeText = "";
                                if (!TextFormatter.isBlank(bankCharge.getName()))
                                    bankChargeText = bankCharge.getName() + ": ";
                                if (!TextFormatter.isBlank(bankCharge.getAmount()))
                                    bankChargeText += "PHP " + bankCharge.getAmount();
                                if (!TextFormatter.isBlank(bankChargeText))
                                    bankCharges.add(bankChargeText);
                            }
                            loanInquiryModel.setBankCharges(bankCharges);
                        }

                        // Conditional charge texts are copied in order with no blank filtering. A
                        // null list leaves the field unset on the model.
                        if (loanDetails.getConditionalCharges() != null){
                            List<String> conditionalCharges = new ArrayList<>();
                            for (int i = 0; i < loanDetails.getConditionalCharges().size(); i++) {
                                String conditionalCharge = loanDetails.getConditionalCharges().get(i).getConditionalCharge();
                                conditionalCharges.add(conditionalCharge);
                            }
                            loanInquiryModel.setConditionalCharges(conditionalCharges);
                        }

                        // Joins the name as "last, first middle suffix" with fixed separators. For
                        // example, CRUZ, ANA, B and an empty suffix give "CRUZ, ANA B ", with the
                        // trailing space kept.
                        String fullName = loanDetails.getName().getLastName() + ", " + loanDetails.getName().getFirstName() + " " + loanDetails.getName().getMiddleName() + " " + loanDetails.getName().getSuffix();
                        loanInquiryModel.setLoanType(loanType);
                        // The application number is taken from the reference field again,
                        // upper-cased and trimmed, rather than from the reply.
                        loanInquiryModel.setLoanApplicationNo(referenceInput.getText().toString().toUpperCase().trim());
                        loanInquiryModel.setFullName(fullName);
                        loanInquiryModel.setLastName(loanDetails.getName().getLastName());
                        loanInquiryModel.setGender(loanDetails.getGender());
                        loanInquiryModel.setLoanAmount(loanDetails.getLoanAmount());
                        loanInquiryModel.setTerm(loanDetails.getTerm());
                        loanInquiryModel.setAddress(loanDetails.getAddress());
                        loanInquiryModel.setNetProceeds(loanDetails.getNetProceeds());
                        loanInquiryModel.setScheduleOfPayments(loanDetails.getScheduleOfPayments());
                        loanInquiryModel.setInterestRate(loanDetails.getInterestRate());
                        loanInquiryModel.setEir(loanDetails.getEir());
                        loanInquiryModel.setAda(ada);

                        // This screen finishes right after launching acceptance, so going back
                        // from acceptance does not return to the inquiry form.
                        LoanClientAcceptanceActivity.start(LoanStatusInquiryActivity.this, loanInquiryModel);
                        finish();
                    } else {
                        if(!TextFormatter.isBlank(responseData.getErrMsg()))
                            DialogUtils.showMessage(LoanStatusInquiryActivity.this, responseData.getErrMsg());
                        else
                            DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.err_message_failed_invalid_response));
                    }
                }

                @Override
                public void onFailure(Call<GetLoanDetailsResponseEnvelope> call, Throwable t) {
                    showLoading(false);
                    // The same ordering applies here: the timeout check must precede the
                    // IOException check.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.str_msg_time_out));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.str_msg_connection_error));
                    } else {
                        DialogUtils.showMessage(LoanStatusInquiryActivity.this, getString(R.string.err_message_failed_general));
                    }
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the toolbar's up arrow through onBackPressed, so both back paths behave the same.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
