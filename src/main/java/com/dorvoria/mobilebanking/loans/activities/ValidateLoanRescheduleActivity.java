/*
 * Asks for a loan number and a second number, checks them locally and hands them to
 * LoanNumberService.validate together with a ResultCallback bound to this screen. The callback
 * reaches back into the package-visible loanNumberInput and secondInput fields and into
 * setLoading. setLoading swaps the submit button for the progress bar and disables both inputs
 * while a check runs. The title link opens RetrieveLoanNumberActivity on top of this screen, and
 * back or Up finishes the screen.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.textfield.TextInputEditText;

import theme.ThemeHelper;

import app.binding.LoginFormBinding7;

import app.security.ViewInsets;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.TextFormatter;
import core.BaseActivity;
import service.LoanNumberService;

public class ValidateLoanRescheduleActivity extends BaseActivity {
    private Toolbar toolbar;
    private LoginFormBinding7 binding;
    /**
     * Package-visible because ResultCallback clears these two fields from outside the class.
     */
    TextInputEditText loanNumberInput;
    TextInputEditText secondInput;
    private TextView retrieveLoanNumberLink;
    private Button submitButton;
    private ProgressBar progressBar;

    /**
     * The generated binding's view names are reused as they stand: passwordInput holds the loan
     * number, emailInput holds the second number, and titleText acts as the retrieve link.
     */
    private void bindViews(){
        binding = LoginFormBinding7.inflate(getLayoutInflater());
        LinearLayoutCompat layout = binding.getRoot();
        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(layout);
        toolbar = binding.toolbar;
        progressBar = binding.progressBar;
        loanNumberInput = binding.passwordInput;
        retrieveLoanNumberLink = binding.titleText;
        secondInput = binding.emailInput;
        submitButton = binding.submitButton;
    }

    /**
     * Checks run in a fixed order, and each failure shows one dialog and stops: both fields blank,
     * then the second number blank, then the loan number blank, then a loan number whose trimmed
     * length isn't 6. For example, " 12345 " trims to five characters and is rejected, while
     * "123456" passes.
     */
    private boolean validateInputs (){
        String loanNumber = loanNumberInput.getText().toString();
        String clientNumber = secondInput.getText().toString();

        if ((loanNumber == null || "".equalsIgnoreCase(loanNumber.trim()))
                && (clientNumber == null || "".equalsIgnoreCase(clientNumber.trim()))) {
            loanNumberInput.setError("This field is required");
            secondInput.setError("This field is required");
            DialogUtils.showMessage(ValidateLoanRescheduleActivity.this, getResources().getString(R.string.error_loan_reschedule_single_field));
            return false;
        }
        if (clientNumber == null || "".equalsIgnoreCase(clientNumber.trim())) {
            secondInput.setError("This field is required");
            DialogUtils.showMessage(ValidateLoanRescheduleActivity.this, getResources().getString(R.string.error_client_number));
            return false;
        } else if(loanNumber == null || "".equalsIgnoreCase(loanNumber.trim())){
            loanNumberInput.setError("This field is required");
            DialogUtils.showMessage(ValidateLoanRescheduleActivity.this, getResources().getString(R.string.error_loan_number));
            return false;
        } else {
            if (TextFormatter.trimOrNull(loanNumber).length()!=6) {
                loanNumberInput.setError("This field is required");
                DialogUtils.showMessage(ValidateLoanRescheduleActivity.this, getResources().getString(R.string.invalid_loan_number));
                return false;
            }
        }
        return true;
    }

    private void onSubmitClicked(View v) {
        KeyboardUtils.hideKeyboard(this);
        loanNumberInput.clearFocus();
        secondInput.clearFocus();

        if (!validateInputs()) return;

        setLoading(true);

        if(!isLoading()){
            // Both values are trimmed and the fourth argument is passed as null; ResultCallback
            // ends the loading state and clears the fields when the service calls it.
            LoanNumberService.validate(
                    this,
                    loanNumberInput.getText().toString().trim(),
                    secondInput.getText().toString().trim(),
                    null,
                    new ResultCallback(this)
            );
        }
    }

    /**
     * Final and package-visible so ResultCallback can call it. Disabling the inputs keeps the
     * values from changing while a check is running.
     */
    final void setLoading(boolean loading) {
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
        Intent i = new Intent(activity, ValidateLoanRescheduleActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }

    @Override
    public void onBackPressed() {
        ValidateLoanRescheduleActivity.this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);

        if(getSupportActionBar()!=null) {
            getSupportActionBar().setTitle(R.string.validate_loan_reschedule_page_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        retrieveLoanNumberLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the loan number retrieval screen without finishing this one, so back
                // returns here.
                RetrieveLoanNumberActivity.start(ValidateLoanRescheduleActivity.this, Boolean.TRUE);
            }
        });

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
                // Typing in a field clears only that field's error, so the other field's error
                // stays until it is edited too.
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
            // The toolbar's Up arrow arrives as android.R.id.home and is handled like back, which
            // finishes this screen.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
