/*
 * Collects a company code for a loan application, checks it with the loan service and, when the
 * service accepts it, opens the loan application screen. onCreate reads the loan type from the
 * launching intent, picks the description text for it and wires the submit button to
 * onSubmitClicked. onSubmitClicked checks connectivity and input before submitCompanyCode sends
 * the request. The progress bar's visibility serves as the in-flight flag: setLoading swaps the
 * bar with the submit button and isLoading reads it back, so a second tap while a request runs is
 * ignored. Both Retrofit callbacks restore the button first and then report the outcome in a
 * dialog.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import com.dorvoria.mobilebanking.loans.network.models.CompanyProduct;
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeRequest;
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeResponseData;
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeResponseEnvelope;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import theme.ThemeHelper;

import binding.CompanyCodeFormBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import app.choices.NetworkUtils2;
import app.security.ViewInsets;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.TextFormatter;
import app.choices.ServiceFactory;
import app.auth.SecretStrings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateLoanCompanyCodeActivity extends ValidateLoanCompanyCodeBaseActivity {

    /**
     * Supplies the API key that submitCompanyCode passes with each company code check.
     */
    @Inject SecretStrings apiProvider;

    TextInputEditText companyCodeInput;
    TextInputLayout companyCodeLayout;
    Button submitButton;
    ProgressBar progressBar;
    private CompanyCodeFormBinding binding;
    private Toolbar toolbar;
    private TextView messageText;
    /**
     * Loan type from the launching intent's "loan_type" extra, or 0 when the extra is absent. It
     * picks the description text and is forwarded unchanged to the application screen, where type
     * 4 also carries a pension type.
     */
    private int loanType;

    /**
     * Guarded by isLoading as well as by its caller, so even a direct second call while a request
     * is pending sends nothing.
     */
    private void submitCompanyCode() {
        if (isLoading()) return;
        setLoading(true);

        // The code sent is the trimmed input; validateInput has already rejected text that
        // TextFormatter.isBlank reports as blank.
        final String companyCode = TextFormatter.trimOrNull(companyCodeInput.getText().toString());
        final Call<ValidateCompanyCodeResponseEnvelope> validateCompanyCodeCall = ServiceFactory.getLoanService()
                .validateCompanyCode(
                        apiProvider.getCompanyCodeApiKey(),
                        ValidateCompanyCodeRequest.Companion.setValidateCompanyCodeRequest(this, companyCode)
                );

        // Retrofit runs the request off the main thread and on Android delivers both callbacks
        // back on the main thread, so they can touch views directly.
        validateCompanyCodeCall.enqueue(new Callback<ValidateCompanyCodeResponseEnvelope>() {
            @Override
            public void onFailure(Call<ValidateCompanyCodeResponseEnvelope> call, Throwable t) {
                // The loading state is undone before any dialog, and the typed code is cleared on
                // every transport failure.
                setLoading(false);
                companyCodeInput.setText("");
                // SocketTimeoutException is itself an IOException, so the timeout test has to come
                // first or timeouts would get the network message.
                if(t instanceof SocketTimeoutException){
                    DialogUtils.showMessage(ValidateLoanCompanyCodeActivity.this, getResources().getString(R.string.timeout_generic));
                }else if(t instanceof IOException){
                    DialogUtils.showMessage(ValidateLoanCompanyCodeActivity.this, getResources().getString(R.string.network_generic));
                }else {
                    DialogUtils.showMessage(ValidateLoanCompanyCodeActivity.this, getResources().getString(R.string.generic_generic));
                }
            }

            @Override
            public void onResponse(Call<ValidateCompanyCodeResponseEnvelope> call, Response<ValidateCompanyCodeResponseEnvelope> response) {
                setLoading(false);
                // A non-2xx HTTP status clears the field and shows the generic message without
                // reading the body.
                if (!response.isSuccessful()) {
                    companyCodeInput.setText("");
                    DialogUtils.showMessage(ValidateLoanCompanyCodeActivity.this, getString(R.string.generic_generic));
                    return;
                }

                final ValidateCompanyCodeResponseEnvelope envelope = response.body();
                // The reply nests the data two wrappers deep. A null data object gets the generic
                // message but, unlike the other failures, leaves the typed code in place.
                final ValidateCompanyCodeResponseData data = envelope.getBody().getWrapper().getData();

                if (data == null) {
                    DialogUtils.showMessage(ValidateLoanCompanyCodeActivity.this, getString(R.string.generic_generic));
                    return;
                }

                // An error code of "0" means the code was accepted. Any other value clears the
                // field and shows the server's errMsg, or a stock message when errMsg is blank.
                if (data.getErrCode().equals("0")) {
                    final Intent intent = new Intent(ValidateLoanCompanyCodeActivity.this,
                            LoanApplicationActivity.class);
                    // The next screen gets this screen's loan type, the trimmed company code and
                    // is_loaded set to false.
                    intent.putExtra("loan_type", loanType);
                    intent.putExtra("company_code", companyCode);
                    intent.putExtra("is_loaded", false);

                    // Only type 4, whose description is pension_desc, forwards a pension type; it
                    // is the id of the first product in the reply's product list.
                    if (loanType == 4) {
                        intent.putExtra("pension_type", ((CompanyProduct) data.getProductList().get(0)).getId());
                    }

                    startActivity(intent);
                    // finish removes this screen, so going back from the application screen skips
                    // the code entry.
                    finish();

                } else {
                    companyCodeInput.setText("");
                    if(!TextFormatter.isBlank(data.getErrMsg())){
                        DialogUtils.showMessage(ValidateLoanCompanyCodeActivity.this, data.getErrMsg());
                    } else {
                        DialogUtils.showMessage(ValidateLoanCompanyCodeActivity.this, getString(R.string.string_generic_error));
                    }
                }
            }
        });
    }

    /**
     * The theme and status bar are set up before setContentView, then the binding's views are
     * cached in fields. The binding names them inputField, inputLayout and so on, which is why the
     * field names differ.
     */
    private void bindViews(){
        binding = CompanyCodeFormBinding.inflate(getLayoutInflater());
        View layout = binding.getRoot();
        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBar(this, binding.appBar);
        setContentView(layout);
        toolbar = binding.toolbar;
        messageText = binding.messageText;
        submitButton = binding.submitButton;
        companyCodeInput = binding.inputField;
        companyCodeLayout = binding.inputLayout;
        progressBar = binding.progressBar;
    }

    /**
     * Submission needs connectivity, non-blank input and no request in flight. Without
     * connectivity only the no-internet dialog shows, and the input is not validated.
     */
    private void onSubmitClicked(View v) {
        KeyboardUtils.hideKeyboard(this);
        companyCodeInput.clearFocus();
        /* if network is unavailable, display alert */
        if (NetworkUtils2.isNetworkUnavailable(this)) {
            NetworkUtils2.showNoInternetDialog(this);
        }else{
            if (validateInput() && !isLoading()){
                submitCompanyCode();
            }
        }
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
    }

    /**
     * Marks the input with an error and returns false when the text is blank; the watcher set up
     * in onCreate clears the layout's error on the next keystroke.
     */
    private boolean validateInput() {
        boolean valid = true;
        String companyCode = companyCodeInput.getText().toString();
        if (TextFormatter.isBlank(companyCode)) {
            companyCodeInput.setError("This field is required.");
            valid = false;
        }
        return valid;
    }

    /**
     * Handles the back button on the action bar.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run first because it assigns the toolbar and the other views used below.
        bindViews();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        loanType = getIntent().getIntExtra("loan_type", 0);

        // Types 0, 1 and 4 each get their own description; any other type keeps whatever text the
        // layout supplies.
        switch (loanType) {
            case 0:
                messageText.setText(R.string.pal_desc);
                break;

            case 1:
                messageText.setText(R.string.bpls_desc);
                break;

            case 4:
                messageText.setText(getText(R.string.pension_desc));
                break;
        }

        companyCodeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                companyCodeLayout.setError(null);
            }
        });

        submitButton.setOnClickListener(v -> onSubmitClicked(v));
    }

}
