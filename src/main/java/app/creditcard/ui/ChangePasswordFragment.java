/*
 * Runs the credit-card change-password screen. onCreateView inflates the form, binds the three
 * password fields and the two buttons, and creates the progress dialog that the network call later
 * shows. The new-password rules are checked only when that field loses focus, and the results are
 * kept in boolean flags. On submit, validateInputs reads those flags and then checks the other
 * fields. When the inputs pass and a network is available, submitPasswordChange sends the change
 * using session credentials, and its callbacks turn the result code into dialogs. onAttach
 * requires the host to implement ChangePasswordListener.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitChangePasswordRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitChangePasswordResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitChangePasswordResponseEnvelope;

import app.binding.FormScreenBinding;

import app.security.ViewInsets;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.choices.ServiceFactory;

public class ChangePasswordFragment extends HiltChangePasswordFragmentBase {

    /* views */
    /**************************************************************************/
    private FormScreenBinding binding;
    /**
     * Set in onCreateView by casting the host activity, so hosting this fragment in any other
     * activity type fails there with a ClassCastException.
     */
    private CreditCardHomeActivity activity;
    private Toolbar toolbar;
    private EditText currentPasswordField;
    private EditText newPasswordField;
    private EditText confirmPasswordField;
    private Button submitButton;
    private Button helpButton;
    /**************************************************************************/


    /* fields */
    /**************************************************************************/
    private boolean newPasswordEmpty;
    /**
     * Set true for new-password lengths 6 to 12 and false for lengths 1 to 5; validateInputs shows
     * the minimum-length error when this is false.
     */
    private boolean newPasswordTooShort;
    /**
     * True when the new password is longer than 12 characters; validateInputs tests it before
     * every other format flag.
     */
    private boolean newPasswordTooLong;
    /**
     * Recomputed only when the length is 6 to 12, so after a blur with another length it keeps its
     * earlier value.
     */
    private boolean hasLetterAndDigit;
    /**
     * True when any character other than ASCII letters and digits remains, including spaces;
     * computed only when the password already has a letter and a digit.
     */
    private boolean hasSpecialChars;
    /**
     * This flag and the two after it are recomputed only when there are no special characters;
     * otherwise they keep the values from an earlier blur.
     */
    private boolean hasRepeatedChars;
    private boolean hasAscendingChars;
    private boolean hasDescendingChars;
    /**
     * Compared against in the blank checks of validateInputs and used as the toast text in
     * showHelp.
     */
    private final String empty = "";
    /**************************************************************************/

    // utilities
    private ProgressDialog progressDialog;

    /**
     * Assigned from outside through ChangePasswordBinder.setSession; submitPasswordChange reads
     * the credit-card header, client id and client key from it, so it must be set before a submit.
     */
    SecretStrings session;


    /* network methods */
    /**************************************************************************/
    private void submitPasswordChange(
        String confirm,
        String newPassword,
        String current
    ) {
        // When the activity reports requests as blocked, the method returns without showing
        // progress or any message.
        if (!activity.isRequestBlocked()) {
            progressDialog.show();
            // The request carries the session client id and key, the global CC_SESSIONID and the
            // three passwords in the order confirm, new, current, which is the order
            // onSubmitClicked passes them in.
            ServiceFactory.creditCardsService().submitChangePassword(
                session.getCreditCardHeader(),
                SubmitChangePasswordRequest.Companion.setSubmitChangePasswordRequest(
            requireActivity(),
            session.getCreditCardClientId(),
            session.getCreditCardClientKey(),
                    BankingApp.CC_SESSIONID,
                    confirm,
                    newPassword,
                    current
                )
            ).enqueue(new Callback() {
                @Override
                public void onFailure(Call boardingCall, Throwable t) {
                    // screen left (rotated or closed) while the request was in flight
                    if (!isAdded()) return;
                    // The progress dialog is not cancelable, so these dismiss calls in the two
                    // callbacks are the only place it closes.
                    progressDialog.dismiss();

                    // SocketTimeoutException is itself an IOException, so it must be tested first
                    // or timeouts would show the no-connection message.
                    if (t instanceof SocketTimeoutException) {
                        // connection timeout error
                        DialogUtils.showMessage(requireActivity(), getString(R.string.dialog_timeout));

                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.dialog_no_connection));

                    } else {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.dialog_error_message));
                    }
                }

                @Override
                public void onResponse(Call boardingCall, Response boardingResponse) {
                    // screen left (rotated or closed) while the request was in flight
                    if (!isAdded()) return;
                    progressDialog.dismiss();

                    // Any non-2xx HTTP status skips body parsing and shows the register-failed
                    // message in the else branch below.
                    if (boardingResponse.isSuccessful()) {
                        // The result sits three levels deep in the envelope (body, wrapper, data);
                        // only the innermost data object is null-checked.
                        SubmitChangePasswordResponseData data =
                            ((SubmitChangePasswordResponseEnvelope) boardingResponse.body())
                                .getBody().getWrapper().getData();

                        if (data == null) {
                            // null pointer
                            DialogUtils.showMessage(requireActivity(), getString(R.string.dialog_error_message));
                            return;
                        }

                        // Result codes are strings: "0" means success, "33" means the session
                        // expired, and anything else shows the server's errMsg, or a generic
                        // failure when that text is blank.
                        if (data.getErrCode().equals("0")) {
                            // change password success
                            DialogUtils.showConfirmDialog(
                                requireActivity(), "",
                                "Your password has been successfully changed.",
                                false, getString(R.string.relogin_now),
                                new DialogUtils.DialogCallback() {
                                    @Override
                                    public void onPositive() {
                                        // do nothing
                                    }

                                    @Override
                                    public void onNegative() {
                                        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an
                                        // existing CreditCardHomeActivity in the task, so the user
                                        // returns to that screen instead of stacking a new one.
                                        Intent intent = new Intent(activity, CreditCardHomeActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }
                            );
                        } else if (data.getErrCode().equals("33")) {
                            // session expired
                            activity.showSessionTimeoutDialog();

                        } else {
                            // change failed... show message
                            if (!TextFormatter.isBlank(data.getErrMsg()))
                                DialogUtils.showMessage(requireActivity(), data.getErrMsg());
                            else
                                DialogUtils.showMessage(requireActivity(), getString(R.string.dialog_register_failed));

                        }
                    } else {
                        // something went wrong on server side
                        DialogUtils.showMessage(requireActivity(), getString(R.string.dialog_register_failed));
                    }
                }
            });
        }
    }
    /**************************************************************************/


    /* button block */
    /**************************************************************************/
    private void showHelp(View view) {
        Toast.makeText(activity, empty, Toast.LENGTH_SHORT).show();
    }

    /**
     * Local validation runs first, so the no-internet error appears only after every field has
     * passed.
     */
    private void onSubmitClicked(View view) {
        if (validateInputs()) {
            if (activity.isNetworkAvailable()) {
                // submit password change
                submitPasswordChange(
                    confirmPasswordField.getText().toString(),
                    newPasswordField.getText().toString(),
                    currentPasswordField.getText().toString()
                );
            } else {
                activity.showErrorMessage(getResources().getString(R.string.error_no_internet));
            }
        }
    }
    /**************************************************************************/


    /* view listeners */
    /**************************************************************************/
    private void validateNewPassword(View view, boolean hasFocus) {
        // Runs only on blur. The flags it sets are read later by validateInputs, which tests them
        // in the same order as these nested branches, so the flag set at the outermost failing
        // level decides the error.
        if (!hasFocus) {
            int length = newPasswordField.getText().toString().length();
            String password = newPasswordField.getText().toString();
            // Lowercased copy for the sequence checks, so "aBc" counts as ascending and "AaA" as
            // repeated.
            String lastSequence = password.toLowerCase();

            if (length == 0) {
                newPasswordEmpty = true;
            } else {
                newPasswordEmpty = false;
                if (length > 12) {
                    newPasswordTooLong = true;
                } else {
                    newPasswordTooLong = false;
                    if (length > 5) {
                        newPasswordTooShort = true;
                        // String.matches must match the whole string, hence the leading and
                        // trailing .* around each character class.
                        boolean containsLetter = password.matches(".*[a-zA-Z].*");
                        boolean containsDigit = password.matches(".*[0-9].*");
                        // Removes ASCII letters and digits, so whatever remains is counted as
                        // special; for "ab 12c" a single space remains and the password is
                        // rejected.
                        String specialChars = password.replaceAll("[a-zA-Z0-9]", "");

                        if (containsLetter && containsDigit) {
                            hasLetterAndDigit = true;

                            if (specialChars.length() != 0) {
                                hasSpecialChars = true;
                            } else {
                                hasSpecialChars = false;
                                hasRepeatedChars = false;
                                hasAscendingChars = false;
                                hasDescendingChars = false;

                                // check repeating (aaa)
                                int i = 0;
                                // Repetition check: the counter counts back-to-back equal adjacent
                                // pairs, and two such pairs in a row mean three identical
                                // characters.
                                int j = i + 1;
                                int repetition = 0;
                                for (; i < length; i++) {
                                    j = i + 1;
                                    for (; j < length; j++) {
                                        char current = lastSequence.charAt(i);
                                        char next = lastSequence.charAt(j);

                                        // Only the pair at j == i + 1 is ever compared. A match
                                        // increments the counter and breaks, and a mismatch resets
                                        // it to 0, so the counter tracks the current run of
                                        // matches.
                                        if (j - i == 1) {
                                            if (current == next) {
                                                repetition++;
                                                // For "aaab12", i=0 compares a,a (count 1) and i=1
                                                // compares a,a (count 2, flagged). For "aab1a2", the
                                                // count reaches 1, then a,b resets it.
                                                if (repetition >= 2) {
                                                    hasRepeatedChars = true;
                                                    DebugLog.logKeyValue("C", "Repetition detected.");
                                                }
                                                break;
                                            } else
                                                repetition = 0;
                                        }
                                    }
                                }

                                i = 0;
                                j = i + 1;
                                repetition = 0;
                                // check ascending (abc)
                                for (; i < length; i++) {
                                    j = i + 1;
                                    for (; j < length; j++) {
                                        char current = lastSequence.charAt(i);
                                        char next = lastSequence.charAt(j);

                                        if (j - i == 1) {
                                            // current - next == -1 means the next character code
                                            // is one higher. For "x123ab", 1,2 gives count 1 and
                                            // 2,3 gives count 2, which flags it; "ab" later only
                                            // reaches 1 again.
                                            if (current - next == -1) {
                                                repetition++;
                                                if (repetition >= 2) {
                                                    hasAscendingChars = true;
                                                    DebugLog.logKeyValue("C", "Ascending detected.");
                                                }
                                                break;
                                            } else
                                                repetition = 0;
                                        }
                                    }
                                }

                                i = 0;
                                j = i + 1;
                                repetition = 0;
                                // check descending (cba)
                                for (; i < length; i++) {
                                    j = i + 1;
                                    for (; j < length; j++) {
                                        char current = lastSequence.charAt(i);
                                        char next = lastSequence.charAt(j);

                                        if (j - i == 1) {
                                            // Mirror of the ascending check: a difference of 1
                                            // means each next code is one lower, so "cba" or "321"
                                            // sets the flag.
                                            if (current - next == 1) {
                                                repetition++;
                                                if (repetition >= 2) {
                                                    hasDescendingChars = true;
                                                    DebugLog.logKeyValue("C", "Descending detected.");
                                                }
                                                break;
                                            } else
                                                repetition = 0;
                                        }
                                    }
                                }
                            }
                        } else {
                            hasLetterAndDigit = false;
                        }
                    } else
                        newPasswordTooShort = false;
                }
            }
        }
    }
    /**************************************************************************/


    /* init block */
    /**************************************************************************/
    private void bindViews() {
        toolbar = binding.toolbar;
        // The form's own toolbar is hidden; the screen title goes on the activity's action bar in
        // onCreateView instead.
        toolbar.setVisibility(View.GONE);
        // bind view | 5 views
        currentPasswordField = binding.secondInput;
        newPasswordField = binding.thirdInput;
        confirmPasswordField = binding.firstInput;
        submitButton = binding.firstButton;
        helpButton = binding.secondButton;
        // bind listeners
        helpButton.setOnClickListener(v -> showHelp(v));
        submitButton.setOnClickListener(v -> onSubmitClicked(v));
        // Only the new-password field has a focus listener, because only its format rules are
        // precomputed into flags.
        newPasswordField.setOnFocusChangeListener((v, hasFocus)
            -> validateNewPassword(v, hasFocus));
    }
    /**************************************************************************/

    /* core methods */
    /**************************************************************************/
    public boolean validateInputs() {
        // clearFocus fires the focus listener only if the field held focus, which refreshes the
        // flags just before they are read; otherwise the flags hold the results of the last blur.
        newPasswordField.clearFocus();
        // Only literal space characters are stripped before comparing with empty; tabs and other
        // whitespace are left in.
        if (empty.equals(currentPasswordField.getText().toString().replaceAll(" ", ""))) {
            currentPasswordField.requestFocus();
            activity.showErrorMessage("Please enter your current password.");
            return false;
        }
        if (empty.equals(newPasswordField.getText().toString().replaceAll(" ", ""))) {
            newPasswordField.requestFocus();
            activity.showErrorMessage("Please enter your new password.");
            return false;
        }
        // check other pass validations
        if (newPasswordTooLong) {
            newPasswordField.requestFocus();
            activity.showErrorMessage("Invalid password format: Maximum of 12 alphanumeric characters.");
            return false;
        }
        // The minimum-length message is shown when the flag is false, which covers new passwords
        // of 1 to 5 characters.
        if (!newPasswordTooShort) {
            newPasswordField.requestFocus();
            activity.showErrorMessage("Invalid password format: Minimum of 6 alphanumeric characters.");
            return false;
        }
        if (!hasLetterAndDigit) {
            newPasswordField.requestFocus();
            activity.showErrorMessage("Invalid password format: Must contain at least one number/letter.");
            return false;
        }
        if (hasSpecialChars) {
            newPasswordField.requestFocus();
            activity.showErrorMessage("Invalid password format: Must not contain special characters.");
            return false;
        }
        if (hasRepeatedChars) {
            newPasswordField.requestFocus();
            activity.showErrorMessage("Invalid password format: Must not contain 3 or more consecutive repeating characters.");
            return false;
        }
        if (hasAscendingChars) {
            newPasswordField.requestFocus();
            activity.showErrorMessage("Invalid password format: Must not contain 3 or more consecutive ascending characters.");
            return false;
        }
        if (hasDescendingChars) {
            newPasswordField.requestFocus();
            activity.showErrorMessage("Invalid password format: Must not contain 3 or more consecutive descending characters.");
            return false;
        }
        // validate confirm password
        if (empty.equals(confirmPasswordField.getText().toString().replaceAll(" ", ""))) {
            confirmPasswordField.requestFocus();
            activity.showErrorMessage("Please confirm your password.");
            return false;
        }
        // check fields
        if (!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
            confirmPasswordField.requestFocus();
            activity.showErrorMessage("Passwords don't match.");
            return false;
        }
        return true;
    }
    /**************************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that lacks the interface makes attach throw a RuntimeException, so every
        // hosting activity must implement ChangePasswordListener.
        if (context instanceof ChangePasswordListener) {
            listener = (ChangePasswordListener) context;
        } else {
            throw new RuntimeException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private ChangePasswordListener listener;

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // Kept in a field because bindViews reads its views after inflation.
        binding = FormScreenBinding.inflate(inflater, container, false);
        activity = (CreditCardHomeActivity) requireActivity();

        // apply window insets
        ViewInsets.setupStatusBarWithView(requireActivity(), null, binding.scrollView);

        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().setTitle(getResources().getString(R.string.change_password));

        bindViews();

        // Created once per view; it is non-cancelable, so the user cannot dismiss it while a
        // request is in flight.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to the host after detaching.
        listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Has no methods; onAttach checks only that the host implements it.
     */
    public interface ChangePasswordListener {}
}
