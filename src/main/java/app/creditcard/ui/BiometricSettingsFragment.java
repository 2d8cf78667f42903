package app.creditcard.ui;

import app.auth.SecretStrings;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ValidatePasswordRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ValidatePasswordResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricViewModel;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsRepository;
import com.dorvoria.mobilebanking.model.newBiometrics.GetBiometricsViewModelFactory;
import com.dorvoria.mobilebanking.network.models.NewResponse;

import app.binding.InputDialogBinding2;
import app.binding.SwitchScrollBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogHelper;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.PreferenceUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.BiometricCrypto;
import app.security.OneShotHolder;
import app.security.ViewInsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Settings fragment that controls the biometrics authentication toggle.
 */
public class BiometricSettingsFragment extends Hilt_BiometricSettingsFragment {

    /**
     * ********************* views *********************
     */
    private SwitchCompat toggle;


    /**
     * ********************* fields *********************
     */
    private BaseBankingActivity host;
    /**
     * Set only after the server accepts the credentials with code 0.
     */
    private String username;

    /**
     * ********************* utilities *********************
     */
    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private final ActivityResultLauncher biometricLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onBiometricResult);
    /**
     * Created in setupBiometrics, so it stays null until a password check succeeds.
     */
    private GetBiometricViewModel viewModel;
    private GetBiometricsViewModelFactory viewModelFactory;
    private GetBiometricsRepository repository;

    /**
     * Assigned through BiometricBinder.setSession; validatePassword reads its mobile banking
     * header.
     */
    SecretStrings session;

    /**
     * ViewModelProvider returns the instance already stored for this fragment when one exists.
     * Later calls therefore keep the first ViewModel and don't use the new factory. Each call also
     * replaces the observer before saveCredentials runs.
     */
    private void setupBiometrics(String username) {
        repository = new GetBiometricsRepository(host, requireActivity(), false, username,
                false);
        viewModelFactory = new GetBiometricsViewModelFactory(repository);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GetBiometricViewModel.class);
        observeCredentials();
        viewModel.saveCredentials();
    }

    /**
     * ********************* network *********************
     */
    final void validatePassword(
            String sessionKey,
            String username,
            String password
    ) {
        // perform validate password service call
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(host, BankingApp.apiUrl + "MobileBankingWs/");

        // Without a Retrofit instance the method returns before showing progress, and the toggle
        // is left as it is.
        if (retrofit == null) {
            // something went wrong initializing retrofit, dont make request.
            return;
        }
        // create service using retrofit
        MobileBankingAPIService service = retrofit.create(MobileBankingAPIService.class);

        // encapsulate into request object
        ValidatePasswordRequest request = new ValidatePasswordRequest(host,
                sessionKey, username, password);
        // Session key, username and password travel together in ValidatePasswordRequest.
        Call<ValidatePasswordResponse> call = service.validatePassword(session.getMobileBankingHeader(),
                request);
        // log request object
        DebugLog.logMessage(call.request().toString());
        // network| start
        showProgress(true);
        // Every outcome except code 0 turns the toggle off. setToggleChecked does this without
        // re-entering onToggleChanged.
        call.enqueue(new Callback<ValidatePasswordResponse>() {
            @Override
            public void onFailure(Call<ValidatePasswordResponse> call,
                                  Throwable t) {
                // network| end
                showProgress(false);

                // failed, turn off biometrics toggle button
                setToggleChecked(false);

                // SocketTimeoutException extends IOException, so it has to be tested first.
                if (t instanceof SocketTimeoutException) {
                    // connection timeout error
                    DialogUtils.showMessage(host,
                            getResources()
                                    .getString(R.string.dialog_timeout));

                } else if (t instanceof IOException) {
                    // network failure
                    DialogUtils.showMessage(host,
                            getResources()
                                    .getString(R.string.dialog_no_connection));

                } else {
                    // other error
                    DialogUtils.showMessage(host,
                            getResources()
                                    .getString(R.string.dialog_error_message));
                }
            }

            @Override
            public void onResponse(Call<ValidatePasswordResponse> call,
                                   Response<ValidatePasswordResponse> response) {
                // network| end
                showProgress(false);

                if (!response.isSuccessful()) {
                    // check response code
                    setToggleChecked(false);

                    // Puts the HTTP status code, for example 500, into the dialog_generic_code
                    // text.
                    String errMsg = getResources().getString(R.string.dialog_generic_code,
                            response.code());
                    DialogUtils.showMessage(host, errMsg);
                    return;
                }

                // null pointer validation
                ValidatePasswordResponse responseBody = response.body();
                if (responseBody == null) {
                    // null pointer
                    setToggleChecked(false);

                    DialogUtils.showMessage(host,
                            getResources()
                                    .getString(R.string.dialog_null_pointer));
                    return;
                }

                responseBody.print();
                // Server codes: 0 continues to biometric setup, -140 forces a logout and -110
                // offers a credentials reset. Any other code shows the server message when it is
                // non-blank.
                if (responseBody.getCode() == 0) {
                    // perform biometrics set-up call
                    BiometricSettingsFragment.this.username = username;
                    setupBiometrics(username);
                } else if (responseBody.getCode() == -140) {
                    // session key expired
                    setToggleChecked(false);
                    host.showTimeoutDialogAndLogout();
                } else if (responseBody.getCode() == -110) {
                    setToggleChecked(false);

                    // The reset is requested only from onNegative, and only while a listener is
                    // attached.
                    DialogUtils.showTitledDialogWithButton(host,
                            getString(R.string.reset_login_credentials),
                            getString(R.string.biometrics_reset),
                            getString(R.string.generic_button_ok),
                            new DialogUtils.DialogCallback() {
                                @Override
                                public void onPositive() {

                                }

                                @Override
                                public void onNegative() {
                                    if (listener != null) listener.onResetRequested();
                                }
                            });
                } else if (!TextFormatter.isBlank(responseBody.message)) {
                    // something went wrong, show message from server
                    setToggleChecked(false);
                    DialogUtils.showMessage(host, responseBody.message);
                } else {
                    // generic error
                    setToggleChecked(false);

                    DialogUtils.showMessage(host,
                            getResources().getString(R.string.dialog_error_message));
                }
            }
        });
    }

    /**
     * ********************* core *********************
     */

    /**
     * This method turns off the biometrics toggle.
     */
    final void cancelBiometricSetup() {
        // Calls PreferenceUtils.clearPreferences before unchecking. This runs on every failed
        // hardware check, including the ones made in onResume.
        PreferenceUtils.clearPreferences(requireContext(), false);
        setToggleChecked(false);
    }

    /**
     * This method checks for various prerequisites to ensure we can use biometric
     * hardware.
     *
     * @return true if the phone is ready for biometric authentication.
     */
    private boolean checkBiometricHardware() {
        /* 1.) check keyguard manager and fingerprint manager
         * instances for success
         *
         * 2.) check if the user has enrolled fingerprints in the phone's
         * security settings
         *
         * 3.) verify that a security key is enabled in phone
         *
         * 4.) check the fingerprint permission
         * */
        KeyguardManager keyguardManager = (KeyguardManager) host.getSystemService(Context.KEYGUARD_SERVICE);
        // getSystemService can return null here on devices without fingerprint support; the first
        // branch covers that.
        FingerprintManager fingerprintManager = (FingerprintManager) host.getSystemService(Context.FINGERPRINT_SERVICE);

        // Checks run in order and stop at the first failure, which cancels setup and shows that
        // check's own message.
        if ((keyguardManager == null) || (fingerprintManager == null)) {
            // either manager is not accessible
            cancelBiometricSetup();
            host.showErrorMessage(getResources().getString(R.string.security_exceptionError));
            return false;
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            // no fingerprints are stored
            // TODO: bring user to biometrics settings??
            cancelBiometricSetup();
            host.showErrorMessage(getResources().getString(R.string.biometrics_stored_error));
            return false;
        } else if (!keyguardManager.isKeyguardSecure()) {
            // no security key enabled
            cancelBiometricSetup();
            host.showErrorMessage(getResources().getString(R.string.biometrics_settings));
            return false;
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            // fingerprint permission not granted
            cancelBiometricSetup();
            host.showErrorMessage(getResources().getString(R.string.biometrics_permissions_error));
            return false;
        } else {
            return true;
        }
    }

    private void onBiometricResult(ActivityResult result) {
        // Reached only after observeCredentials launched enrollment, so viewModel is already set.
        // Saving is retried unless the user backed out of enrollment.
        if (result.getResultCode() == Activity.RESULT_CANCELED) {
            setToggleChecked(false);
            return;
        }
        viewModel.saveCredentials();
    }

    private static boolean isMoveEvent(View view, MotionEvent event) {
        // Returning true consumes drag gestures, so the switch can't be slid while taps still
        // toggle it.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    /**
     * ********************* ui listeners *********************
     */
    private void onToggleChanged(
            // if true, the user wants to authenticate using biometrics
            // with the app.
            CompoundButton buttonView,
            boolean isChecked
    ) {
        // ensure phone is ready to authenticate with biometrics
        if (isChecked) {
            // A failed hardware check has already unchecked the toggle through
            // cancelBiometricSetup.
            if (checkBiometricHardware()) {
                showPasswordDialog();
            }
        } else {
            // The switch already shows off while this asks; ConfirmCallback either restores it or
            // clears setup.
            DialogUtils.showCustomDialog(requireContext(), "",
                    "Are you sure you want to turn off biometrics login?",
                    false, getString(R.string.yes), getString(R.string.no),
                    new ConfirmCallback(this));
        }
    }

    private void onPasswordEntered(InputDialogBinding2 inputBinding, AlertDialog dialog, View view) {
        // The trimmed field text is sent as the username argument of validatePassword.
        final String username = Objects.requireNonNull(inputBinding.inputField.getText()).toString().trim();

        // The dialog closes before validation, whatever the outcome.
        dialog.dismiss();

        if (!username.isEmpty()) {
            // todo: validate pin
            if (DialogHelper.isFeatureEnabled()) {
                // invoke new pin dialog
                DialogHelper.showInputDialog(requireActivity(), new PasswordPromptCallback(this, username));
            } else {
                // check for network connection
                if (host.isNetworkAvailable()) {
                    // hide keyboard
                    KeyboardUtils.hideKeyboard(requireActivity());
                    // validate password
                    validatePassword(BankingApp.defaultUsername, username, "");
                } else {
                    setToggleChecked(false);
                    DialogUtils.showMessage(requireActivity(),
                            getString(R.string.error_no_internet));
                }
            }
        } else {
            // Empty input unchecks the toggle, the same as cancelling.
            setToggleChecked(false);
            DialogUtils.showMessage(requireActivity(),
                    R.string.new_password_invalid);
        }
    }

    private void onPasswordCancelled(AlertDialog dialog, View view) {
        dialog.dismiss();
        setToggleChecked(false);
    }

    /**
     * ********************* state *********************
     */
    private void observeCredentials() {
        // The observer is tied to the fragment's view lifecycle and replaces any earlier one.
        viewModel.getBiometricCredentials().removeObservers(getViewLifecycleOwner());
        viewModel.getBiometricCredentials().observe(getViewLifecycleOwner(), new Observer<OneShotHolder<NewResponse>>() {
            @Override
            public void onChanged(OneShotHolder<NewResponse> result) {
                // An event whose take() returns null is ignored as already handled.
                if (result == null || result.take() == null)
                    return;

                // Values are cast to NewResponse. Code 0 shows the message in a dialog.
                int responseCode = ((NewResponse) result.getValue()).code;
                String message = ((NewResponse) result.getValue()).message;
                if (responseCode == 0) {
                    DialogUtils.showCancelableMessage(requireContext(), message, false);
                }
                // if the result was due to no biometric being enrolled,
                // show a dialog followed by the system biometrics settings page.
                else if (responseCode == 1) {
                    // The enrollment intent is used only on API 30 and above; older versions get a
                    // message instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        // 15: BIOMETRIC_STRONG authenticators
                        biometricLauncher.launch(BiometricCrypto.createEnrollIntent(15));
                    else
                        DialogUtils.showMessage(requireContext(), "No biometric is enrolled.");
                }
                // if the user cancelled the operation,
                // invert his previous option.
                else if (responseCode == 2) {
                    // Reverts the user's change with the listener detached, so no dialog is shown
                    // again.
                    toggle.setOnCheckedChangeListener(null);
                    toggle.setChecked(!toggle.isChecked());
                    bindToggleListener();
                } else {
                    DialogUtils.showMessage(requireContext(), message);
                }
            }
        });
    }

    /**
     * ********************* helpers *********************
     */
    final void setToggleChecked(boolean value) {
        // Does nothing when the state already matches. Detaching the listener keeps programmatic
        // changes from running onToggleChanged and its dialogs.
        if (toggle.isChecked() != value) {
            // unbind listener
            toggle.setOnCheckedChangeListener(null);
            // update toggle state
            toggle.setChecked(value);

            // rebind listener
            bindToggleListener();
        }
    }

    /**********************************************************************************************/

    private void showProgress(boolean b) {
        if (b) {
            progressDialog.setMessage(getString(R.string.generic_loading_new));
            progressDialog.show();
        } else {
            // dismiss keeps the dialog so the next show call reuses it.
            progressDialog.dismiss();
        }
    }

    private void bindToggleListener() {
        toggle.setOnCheckedChangeListener(this::onToggleChanged);
    }

    private void showPasswordDialog() {
        // set up masked text field to take in user password to verify
        // identity
        InputDialogBinding2 inputBinding = InputDialogBinding2.inflate(LayoutInflater.from(getContext()));
        // Not cancelable, so only the confirm and cancel buttons close it, and both settle the
        // toggle.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setView(inputBinding.getRoot())
                .setCancelable(false)
                .create();
        inputBinding.confirmButton.setOnClickListener(v -> onPasswordEntered(inputBinding, dialog, v));
        inputBinding.cancelButton.setOnClickListener(v -> onPasswordCancelled(dialog, v));
        dialog.show();
        // show the keyboard with the dialog
        if (dialog.getWindow() != null) dialog.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**********************************************************************************************/
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement BiometricResetListener. The listener is used only by the -110
        // reset path.
        if (context instanceof BiometricResetListener) {
            listener = (BiometricResetListener) context;
        } else {
            throw new RuntimeException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private BiometricResetListener listener;

    public interface BiometricResetListener {
        void onResetRequested();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // setup ui components.
        // viewBinding setup
        SwitchScrollBinding binding = SwitchScrollBinding.inflate(inflater, container, false);
        // The host must extend BaseBankingActivity; the cast throws otherwise.
        host = (BaseBankingActivity) requireActivity();

        ViewInsets.addSystemWindowInsetToPadding(binding.scrollView, false, false, false, true);

        if (host.getSupportActionBar() != null)
            host.getSupportActionBar().setTitle(getResources().getString(R.string.biometrics));

        this.toggle = binding.switchControl;
        // bind listener to toggle
        bindToggleListener();

        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setCancelable(false);

        // consume move events on the switch
        toggle.setOnTouchListener((view, event) -> BiometricSettingsFragment.isMoveEvent(view, event));

        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Missing network only shows a message; the biometric check below still runs.
        if (host.isNetworkAvailable()) {
            if (host instanceof HomeActivity) {
                ((HomeActivity) host).refreshBadges();
            }
        } else {
            // no internet
            DialogUtils.showMessage(requireActivity(),
                    getString(R.string.error_no_internet));
        }

        // check if the user is using biometrics authentication
        if (checkBiometricHardware()) {
            // The toggle is on only when BankingApp.defaultUsername equals the stored
            // "preferences_username_key" value. This is skipped when the hardware check fails,
            // because that path already unchecked it.
            String cachedUsername = PreferenceUtils.getStringPrefOrDefault(requireContext(),
                    "preferences_username_key", "");
            setToggleChecked(BankingApp.defaultUsername.equals(cachedUsername));
        }
    }
}
