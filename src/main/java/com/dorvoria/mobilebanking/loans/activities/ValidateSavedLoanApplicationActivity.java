/*
 * Lets a user reopen a loan or claim application saved in shared preferences by confirming
 * identifying details. The intent's loan_type chooses which saved JSON is read and parsed, the
 * title shown, and whether the company code field is visible. On submit, blank fields are flagged;
 * otherwise the entries must match the saved form. With the company code visible, a match goes on
 * to a server check of that code, and success opens LoanApplicationActivity. Without it, a match
 * opens LoanApplicationActivity, or PvaoApplicationActivity for type 2, directly.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeRequest;
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeResponseData;
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeResponseEnvelope;
import com.dorvoria.mobilebanking.pvao.activities.PvaoApplicationActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.SecretStrings;
import app.binding.LoginFormBinding;
import app.choices.ApplicationJsonMapper;
import app.choices.ServiceFactory;
import app.loan.LoanApplicationItem;
import app.security.ViewInsets;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.TextFormatter;
import theme.ThemeHelper;
import pvao.application.PvaoApplicationItem;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateSavedLoanApplicationActivity extends ValidateSavedLoanApplicationBaseActivity {
    private Toolbar toolbar;
    private TextView titleText;
    private TextInputLayout companyCodeLayout, lastNameLayout, birthdayLayout;
    private TextInputEditText companyCodeInput, lastNameInput, birthdayInput;
    private Button submitButton;
    private DatePickerDialog datePickerDialog;
    private ProgressBar progressBar;
    /**
     * Only one of loanForm and pvaoForm is parsed in onCreate: pvaoForm for type 2, loanForm for
     * types 0, 1, 3 and 4.
     */
    private LoanApplicationItem loanForm;
    private PvaoApplicationItem pvaoForm;
    /**
     * Copied from the loan_type extra; it picks the saved form read in onCreate and the comparison
     * branch used on submit.
     */
    private int loanType;

    /**
     * Package-visible and read in validateCompanyCode for the request URL, so it must be set
     * before submit reaches that call.
     */
    SecretStrings userSession;
    private LoginFormBinding binding;

    private void bindViews(){
        binding=LoginFormBinding.inflate(getLayoutInflater());
        LinearLayoutCompat root = binding.getRootView();
        ThemeHelper.applyTheme(this);
         ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(root);

        toolbar=binding.toolbar;
        titleText=binding.titleText;
        // The binding's password, confirm and email views serve here as the company code, last
        // name and birthday fields.
        companyCodeLayout=binding.passwordLayout;
        lastNameLayout=binding.confirmLayout;
        birthdayLayout=binding.emailLayout;
        progressBar=binding.progressBar;
        companyCodeInput=binding.passwordInput;
        lastNameInput=binding.confirmInput;
        birthdayInput=binding.emailInput;
        submitButton=binding.submitButton;
    }

    /**
     * onCreate reads loan_type back with 0 as the default, so an intent started without it behaves
     * as type 0.
     */
    public static void launch(Activity activity, int loanType) {
        Intent intent = new Intent(activity, ValidateSavedLoanApplicationActivity.class);
        intent.putExtra("loan_type", loanType);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        setSupportActionBar(toolbar);
        // This follows setSupportActionBar so the calls below act on the bar backed by the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Every saved form lives in this one private preferences file, each under its own key
        // picked by loanType below.
        SharedPreferences preferences = getSharedPreferences("LOAN_APPLICATION_SHARED_PREFERENCE", MODE_PRIVATE);

        // Types 0, 1, 3 and 4 parse a LoanApplicationItem and type 2 a PvaoApplicationItem; only 0
        // and 4 keep the company code field visible. Any other value leaves both forms null and
        // the title unset.
        loanType = getIntent().getIntExtra("loan_type", 0);
        if (loanType == 0) {
            titleText.setText(R.string.bt_loan_application);
            String formObject = preferences.getString("LOAN_APPLICATION_FORM_SHARED_PREFERENCE", null);
            loanForm = ApplicationJsonMapper.parseLoanModel(formObject);
        } else if (loanType==1) {
            titleText.setText(R.string.mvl_loan_application);
            String formObject = preferences.getString("MVL_APPLICATION_FORM_SHARED_PREFERENCE", null);
            companyCodeLayout.setVisibility(View.GONE);
            loanForm = ApplicationJsonMapper.parseLoanModel(formObject);
        } else if (loanType==3) {
            titleText.setText(R.string.hl_loan_application);
            String formObject = preferences.getString("HL_APPLICATION_FORM_SHARED_PREFERENCE", null);
            companyCodeLayout.setVisibility(View.GONE);
            loanForm = ApplicationJsonMapper.parseLoanModel(formObject);
        } else if (loanType==2) {
            titleText.setText(R.string.pvao_title);
            String formObject = preferences.getString("PVAO_APPLICATION_FORM_SHARED_PREFERENCE", null);
            companyCodeLayout.setVisibility(View.GONE);
            pvaoForm = ApplicationJsonMapper.parseClaimModel(formObject);
        } else if (loanType==4) {
            titleText.setText(R.string.pension_title);
            String formObject = preferences.getString("PENSION_APPLICATION_FORM_SHARED_PREFERENCE", null);
            loanForm = ApplicationJsonMapper.parseLoanModel(formObject);
        }

        // Editing a field clears its layout's error text as soon as the text changes.
        companyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                companyCodeLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lastNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastNameLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The birthday is entered only through this dialog. Any earlier dialog is dismissed before a
        // new one replaces it.
        birthdayInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(ValidateSavedLoanApplicationActivity.this);
                companyCodeInput.clearFocus();
                lastNameInput.clearFocus();
                if (datePickerDialog!=null) datePickerDialog.dismiss();

                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                // One Calendar serves three steps: it first seeds the dialog with today's date, is
                // then moved back for the max date, and finally receives the chosen date in
                // onDateSet.
                final Calendar calendar = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener date =
                    new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // A pick of month index 3 (DatePicker months start at 0), day 7, year Y is
                        // written as 04/07/Y, the same text form that the parse below reads and
                        // that submit compares against the saved birth date.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                        birthdayInput.setText(sdf.format(calendar.getTime()));
                        birthdayInput.setError(null);
                    }
                };
                // The dialog is built on today's date before the calendar is changed below.
                datePickerDialog = new TitledDatePickerDialog(ValidateSavedLoanApplicationActivity.this, android.R.style.Theme_Holo_Light_Dialog, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                // Applicants must be at least 21 years old
                calendar.set(calendar.get(Calendar.YEAR)-21, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The latest selectable date keeps today's month and day with the year lowered by
                // 21, so a year Y today gives a limit in year Y−21.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                ((TitledDatePickerDialog) datePickerDialog).setDialogTitle(getResources().getString(R.string.birthdate));
                if (datePickerDialog.getWindow() != null) datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                // A birthday already in the field is parsed with the MM/dd/yyyy pattern and
                // becomes the dialog's shown date; text that fails to parse leaves the dialog's
                // date unchanged.
                if (!birthdayInput.getText().toString().equals("")) {
                    try {
                        calendar.setTime(dateFormat.parse(birthdayInput.getText().toString()));
                        DatePicker datePicker = datePickerDialog.getDatePicker();
                        datePicker.updateDate (calendar.get (Calendar.YEAR), calendar.get (Calendar.MONTH), calendar.get (Calendar.DAY_OF_MONTH));
                    } catch (ParseException e) {

                    }
                }
                datePickerDialog.show();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(ValidateSavedLoanApplicationActivity.this);
                companyCodeInput.clearFocus();
                lastNameInput.clearFocus();

                // Types 1, 2 and 3 hid this layout in onCreate, so isShown is false for them and
                // they take the two-field path below.
                if (companyCodeLayout.isShown()) {
                    if (!TextFormatter.isBlank(companyCodeInput.getText().toString().trim()) && !TextFormatter.isBlank(lastNameInput.getText().toString().trim()) && !TextFormatter.isBlank(birthdayInput.getText().toString().trim()) ) {
                        // Company code must match exactly, last name ignoring case, and birthday
                        // as the same MM/dd/yyyy text as the trimmed saved value. Only then is the
                        // code checked with the server.
                        if (companyCodeInput.getText().toString().trim().equals(loanForm.getCompanyCode()) && lastNameInput.getText().toString().trim().equalsIgnoreCase(loanForm.getMainBorrower().getBorrowerPersonalInformation().getLastName()) && birthdayInput.getText().toString().trim().equals(loanForm.getMainBorrower().getBorrowerPersonalInformation().getBirthDate().trim())) {
                            validateCompanyCode();
                        } else {
                            DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, "No matching saved application.");
                        }
                    } else {
                        // Checks run birthday, last name, company code, and each one overwrites
                        // message. If last name and birthday are both blank, both fields get
                        // errors and the dialog shows "Please enter your last name."
                        String message = "";
                        if (TextFormatter.isBlank(birthdayInput.getText().toString().trim())) {
                            birthdayInput.setError("This field is required.");
                            message = "Please enter your birthday.";
                        }
                        if (TextFormatter.isBlank(lastNameInput.getText().toString().trim())) {
                            lastNameInput.setError("This field is required.");
                            message = "Please enter your last name.";
                        }
                        if (companyCodeLayout.isShown() && TextFormatter.isBlank(companyCodeInput.getText().toString().trim())) {
                            companyCodeInput.setError("This field is required.");
                            message = "Please enter the company code.";
                        }
                        DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, message);
                    }
                } else {
                    if (!TextFormatter.isBlank(lastNameInput.getText().toString().trim()) && !TextFormatter.isBlank(birthdayInput.getText().toString().trim())) {
                        // Types 1 and 3 compare against the saved LoanApplicationItem, while type
                        // 2 compares against the PVAO form's own last name and birth date.
                        if (loanType == 1 || loanType==3) {
                            if (lastNameInput.getText().toString().trim().equalsIgnoreCase(loanForm.getMainBorrower().getBorrowerPersonalInformation().getLastName())
                                    && birthdayInput.getText().toString().trim().equals(loanForm.getMainBorrower().getBorrowerPersonalInformation().getBirthDate().trim())) {
                                Intent intent = new Intent(ValidateSavedLoanApplicationActivity.this, LoanApplicationActivity.class);
                                // is_loaded tells the next screen that the application is being
                                // reopened. No company_code is passed here, unlike the
                                // server-checked path.
                                intent.putExtra("loan_type", loanType);
                                intent.putExtra("is_loaded", true);
                                startActivity(intent);
                                // finish() takes this screen off the back stack, so Back from the
                                // opened form does not return here.
                                finish();
                            } else {
                                DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, "No matching saved application.");
                            }
                        } else if (loanType == 2) {
                            if (lastNameInput.getText().toString().trim().equalsIgnoreCase(pvaoForm.getLastName())
                                    && birthdayInput.getText().toString().trim().equals(pvaoForm.getBirthDate().trim())) {

                                PvaoApplicationActivity.Launcher.start(ValidateSavedLoanApplicationActivity.this, true);
                                finish();
                            } else {
                                DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, "No matching saved application.");
                            }
                        }
                    } else {
                        // The same order as above, without the company code, so when both fields
                        // are blank the last-name message is the one shown.
                        String message = "";
                        if (TextFormatter.isBlank(birthdayInput.getText().toString().trim())) {
                            birthdayInput.setError("This field is required.");
                            message = "Please enter your birthday.";
                        }
                        if (TextFormatter.isBlank(lastNameInput.getText().toString().trim())) {
                            lastNameInput.setError("This field is required.");
                            message = "Please enter your last name.";
                        }
                        DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, message);
                    }
                }
            }
        });

    }
    /**
     * Sends the entered company code for server-side checking. The request goes out only when
     * isRequestBlocked() returns false, so a second tap within a second sends nothing.
     */
    private void validateCompanyCode() {
        if (!isRequestBlocked()) {
            // Captured before the asynchronous call, so the code forwarded on success is the one
            // that was sent, even if the field changes meanwhile.
            final String companyCode = companyCodeInput.getText().toString();
           // The URL comes from userSession, and the body is built from this activity and the
           // code. Retrofit on Android delivers the callback on the main thread, so it can show
           // dialogs directly.
           ServiceFactory.loanService().validateCompanyCode(userSession.getValidateCompanyCodeUrl(), ValidateCompanyCodeRequest.Companion.setValidateCompanyCodeRequest(this, companyCode)).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable throwable) {
                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first or the timeout message would never appear.
                    if (throwable instanceof SocketTimeoutException) {
                         DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this,  getResources().getString(R.string.connection_timeout_message));
                    } else if (throwable instanceof IOException) {
                        DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, getResources().getString(R.string.general_error_message));
                    } else {
                        DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, getResources().getString(R.string.server_error_message));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // A non-2xx status shows the server error message without reading the body.
                    if (response.isSuccessful()){
                        ValidateCompanyCodeResponseEnvelope validateCompanyCodeResponseEnvelope=(ValidateCompanyCodeResponseEnvelope)response.body();
                        ValidateCompanyCodeResponseData data=validateCompanyCodeResponseEnvelope.getBody().getWrapper().getData();
                        // A successful response that carries no data block is treated as a server
                        // error.
                        if (data==null){
                            DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, getString(R.string.server_error_message));
                            return;
                        }
                        // Only errCode "0" opens LoanApplicationActivity, passing the incoming
                        // loan_type, the checked company code and is_loaded.
                        if (data.getErrCode().equals("0")){
                            Intent i = new Intent(ValidateSavedLoanApplicationActivity.this, LoanApplicationActivity.class);
                            i.putExtra("loan_type", getIntent().getIntExtra("loan_type", 0));
                            i.putExtra("company_code", companyCode);
                            i.putExtra("is_loaded", true);
                            startActivity(i);
                            finish();
                        }else{
                            // Any other code shows the server's errMsg, or the generic loan error
                            // text when that message is blank.
                            if(!TextFormatter.isBlank(data.getErrMsg())){
                                DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, data.getErrMsg());
                            }else {
                                DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, getString(R.string.bt_loan_error));
                            }
                        }
                    }else{
                        DialogUtils.showMessage(ValidateSavedLoanApplicationActivity.this, getString(R.string.server_error_message));
                    }
                }
            });
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's up arrow, enabled in onCreate, behaves like Back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
