/*
 * Collects enrollment details from a form, validates them, copies them into a
 * DeviceRegistrationModel and posts an enrollment request with device details and the login
 * credentials carried in the launching intent. onCreate inflates the layout, sets up the toolbar,
 * wires the birthday picker and the submit button, and builds the progress dialog, all before any
 * input arrives. A submit click runs validateInput, then the model setters, then submitEnrollment.
 * submitEnrollment builds a Retrofit service, shows the progress dialog and enqueues the call; its
 * callback hides the dialog and either opens the success screen or shows a titled error. config
 * must be set before submission, since its auth token is sent with the request.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.ResultSuccessActivity;
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.model.DeviceRegistrationModel;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.EnrollUserRequest;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model.EnrollUserResponse;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.service.EnrollmentService;

import androidx.activity.EdgeToEdge;

import app.auth.SecretStrings;

import app.binding.AccountBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.DialogUtils;
import app.util2.InputValidator;
import app.util2.LanguageHelper;
import app.util2.PhoneNumberFormatter;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.ViewInsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Activity for entering device registration info.
 */
public class DeviceRegistrationActivity extends InjectableActivity {

    /**
     * Package-private so that the injector in this package can assign it; submitEnrollment reads
     * its auth token, so a null value would throw there.
     */
    SecretStrings config;

    /**
     * Keeps the last picker shown so that showBirthdayPicker can dismiss it before it opens a new
     * one.
     */
    private Dialog dateDialog;
    private AccountBinding binding;
    /**
     * Filled by the submit click handler and read by submitEnrollment when it builds the request.
     */
    private DeviceRegistrationModel model;
    private ProgressDialog progressDialog;

    /** Submits the enrollment request built from the model. */
    private void submitEnrollment() {
        // If no Retrofit instance can be built, submission stops here without a progress dialog
        // and without an error message.
        EnrollmentService service = createEnrollmentService();
        if (service == null) return;

        // Username and password are read from the extras written by start(); getStringExtra yields
        // null if they are absent. The mobile number passes through
        // PhoneNumberFormatter.toLocalNumber before it is sent.
        EnrollUserRequest request = new EnrollUserRequest(
                getIntent().getStringExtra(USERNAME_KEY),
                getIntent().getStringExtra(PASSWORD_KEY),
                model.getAccountNo(),
                model.getFirstName(),
                model.getMiddleName(),
                model.getLastName(),
                model.getFormattedBirthday(),
                model.getEmail(),
                PhoneNumberFormatter.toLocalNumber(model.getMobileNo()),
                null,
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(this),
                LanguageHelper.getLanguageLabel(this),
                BankingApp.getDeviceId(this),
                DeviceUtils.getDeviceModelName(),
                DeviceUtils.getOsVersion()
        );
        // The progress dialog is shown before the call is enqueued. Both callback paths hide it
        // first, so it never outlives the request.
        setLoading(true);
        // enqueue runs asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, where they can show dialogs.
        service.verifyMobileLogin(config.getAuthToken(), request).enqueue(new Callback<EnrollUserResponse>() {
            @Override
            public void onFailure(Call<EnrollUserResponse> call, Throwable t) {
                setLoading(false);
                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // or a timeout would get the generic connection message.
                if (t instanceof SocketTimeoutException) {
                    showError(getResources().getString(R.string.error_request_timeout));
                } else if (t instanceof IOException) {
                    showError(getResources().getString(R.string.error_connect_server));
                } else {
                    showError(getResources().getString(R.string.error_server_unknown));
                }
            }

            @Override
            public void onResponse(Call<EnrollUserResponse> call, Response<EnrollUserResponse> response) {
                setLoading(false);

                // A non-2xx status shows its code; for example, a 500 reply formats
                // error_server_code with 500.
                if (!response.isSuccessful()) {
                    showError(getResources().getString(R.string.error_server_code, response.code()));
                    return;
                }
                EnrollUserResponse enrollmentResponse = response.body();
                // A successful status with an empty body shows the status code plus the tag "5B",
                // which keeps this case apart from the "5A" case below.
                if (enrollmentResponse == null) {
                    showError(getResources().getString(R.string.error_server_code_specific, response.code(), "5B"));
                    return;
                }

                enrollmentResponse.print();
                // Code 0 leads to the success screen. Otherwise a non-blank server message is
                // shown as is. Failing that, for example code 3 with a blank message, the user
                // gets error_message_server_specific formatted with 3 and "5A".
                if (enrollmentResponse.getCode() == 0) {
                    showSuccess(enrollmentResponse.getRefNo());
                } else if (!TextFormatter.isBlank(enrollmentResponse.message)) {
                    showError(enrollmentResponse.message);
                } else {
                    showError(getResources().getString(R.string.error_message_server_specific, enrollmentResponse.getCode(), "5A"));
                }
            }
        });
    }

    /** Creates an enrollment retrofit service, or returns null if not available. */
    private EnrollmentService createEnrollmentService() {
        // Retrofit requires a base URL that ends in "/", hence the trailing slash on the path
        // segment.
        final String urlBase = BankingApp.BASE_URL_PREFIX + "MobileBankingWs/";

        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this, urlBase);
        if (retrofit == null) {
            return null;
        }

        return retrofit.create(EnrollmentService.class);
    }

    /** Creates listener to relay date picker selection to the birthday field. */
    private DatePickerDialog.OnDateSetListener createDateSetListener() {
        return new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The calendar starts at the current instant, and only year, month and day are
                // replaced. DatePicker months are zero-based like Calendar.MONTH, so they pass
                // straight through; month 0 is written as "01" by the MM pattern.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The birthday is kept as display text in MM/dd/yyyy form; it reaches the model
                // only through the submit handler.
                binding.firstInput.setText(new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(c.getTime()));
            }
        };
    }

    /** Binds the submit button. */
    private void bindSubmitButton() {
        // Nothing is copied into the model unless every check in validateInput passes.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate input
                if (!validateInput()) return;

                // bind data to model for submission
                model.setAccountNo(TextFormatter.stripFormatting(Objects.requireNonNull(binding.accountNumberInput.getText()).toString()));
                // The inputs are mapped by field, not by name order: thirdInput is the first name,
                // fifthInput the middle name, fourthInput the last name, firstInput the birthday,
                // secondInput the email and sixthInput the mobile number. validateInput uses the
                // same mapping.
                model.setFirstName(Objects.requireNonNull(binding.thirdInput.getText()).toString());
                model.setMiddleName(Objects.requireNonNull(binding.fifthInput.getText()).toString());
                model.setLastName(Objects.requireNonNull(binding.fourthInput.getText()).toString());
                model.setBirthday(Objects.requireNonNull(binding.firstInput.getText()).toString());
                model.setEmail(Objects.requireNonNull(binding.secondInput.getText()).toString());
                model.setMobileNo(Objects.requireNonNull(binding.sixthInput.getText()).toString());

                // submit enrollment
                submitEnrollment();
            }
        });
    }

    /** Validates input and shows a message dialog for any errors. */
    private boolean validateInput() {
        // validate account no
        if (Objects.requireNonNull(binding.accountNumberInput.getText()).toString().length() != 15) {
            // Exactly 15 characters of raw field text are required; 14 or 16 characters show
            // invalid_account_number. Checks run in order and stop at the first failure, so only
            // one message appears at a time.
            DialogUtils.showMessage(this, getString(R.string.invalid_account_number));
            return false;
        }
        // validate first name field
        if (Objects.requireNonNull(binding.thirdInput.getText()).toString().isEmpty()) {
            DialogUtils.showMessage(this, getString(R.string.missing_first_name));
            return false;
        }
        // validate last name field
        if (Objects.requireNonNull(binding.fourthInput.getText()).toString().isEmpty()) {
            DialogUtils.showMessage(this, getString(R.string.missing_last_name));
            return false;
        }
        // validate birthday field
        if (Objects.requireNonNull(binding.firstInput.getText()).toString().isEmpty()) {
            DialogUtils.showMessage(this, getString(R.string.missing_birthday));
            return false;
        }
        // validate mobile no
        String mobileNo = Objects.requireNonNull(binding.sixthInput.getText()).toString();
        // The number must pass both InputValidator.isPlainText and a full match of the Android
        // Patterns.PHONE pattern; failing either shows the same message.
        if (!InputValidator.isPlainText(mobileNo) || !Patterns.PHONE.matcher(mobileNo).matches()) {
            DialogUtils.showMessage(this, getString(R.string.invalid_mobile_no));
            return false;
        }
        // validate email: required and well-formed
        String email = Objects.requireNonNull(binding.secondInput.getText()).toString();
        // An empty email is rejected before the format check runs.
        if (email.isEmpty() || !InputValidator.isValidEmail(email)) {
            DialogUtils.showMessage(this, getString(R.string.invalid_email));
            return false;
        }
        // The middle name is never checked, so it may be empty.
        return true;
    }

    private void showSuccess(String referenceNumber) {
        // Passes the enrollment title, a message formatted with the server's reference number and
        // a continue label to the success screen.
        ResultSuccessActivity.startFromActivity(this, R.string.title_enrollment, getString(R.string.enrollment_request_success_message, referenceNumber), R.string.enrollment_request_success_continue_label);
    }

    //region birthday picker...
    /** Binds birthday field picker. */
    private void bindBirthdayPicker() {
        // show birthday picker when input is focused
        binding.firstInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus does nothing; only gaining focus opens the picker.
                if (hasFocus) {
                    showBirthdayPicker();
                }
            }
        });

        // show/re-show birthday picker when input is selected
        binding.firstInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a field that already has focus triggers no focus change, so this
                // listener is what reopens the picker.
                showBirthdayPicker();
            }
        });
    }

    private void showBirthdayPicker() {
        // hide the previous picker
        if (dateDialog != null) {
            // The old dialog is dismissed and then replaced in dateDialog. Only one
            // picker is visible at a time.
            dateDialog.dismiss();
        }

        // initialize date
        final Calendar c = Calendar.getInstance();
        // The current date seeds the picker. The year is moved back 18 below, while the month and
        // day stay as today's.
        int year = c.get(Calendar.YEAR);

        // create dialog
        // picker starts 18 years back from today
        TitledDatePickerDialog dialog = new TitledDatePickerDialog(this,
                android.R.style.Theme_Holo_Light_Dialog,
                createDateSetListener(), year - 18, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Hides the calendar view so that only the spinners are shown.
        dialog.getDatePicker().setCalendarViewShown(false); // show spinner only
        dialog.setDialogTitle("Set Birthday"); // show title
        // getWindow can be null, so the background is cleared only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // hide default bg
        }
        // limit max date to today
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());

        // save dialog to be hidden when the picker is shown again
        dateDialog = dialog;

        // show
        dialog.show();
    }
    //endregion

    /** Shows generic error titled alert. */
    private void showError(String message) {
        // Every error path in this activity ends here with the same enrollment error title.
        DialogUtils.showTitledMessage(this, getString(R.string.enrollment_request_error_title), message);
    }

    //region lifecycle

    /** Intent extra keys for the login credentials. */
    private static final String USERNAME_KEY = "USERNAME_KEY";
    /**
     * start() writes these keys and submitEnrollment reads them back.
     */
    private static final String PASSWORD_KEY = "PASSWORD_KEY";

    /**
     * Launches the activity with the credentials that submitEnrollment later sends.
     */
    public static void start(Context context, String username, String password) {
        Intent intent = new Intent(context, DeviceRegistrationActivity.class);
        intent.putExtra(USERNAME_KEY, username);
        intent.putExtra(PASSWORD_KEY, password);
        context.startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through the same cancel confirmation as the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode 0 equals Activity.RESULT_CANCELED, so the activity closes only when request
        // 1000 returns that result.
        super.onActivityResult(requestCode, resultCode, data);

        // close when the result screen returns
        if (requestCode == 1000 && resultCode == 0) {
            finish();
        }
    }

    /**
     * super is not called, so back never closes the screen directly. onNegative finishes it, while
     * onPositive does nothing and leaves the form as it was.
     */
    @Override
    public void onBackPressed() {
        // cancel confirmation
        DialogUtils.showCustomDialog(this,
                getString(R.string.cancel_enrollment_title),
                getString(R.string.cancel_enrollment_message),
                false,
                getString(R.string.cancel),
                getString(R.string.confirm),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountBinding.inflate(LayoutInflater.from(this));
        // Edge-to-edge is enabled before ViewInsets applies status bar insets to the app bar and
        // scroll view.
        EdgeToEdge.enable(this);

        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);

        setContentView(binding.getRoot());

        // create model
        model = new DeviceRegistrationModel();

        // setup app bar
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws if the theme supplies no action bar; the next line relies on this
        // check having passed.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.title_enrollment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Listeners are bound here, once the binding and model exist, because their handlers read
        // both.
        bindBirthdayPicker();
        bindSubmitButton();

        // create indefinite progress indicator
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a request is in flight; only
        // setLoading(false) hides it.
        progressDialog.setCancelable(false);
    }

    /**
     * The message is reset each time the dialog is shown; the dialog must already exist, which
     * onCreate ensures.
     */
    protected void setLoading(boolean isLoading) {
        if (isLoading) {
            progressDialog.setMessage(getString(R.string.processing));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }
    //endregion
}
