/*
 * Runs the last step of password recovery: the user types and confirms a new password, then proves
 * the request with a one-time code before it is sent. A submit click hides the keyboard and runs
 * validatePasswords. If that passes, it opens a code dialog whose layout depends on whether the
 * model marks the user as a token user. The dialog's submit sends the username, new password, code
 * and the model's OTP reference number through sendNewPassword. Its resend link can request a
 * fresh code, which replaces the stored reference number. Success opens ResultSuccessActivity, and
 * the activity result that comes back finishes the host activity.
 */
package forgotpassword.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.ResultSuccessActivity;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.NewPasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.ResendOTPRequest;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.ResendOTPResponse;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.service.ForgotPasswordService;
import com.dorvoria.mobilebanking.network.models.JSONResponse;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.FrameFormBinding;
import app.resources2.RequestHeaders;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ForgotPasswordNewPasswordFragment extends ForgotPasswordStepFragment {
    /**
     * Inflated in onCreateView; bindViews reads the two inputs and the button from it.
     */
    private FrameFormBinding binding5;

    /**
     * Package-private and assigned in bindViews; null until onViewCreated has run.
     */
    EditText newPasswordField;
    EditText confirmPasswordField;

    /**
     * Builds the dialog but does not show it; showOtpDialog decides when to show it.
     */
    private Dialog createDialog(int layout) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Inflated with a null parent because the AlertDialog, not a view group, hosts this view.
        View view = requireActivity().getLayoutInflater().inflate(layout, null);
        builder.setView(view);

        return builder.create();
    }

    /**
     * Asks the server for a new code for the model's username and current reference number. On
     * code 0 it clears the code field, stores the returned reference number in the model, reports
     * it in a dialog, and rewrites the reference text in the open code dialog, so a later submit
     * sends the new reference. Failures follow the same three-layer handling as sendNewPassword,
     * with the suffixes "4A" and "4B".
     */
    final void resendOtp(TextInputEditText otpField, TextView otpRefNumber) {
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(getContext(), BankingApp.serviceUrl + "MobileBankingWs/");
        // Returns quietly when the factory gives null, before any progress is shown.
        if (retrofit == null) {
            return;
        }

        ForgotPasswordService service = retrofit.create(ForgotPasswordService.class);

        ResendOTPRequest request = new ResendOTPRequest(
                model.getUsername(),
                model.getOtpRefNo(),
                requireActivity()
        );

        showProgress(true);

        // Uses the OTP header set; the password call below uses the password header set instead.
        service.resendOtp(RequestHeaders.getOtpHeaders(), request).enqueue(new Callback<ResendOTPResponse>() {

            @Override
            public void onFailure(Call<ResendOTPResponse> call, Throwable t) {
                showProgress(false);

                // SocketTimeoutException extends IOException, so the timeout test has to come
                // first.
                if (t instanceof SocketTimeoutException)
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.timeout_request));
                else if (t instanceof IOException)
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.lost_connection));
                else
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.unknown_error));
            }

            @Override
            public void onResponse(Call<ResendOTPResponse> call, Response<ResendOTPResponse> response) {
                showProgress(false);

                if (response.isSuccessful()) {
                    ResendOTPResponse responseData = response.body();
                    if (responseData != null) {
                        responseData.print();

                        if (responseData.getCode() == 0) {
                            otpField.setText("");
                            model.setOtpRefNo(responseData.getOtpRefNo());
                            DialogUtils.showMessage(requireActivity(), "Verification code has been resent.\n[Ref. No. " + model.getOtpRefNo() + "]");

                            showOtpReference(otpRefNumber);
                        } else if (!TextFormatter.isBlank(responseData.message)) {
                            DialogUtils.showMessage(requireActivity(), responseData.message);
                        } else {
                            DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.unknown_server_error_code, responseData.getCode(), "4A"));
                        }
                    } else {
                        DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.error_reading_server_response, response.code(), "4B"));
                    }
                } else {
                    DialogUtils.showTitledMessage(requireActivity(), getString(R.string.error_unexpected_title), getResources().getString(R.string.error_unexpected_server_error_code, response.code()));
                }
            }
        });
    }

    /**
     * Builds its Retrofit through createRetrofit with the argument 60, not through the checked
     * default used by resendOtp. The submit handler has already turned progress on, so the
     * null-factory exit turns it off again; without that, the indicator would stay up.
     */
    private void sendNewPassword(String otpString) {
        Retrofit retrofit = RetrofitFactory.createRetrofit(getContext(), 60, BankingApp.serviceUrl + "MobileBankingWs/");
        if (retrofit == null) {
            showProgress(false);
            return;
        }

        ForgotPasswordService service = retrofit.create(ForgotPasswordService.class);

        // The password is sent untrimmed, as typed and confirmed.
        String newPassword = newPasswordField.getText().toString();

        NewPasswordRequest request = new NewPasswordRequest(
                model.getUsername(),
                newPassword,
                otpString,
                model.getOtpRefNo(),
                requireActivity()
        );

        // Progress is set again after the submit handler already set it; every callback path below
        // turns it off.
        showProgress(true);

        service.sendNewPassword(RequestHeaders.getPasswordHeaders(), request).enqueue(new Callback<JSONResponse>() {

            @Override
            public void onFailure(Call<JSONResponse> call, Throwable t) {
                showProgress(false);

                if (t instanceof SocketTimeoutException)
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.timeout_request));
                else if (t instanceof IOException)
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.lost_connection));
                else
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.unknown_error));
            }

            @Override
            public void onResponse(Call<JSONResponse> call, Response<JSONResponse> response) {
                showProgress(false);

                // Code 0 leads to showSuccess. Any other code shows the server's message if it is
                // non-blank, otherwise a resource message with the code and the suffix "3A". A
                // missing body gives "3B" with the HTTP status. Non-2xx statuses get a titled
                // dialog without the body being read.
                if (response.isSuccessful()) {
                    JSONResponse responseData = response.body();
                    if (responseData != null) {
                        responseData.print();

                        if (responseData.getCode() == 0) {
                            showSuccess();
                        } else if (!TextFormatter.isBlank(responseData.message)) {
                            DialogUtils.showMessage(requireActivity(), responseData.message);
                        } else {
                            DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.unknown_server_error_code, responseData.getCode(), "3A"));
                        }
                    } else {
                        DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.error_reading_server_response, response.code(), "3B"));
                    }
                } else {
                    DialogUtils.showTitledMessage(requireActivity(), getString(R.string.error_unexpected_title), getResources().getString(R.string.error_unexpected_server_error_code, response.code()));
                }
            }
        });
    }

    /**
     * The token flag is read once when the dialog opens and is captured by the submit handler, so
     * the code rule stays fixed while the dialog is up. Each call creates a new dialog.
     */
    private void showOtpDialog() {
        final boolean userWithToken = model.isUserWithToken();
        Dialog otpDialog;
        if (!userWithToken) {
            otpDialog = createDialog(R.layout.otp_dialog);
        } else {
            otpDialog = createDialog(R.layout.token_dialog);
        }

        // show() comes before the findViewById calls below; an AlertDialog installs its custom
        // view when it is first shown.
        otpDialog.show();

        // The reference view is looked up with a null check, and so is the resend link below; each
        // is only used when the inflated layout contains it.
        final TextView otpRefNumber = otpDialog.findViewById(R.id.otp_ref_number);
        if (otpRefNumber != null) {
            showOtpReference(otpRefNumber);
        }

        final TextInputEditText otpField = otpDialog.findViewById(R.id.otp_field);
        otpField.setText(""); // clear the field

        final Dialog dialogRef = otpDialog;
        Button cancelButton = otpDialog.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(requireContext(), v);
                dialogRef.dismiss();
            }
        });

        Button submitButton = otpDialog.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(requireContext(), v);

                String otpString = otpField.getText().toString();

                // Non-token users need exactly six characters, untrimmed, while token users only
                // need a non-empty value. Example: "12345" is rejected by the length check for a
                // non-token user but passes for a token user. An empty value from a non-token user
                // is caught by the length check first, so only token users can reach the second
                // message.
                if (!userWithToken && otpString.length() != 6) {
                    DialogUtils.showMessage(getContext(), "Please input a valid verification code.");
                    return;
                }

                if (otpString.isEmpty()) {
                    DialogUtils.showMessage(getContext(), "Please input a valid token code.");
                    return;
                }

                // The code dialog stays open while the request runs; nothing here dismisses it.
                showProgress(true);
                sendNewPassword(otpString);
            }
        });

        TextView resendLink = otpDialog.findViewById(R.id.resend_otp_label);
        if (resendLink != null) {
            resendLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.hideKeyboard(requireContext(), v);

                    // The confirmation text includes the model's email. The resend request is
                    // issued from onNegative, and onPositive does nothing.
                    DialogUtils.showCustomDialog(requireActivity(),
                            getString(R.string.resend_otp_title),
                            getString(R.string.resent_otp_message, model.getEmail()),
                            false,
                            getString(R.string.resend),
                            getString(R.string.cancel),
                            new DialogUtils.DialogCallback() {
                                @Override
                                public void onPositive() {
                                    //No need to implement this one
                                }

                                @Override
                                public void onNegative() {
                                    resendOtp(otpField, otpRefNumber);
                                }
                            }
                    );
                }
            });
        }
    }

    /**
     * The second input holds the new password and the first holds the confirmation. Both
     * validatePasswords and sendNewPassword rely on this mapping.
     */
    private void bindViews() {
        newPasswordField = binding5.inputTwo;
        confirmPasswordField = binding5.inputOne;

        binding5.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });
    }

    private void initPlaceholder() {
    }

    /**
     * Checks stop at the first failure. The trimmed new password needs at least 8 characters.
     * TextFormatter.validatePassword then checks the untrimmed text, and a non-blank result is the
     * message shown. The confirmation needs at least 5 characters and must equal the new password
     * as typed.
     */
    private boolean validatePasswords() {
        String newPassword = newPasswordField.getText().toString().trim();
        String confirmPassword = confirmPasswordField.getText().toString().trim();

        if(newPassword.length() < 8) {
            DialogUtils.showMessage(getContext(), "Please input a valid new password");
            return false;
        }

        if("".equals(newPassword.replaceAll(" ", ""))) {
            newPasswordField.requestFocus();
            DialogUtils.showMessage(getContext(), "Please confirm your new password.");
            return false;
        }
        // The nine true flags are passed as they stand, and their meaning lives in
        // TextFormatter.validatePassword. A blank result means the password passed.
        String passwordError = TextFormatter.validatePassword(newPasswordField.getText().toString(),
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true);
        if (!TextFormatter.isBlank(passwordError)) {
            newPasswordField.requestFocus();
            DialogUtils.showMessage(getContext(), passwordError);
            return false;
        }

        if(confirmPassword.length() < 5) {
            DialogUtils.showMessage(getContext(), "Please enter your confirmation password.");
            return false;
        }

        // The values are compared as typed, so the confirmation matches the password that is
        // sent.
        if(!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
            DialogUtils.showMessage(getContext(), "Passwords don't match.");
            return false;
        }

        return true;
    }

    /**
     * Passes this fragment and three string resources. The activity result routed to
     * handleActivityResult then finishes the host activity.
     */
    private void showSuccess() {
        ResultSuccessActivity.showFromFragment(
                this,
                R.string.forgot_password_title,
                R.string.custom_password_change_success_message,
                R.string.custom_password_change_success_ref
        );
    }

    /**
     * The resource text is parsed as HTML in legacy mode, so markup in otp_reference is rendered.
     * The reference number is read from the model at call time, so it reflects the latest resend.
     */
    private void showOtpReference(TextView otpRefNumber) {
        otpRefNumber.setText(Html.fromHtml(getContext().getString(R.string.otp_reference, model.getOtpRefNo()), Html.FROM_HTML_MODE_LEGACY));
    }

    public static ForgotPasswordNewPasswordFragment newInstance() {
        return new ForgotPasswordNewPasswordFragment();
    }

    /**
     * Whatever the request code or result, the superclass handler runs first, and then the host
     * activity is finished, closing the whole recovery flow.
     */
    @Override
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        requireActivity().finish();
    }

    @Override
    int getTitleResId() {
        return R.string.new_password_title;
    }

    /**
     * Validation must pass before the code dialog opens; no network call happens until the
     * dialog's submit.
     */
    public void onSubmitClicked() {
        KeyboardUtils.hideKeyboard(requireActivity());

        if (!validatePasswords()) {
            return;
        }

        showOtpDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view.
        binding5 = FrameFormBinding.inflate(inflater, container, false);
        ViewInsets.addSystemWindowInsetToPadding(binding5.scrollView, false, false, false, true);
        return binding5.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews assigns the fields that validatePasswords reads, so it must run before any
        // click can reach onSubmitClicked.
        bindViews();
        initPlaceholder();
    }
}
