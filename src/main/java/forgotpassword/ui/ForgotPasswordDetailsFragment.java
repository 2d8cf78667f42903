/*
 * Collects a user ID, email and mobile number, checks them locally, and posts them to the
 * validateUserInfo endpoint of ForgotPasswordService. onViewCreated wires the fields and the
 * button. A click hides the keyboard and runs validateInputs, and only if that passes does it call
 * submitUserInfo. A zero result code stores the username, email and returned questions in the
 * model shared through the base class, then asks the host to show a step; every other outcome ends
 * in a message dialog. Text watchers keep the model's form-modified flag in step with whether any
 * field holds text.
 */
package forgotpassword.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.binding.ScrollFormBinding4;
import app.resources2.RequestHeaders;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.InputValidator;
import app.util2.KeyboardUtils;
import app.util2.PhoneNumberFormatter;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.model.ForgotPasswordAnsweredQuestion;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.ValidateUserInfoRequest;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.ValidateUserInfoResponse;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.service.ForgotPasswordService;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ForgotPasswordDetailsFragment extends ForgotPasswordStepFragment {
    /**
     * Set in onCreateView; bindViews reads its inputs and button, so it must be inflated first.
     */
    private ScrollFormBinding4 binding;

    /**
     * Assigned from the binding in bindViews and null before that runs, which is why
     * updateFormModified checks each field for null.
     */
    private EditText userIdField;
    private EditText emailField;
    private EditText mobileField;

    private void submitUserInfo() {
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(getContext(), BankingApp.serviceUrl + "MobileBankingWs/");
        // When the factory returns null, the method exits before progress is shown, so no request
        // is sent and this method shows no dialog.
        if (retrofit == null) {
            return;
        }

        ForgotPasswordService service = retrofit.create(ForgotPasswordService.class);

        // The username and email are read as typed; validateInputs trimmed only its own copies, so
        // any surrounding spaces reach the request and, on success, the model. Only the mobile
        // number goes through PhoneNumberFormatter.toLocalNumber first.
        String username = userIdField.getText().toString();
        String email = emailField.getText().toString();
        String mobileNumber = PhoneNumberFormatter.toLocalNumber(mobileField.getText().toString());

        ValidateUserInfoRequest request = new ValidateUserInfoRequest(username, email, mobileNumber, requireActivity());

        // Both callbacks turn progress off as their first step, so the indicator is cleared on
        // every outcome of the call.
        showProgress(true);

        service.validateUserInfo(RequestHeaders.getDefaultHeaders(), request).enqueue(new Callback<ValidateUserInfoResponse>() {

            @Override
            public void onFailure(Call<ValidateUserInfoResponse> call, Throwable t) {
                showProgress(false);

                // SocketTimeoutException is a subclass of IOException, so it must be tested first;
                // swapping the branches would report timeouts as a lost connection. Any non-I/O
                // throwable falls through to the generic message.
                if (t instanceof SocketTimeoutException)
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.timeout_request));
                else if (t instanceof IOException)
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.lost_connection));
                else
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.unknown_error));
            }

            @Override
            public void onResponse(Call<ValidateUserInfoResponse> call, Response<ValidateUserInfoResponse> response) {
                showProgress(false);

                // Checks happen in three layers: the HTTP status, then whether a body was parsed,
                // then the service's own code. Code 0 is success. Code 1206 shows the server
                // message without the blank check. Any other code shows the server message if it
                // is non-blank; otherwise it shows a resource message built from the code and the
                // suffix "1A".
                if (response.isSuccessful()) {
                    ValidateUserInfoResponse responseData = response.body();
                    if (responseData != null) {
                        responseData.print();

                        if (responseData.getCode() == 0) {
                            onUserInfoValidated(username, email, responseData);
                        } else if (responseData.getCode() == 1206) {
                            DialogUtils.showMessage(requireActivity(), responseData.message);
                        } else if (!TextFormatter.isBlank(responseData.message)) {
                            DialogUtils.showMessage(requireActivity(), responseData.message);
                        } else {
                            DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.unknown_server_error_code, responseData.getCode(), "1A"));
                        }
                    } else {
                        // A 2xx reply with a null body puts the HTTP status and the suffix "1B"
                        // into its message, which keeps it apart from the "1A" case above.
                        DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.error_reading_server_response, response.code(), "1B"));
                    }
                } else {
                    // Non-2xx statuses never read the body; only the status code goes into the
                    // titled dialog.
                    DialogUtils.showTitledMessage(requireActivity(), getString(R.string.error_unexpected_title), getResources().getString(R.string.error_unexpected_server_error_code, response.code()));
                }
            }
        });
    }

    /**
     * The mapping does not follow binding order: the third input is the user ID, the first is the
     * email and the second is the mobile number. A layout change means updating these three lines
     * together.
     */
    private void bindViews() {
        userIdField = binding.thirdInput;
        emailField = binding.firstInput;
        mobileField = binding.secondInput;

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
    }


    /**
     * Each watcher recomputes the whole flag after every edit instead of tracking which field
     * changed. Clearing one field therefore leaves the flag true while another field still holds
     * text.
     */
    private void addTextWatchers() {
        userIdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateFormModified();
            }
        });

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateFormModified();
            }
        });

        mobileField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateFormModified();
            }
        });
    }

    /**
     * Stops at the first failing check and shows one message for it. Values are trimmed, so a user
     * ID of only spaces counts as empty. Example: user ID "  " with any email shows "Please enter
     * the user ID.", returns false and no request is made.
     */
    private boolean validateInputs() {
        String userId = userIdField.getText().toString().trim();
        String email = emailField.getText().toString().trim();
        String mobilePhoneNumber = mobileField.getText().toString().trim();

        if (userId.isEmpty()) {
            DialogUtils.showMessage(getContext(), "Please enter the user ID.");
            return false;
        }

        if (email.isEmpty() || !InputValidator.isValidEmail(email)) {
            DialogUtils.showMessage(getContext(), "Please enter a valid email address.");
            return false;
        }

        // Unlike the other two fields, there is no emptiness check here; the mobile number is
        // judged only by InputValidator.isPlainText.
        if (!InputValidator.isPlainText(mobilePhoneNumber)) {
            DialogUtils.showMessage(getContext(), "Please enter a valid mobile number.");
            return false;
        }

        return true;
    }

    /**
     * Runs only on result code 0. The model is shared through the host activity, so later steps
     * read these values. The returned questions are converted into ForgotPasswordAnsweredQuestion
     * objects before they are stored.
     */
    private void onUserInfoValidated(String username, String email, ValidateUserInfoResponse response) {
        model.setUsername(username);
        model.setEmail(email);

        model.setQuestions(ForgotPasswordAnsweredQuestion.createListFromForgotPasswordQuestions(response.getQuestions()));
        listener.showStep(ForgotPasswordStep.DETAILS);
    }

    /**
     * Lengths are untrimmed, so a single space in any field marks the form as modified. Only when
     * all three fields are empty is the flag false.
     */
    private void updateFormModified() {
        model.setIsFormModified((userIdField != null && userIdField.getText().length() > 0)
                || (emailField != null && emailField.getText().length() > 0)
                || (mobileField != null && mobileField.getText().length() > 0)
        );
    }

    public static ForgotPasswordDetailsFragment newInstance() {
        return new ForgotPasswordDetailsFragment();
    }


    @Override
    int getTitleResId() {
        return R.string.forgot_password_title;
    }

    /**
     * The keyboard is hidden whether or not validation passes. A failed check returns before any
     * network work starts.
     */
    public void onNextClicked() {
        KeyboardUtils.hideKeyboard(requireActivity());

        if (!validateInputs()) {
            return;
        }

        submitUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view.
        binding = ScrollFormBinding4.inflate(inflater, container, false);
        ViewInsets.addSystemWindowInsetToPadding(binding.scrollView, false, false, false, true);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews must run first, because addTextWatchers attaches listeners to the fields it
        // assigns; otherwise those fields would still be null.
        bindViews();
        addTextWatchers();
    }
}
