/*
 * Lets a signed-in user change the password and then, optionally, set up fingerprint login. The
 * submit button validates the three fields, then sends the old and new password, plus a code when
 * DialogHelper's feature is on, through a Retrofit call keyed by the injected session. The reply's
 * code picks a success dialog, a timeout logout or an error message. The success path can build a
 * biometric view model whose LiveData result may launch system enrollment, and that result leads
 * back to saving credentials. The host activity, views and progress dialog are set in
 * onViewCreated, so later steps assume the view exists.
 */
package app.changepassword;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingFragmentContainerActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ChangePasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ChangePasswordResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricViewModel;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsRepository;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsViewModelFactory;
import com.dorvoria.mobilebanking.network.models.NewResponse;
import com.google.android.material.appbar.AppBarLayout;

import app.auth.SecretStrings;

import app.binding.FormScreenBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.security.BiometricCrypto;
import app.security.OneShotHolder;
import app.security.ViewInsets;

import app.util2.BankingApp;
import app.util2.DialogHelper;
import app.util2.DialogUtils;
import app.util2.DebugLog;
import app.util2.KeyboardUtils;
import app.util2.PreferenceUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChangePasswordFragment extends HiltBaseFragment {

    /**
     * Set by ChangePasswordFragmentInjector during injection in onAttach; it is package-private so
     * that injector can assign it, and its session key goes with every password change request.
     */
    SecretStrings session;

    private EditText currentPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private Button submitButton;
    private Button skipButton;

    private BaseBankingActivity activity;

    private ProgressDialog progressDialog;
    private ActivityResultLauncher activityResultLauncher;

    private GetBiometricsViewModelFactory viewModelFactory;
    private GetBiometricsRepository repository;
    private GetBiometricViewModel viewModel;

    private AppBarLayout toolbar;

    private FormScreenBinding binding;

    /**
     * Stays false until onViewCreated reads the on_success_go_to_fingerprint_arg argument;
     * closeFragment uses it to choose between finishing the host activity and returning to the
     * container fragment.
     */
    private Boolean goToFingerprintOnSuccess;

    public ChangePasswordFragment() {
        this.goToFingerprintOnSuccess = false;
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created; each result is passed to saveCredentials.
        this.activityResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        (ActivityResult o) -> this.saveCredentials(o));
    }

    /**
     * Builds the service against BankingApp.apiUrl plus MobileBankingWs/ and enqueues the call, so
     * the result arrives later; the progress dialog is shown before enqueueing and each callback
     * hides it first.
     */
    private void changePassword(String oldPassword, String newPassword, String generatedCode) {
        Retrofit retrofit = RetrofitFactory.create(this.activity, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {
            MobileBankingAPIService apiService = retrofit.create(MobileBankingAPIService.class);
            ChangePasswordRequest request = new ChangePasswordRequest(this.activity, oldPassword, newPassword, generatedCode);
            Call<ChangePasswordResponse> changePasswordCall = apiService.changePassword(session.getSessionKey(), request);
            DebugLog.logMessage(changePasswordCall.request().toString());

            this.showProgress(true);
            changePasswordCall.enqueue(new Callback<ChangePasswordResponse>() {

                @Override
                public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                    ChangePasswordFragment.this.showProgress(false);
                    // SocketTimeoutException is tested before IOException because it is a subclass
                    // of IOException; in the reverse order a timeout would show the
                    // unreachable-server message.
                    if (t instanceof SocketTimeoutException)
                        DialogUtils.showMessage(ChangePasswordFragment.this.activity, ChangePasswordFragment.this.getResources().getString(R.string.request_timed_out));
                    else if (t instanceof IOException)
                        DialogUtils.showMessage(ChangePasswordFragment.this.activity, ChangePasswordFragment.this.getResources().getString(R.string.server_not_reachable));
                    else
                        DialogUtils.showMessage(ChangePasswordFragment.this.activity, ChangePasswordFragment.this.getResources().getString(R.string.unexpected_error));
                }

                @Override
                public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                    ChangePasswordFragment.this.showProgress(false);
                    // A 2xx reply with a parsed body is judged by its code, and a 2xx reply with a
                    // null body shows the connection error; any other status goes to the server
                    // error branch.
                    if (response.isSuccessful()) {
                        ChangePasswordResponse results = response.body();
                        if (results != null) {
                            results.print();
                            // Code 0 means success and -140 means the session expired and forces a
                            // logout; any other code shows the server's message, or the generic
                            // error when that message is blank.
                            if (results.getCode() == 0) {
                                ChangePasswordFragment.
                                        this.showPasswordChangedDialog();
                            }
                            else if (results.getCode() == -140) {
                                ChangePasswordFragment.this.activity.showTimeoutDialogAndLogout();
                            }
                            else {
                                if (!TextFormatter.isBlank(results.message))
                                    DialogUtils.showMessage(ChangePasswordFragment.this.activity, results.message);
                                else
                                    DialogUtils.showMessage(ChangePasswordFragment.this.activity, ChangePasswordFragment.this.getResources().getString(R.string.unexpected_error));
                            }
                        } else {
                            DialogUtils.showMessage(ChangePasswordFragment.this.activity, ChangePasswordFragment.this.getResources().getString(R.string.connection_error));
                        }
                    } else {
                        // The HTTP status is formatted into the text, so a 503 reply shows the
                        // server_error string with 503 in it.
                        DialogUtils.showMessage(ChangePasswordFragment.this.activity, ChangePasswordFragment.this.getResources().getString(R.string.server_error,response.code()));
                    }
                }
            });
        }
    }

    /**
     * Finishes the whole host activity by default; when the fingerprint flag is set, the host must
     * be a MobileBankingFragmentContainerActivity or the cast throws ClassCastException.
     */
    private void closeFragment() {
        if (!this.goToFingerprintOnSuccess)
            ChangePasswordFragment.this.requireActivity().finish();
        else
            ((MobileBankingFragmentContainerActivity) ChangePasswordFragment.this.getActivity()).showContainerFragment();
    }

    /**
     * Reached only from the code 0 branch of the change password response.
     */
    private void showPasswordChangedDialog() {
        // The fingerprint offer appears only when the stored username preference equals
        // BankingApp.defaultUsername; a missing preference compares as "".
        if (PreferenceUtils.getStringPrefOrDefault(this.requireContext(), "preferences_username_key", "").equals(BankingApp.defaultUsername)) {
            // Preferences are cleared only on this branch, after the comparison above has already
            // read the stored username.
            PreferenceUtils.clearPreferences(this.requireContext(), false);
            DialogUtils.showCustomDialog(this.requireActivity(), this.getString(R.string.change_password_success), this.getString(R.string.dialog_would_you_like_to_set_up_fingerprint_login_now), false, this.getString(R.string.dialog_set_up_fingerprint_login), this.getString(R.string.dialog_no_thanks), new DialogUtils.DialogCallback() {
                @Override
                public void onPositive() {
                    ChangePasswordFragment.this.closeFragment();
                }

                @Override
                public void onNegative() {
                    ChangePasswordFragment.this.setupBiometricViewModel();
                }
            });
        }
        else {
            DialogUtils.showConfirmDialog(this.requireActivity(), this.getString(R.string.change_password_success), this.getString(R.string.changed_password), false, new DialogUtils.DialogCallback() {
                @Override
                public void onPositive() {

                }

                @Override
                public void onNegative() {
                    ChangePasswordFragment.this.closeFragment();
                }
            });
        }
    }

    /**
     * Saving is retried unless the user backed out of enrollment; viewModel is already set because
     * only its observer launches the intent.
     */
    private void saveCredentials(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_CANCELED) return;
        this.viewModel.saveCredentials();
    }

    /**
     * The flag travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment; onViewCreated reads it back under the same key.
     */
    public static ChangePasswordFragment newInstance(boolean goToFingerprintOnSuccess) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("on_success_go_to_fingerprint_arg", goToFingerprintOnSuccess);
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Response code 0 records that the fingerprint prompt was shown and shows the message, 1
     * starts enrollment, 2 shows nothing, and any other code shows the message.
     */
    private void observeBiometricCredentials() {
        // The observer is tied to the fragment's view lifecycle and replaces any earlier one.
        this.viewModel.getBiometricCredentials().removeObservers(this.getViewLifecycleOwner());
        this.viewModel.getBiometricCredentials().observe(this.getViewLifecycleOwner(), new Observer() {
            /** Called when the data is changed. */
            public void handleResult(OneShotHolder result) {
                // A result is handled only when take() returns non-null; the response is then read
                // through getValue() and cast to NewResponse, so the LiveData must carry that
                // type.
                if (result != null && result.take() != null) {
                    int responseCode = ((NewResponse) result.getValue()).code;
                    String responseMessage = ((NewResponse) result.getValue()).message;
                    if (responseCode == 0) {
                        PreferenceUtils.putBooleanPref(ChangePasswordFragment.this.activity, "preferences_enable_fingerprint_login_already_shown", true);
                        DialogUtils.showCancelableMessage(ChangePasswordFragment.this.activity, responseMessage, false);
                    }
                    else if (responseCode == 1) {
                        // The enrollment intent is used only on API level 30 and later; older
                        // devices get a plain message.
                        if (Build.VERSION.SDK_INT >= 30)
                        {
                            // The launcher's result reaches saveCredentials, which saves again
                            // unless the user cancelled, so this observer can run repeatedly until
                            // a code other than 1 comes back.
                            ChangePasswordFragment.this.activityResultLauncher.launch(BiometricCrypto.createEnrollIntent(15));
                        }
                        else
                        {
                            DialogUtils.showMessage(ChangePasswordFragment.this.activity, "No biometric is enrolled.");
                        }
                    }
                    else if (responseCode != 2)
                        DialogUtils.showMessage(ChangePasswordFragment.this.activity, responseMessage);
                }
            }

            /** Called when the data is changed. */
            @Override
            public void onChanged(Object value) {
                this.handleResult((OneShotHolder) value);
            }
        });
    }

    /**
     * The repository takes the current new-password text, so the field must still hold the value
     * just sent. ViewModelProvider is scoped to this fragment and returns an existing
     * GetBiometricViewModel if one was already made, in which case this factory and repository are
     * not used.
     */
    private void setupBiometricViewModel() {
        this.repository = new GetBiometricsRepository(this.activity, this.requireActivity(), false, this.newPasswordInput.getText().toString(), false);
        this.viewModelFactory = new GetBiometricsViewModelFactory(this.repository);
        this.viewModel = (GetBiometricViewModel) new ViewModelProvider(this, this.viewModelFactory).get(GetBiometricViewModel.class);
        this.observeBiometricCredentials();
        // The observer is attached before saving, so the result the save posts is handled by
        // handleResult.
        this.viewModel.saveCredentials();
    }

    /**
     * Requires onViewCreated to have run first, because progressDialog is created there; calling
     * it earlier throws NullPointerException.
     */
    private void showProgress(boolean visibility) {
        if (visibility) {
            progressDialog.setMessage(this.getString(R.string.wait_processing));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * The binding fields are not in form order: the current password is secondInput, the new
     * password thirdInput and the confirmation firstInput; swapping them would send the wrong text
     * and point validation messages at the wrong field.
     */
    private void bindViews() {
        this.toolbar = this.binding.appBar;
        this.currentPasswordInput = this.binding.secondInput;
        this.newPasswordInput = this.binding.thirdInput;
        this.confirmPasswordInput = this.binding.firstInput;
        this.submitButton = this.binding.firstButton;
        this.skipButton = this.binding.secondButton;
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless validateInputs passes. With DialogHelper's feature on,
                // the code the user enters becomes generatedCode; otherwise the network is checked
                // first and an empty code is sent.
                if (ChangePasswordFragment.this.validateInputs()) {
                    if (DialogHelper.isFeatureEnabled()) {
                        DialogHelper.showInputDialog(ChangePasswordFragment.this.requireActivity(), new DialogHelper.DialogListener() {
                            @Override
                            public void onConfirm(String code) {
                                changePassword(ChangePasswordFragment.this.currentPasswordInput.getText().toString(), ChangePasswordFragment.this.newPasswordInput.getText().toString(), code);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public boolean canSubmit() {
                                return true;
                            }
                        });
                    }
                    else {
                        if (ChangePasswordFragment.this.activity.isNetworkAvailable()) {
                            // Hides the keyboard before the progress dialog appears over the form.
                            KeyboardUtils.hideKeyboard(ChangePasswordFragment.this.requireActivity());
                            ChangePasswordFragment.this.changePassword(ChangePasswordFragment.this.currentPasswordInput.getText().toString(), ChangePasswordFragment.this.newPasswordInput.getText().toString(), "");
                        } else {
                            ChangePasswordFragment.this.activity.showErrorMessage(ChangePasswordFragment.this.getResources().getString(R.string.no_connection));
                        }
                    }
                }
            }
        });
        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which focuses that field and
     * shows one message: current blank, new blank, new fails TextFormatter.validatePassword,
     * confirmation blank, mismatch. It returns true only when all pass.
     */
    public boolean validateInputs() {
        this.newPasswordInput.clearFocus();

        // Blank means empty after removing spaces only, so "   " counts as empty while a tab does
        // not.
        if ("".equals(currentPasswordInput.getText().toString().replaceAll(" ", ""))) {
            currentPasswordInput.requestFocus();
            this.activity.showErrorMessage("Please enter your current password");
            return false;
        } else if ("".equals(this.newPasswordInput.getText().toString().replaceAll(" ", ""))) {
            this.newPasswordInput.requestFocus();
            this.activity.showErrorMessage("Please enter your new password");
            return false;
        } else {
            // A blank result means the password passed; any other result is an error text that is
            // shown unchanged.
            String passwordValidatorResult = TextFormatter.validatePassword(this.newPasswordInput.getText().toString(), true, true, true,
                    true, true,
                    true, true,
                    true, true);
            if (!TextFormatter.isBlank(passwordValidatorResult)) {
                this.newPasswordInput.requestFocus();
                this.activity.showErrorMessage(passwordValidatorResult);
                return false;
            }
             else if ("".equals(confirmPasswordInput.getText().toString().replaceAll(" ", ""))) {
                confirmPasswordInput.requestFocus();
                this.activity.showErrorMessage("Please enter your confirmation password");
                return false;
            } else if (!this.newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
                // The comparison uses the raw text, spaces included, so "ab" and "ab " do not
                // match.
                confirmPasswordInput.requestFocus();
                this.activity.showErrorMessage("Passwords don't match.");
                return false;
            }
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        this.binding = FormScreenBinding.inflate(inflater, container, false);
        ViewInsets.addSystemWindowInsetToPadding(this.binding.scrollView, false, false, false,
                true);
        return this.binding.getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the fragment is built directly instead of through newInstance, there are no
        // arguments and the flag stays false.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.goToFingerprintOnSuccess = arguments.getBoolean("on_success_go_to_fingerprint_arg");
        }
        // The host must extend BaseBankingActivity; any other host fails here with
        // ClassCastException.
        this.activity = (BaseBankingActivity) requireActivity();
        this.bindViews();
        // A new dialog is made for each view and it cannot be cancelled, so the user cannot
        // dismiss it while a request is running; showProgress dismisses it when the callback
        // arrives.
        this.progressDialog = new ProgressDialog(this.getContext());
        this.progressDialog.setCancelable(false);
        // If the host's action bar is non-null, the title is set there and the layout's own app bar is
        // hidden, so only one bar shows.
        if (this.activity.getSupportActionBar() != null) {
            this.activity.getSupportActionBar().setTitle(this.getResources().getString(R.string.change_password));
            this.toolbar.setVisibility(View.GONE);
        }
    }
}
