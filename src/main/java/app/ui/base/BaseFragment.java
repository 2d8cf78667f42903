package app.ui.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.SecretStrings;
import app.util2.AppConfig;
import app.util2.DialogUtils;
import app.util2.MediaUtils;

import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Base for app fragments: camera capture, logout, a session-timeout dialog and a blocking progress
 * dialog.
 */
public abstract class BaseFragment extends HiltBaseFragment {
    private String photoPath = null;
    private boolean frontCamera;
    private int pendingRequestCode = -1;

    protected ProgressDialog progressDialog;

    protected SecretStrings binding;

    /** The same settings, under the names the payment and transfer screens read them by. */
    protected SecretStrings session;

    protected SecretStrings headerProvider;

    /**
     * Starts image capture into a new file. It does nothing if no activity can handle the intent
     * or if the file cannot be created.
     */
    public void openCamera(int requestCode, boolean front) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", front ? 1 : 0);

        if (intent.resolveActivity(Objects.requireNonNull(getActivity()).getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = MediaUtils.createImageFile(getContext());
                // photoPath keeps the target file until the next onActivityResult clears it.
                photoPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                Log.e("BaseMobileBankingFrag", ex.getLocalizedMessage(), ex);
            }
            // If createImageFile threw, photoFile stays null and the camera is not started.
            if (photoFile != null) {
                Uri outputuri = MediaUtils.getFileUri(getContext(), photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputuri);
                startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Called from onActivityResult for every result, before photoPath is cleared. The default does
     * nothing.
     */
    protected void handleActivityResult(
            int requestCode, int resultCode, Intent intent) {
        //to be overridden
    }

    /**
     * Resets the AppConfig amounts to "0" and empties cardsList before the login screen opens.
     */
    public void logout() {

        AppConfig.zeroAmountB = "0";
        AppConfig.zeroAmountC = "0";
        AppConfig.zeroAmountA = "0";

        AppConfig.cardsList.clear();

        // return to Login screen
        Intent intent = new Intent(getContext(), MobileBankingActivity.class);

        // CLEAR_TOP finishes any activities above an existing MobileBankingActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and OK always logs out.
     */
    public void showSessionTimeoutDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("Session Timeout")
                .setMessage("Your session has already timed out. You will now be logged out.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        logout();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * progressDialog is assigned only in onViewCreated, so call this only after the view exists.
     */
    protected void showProgress(boolean progress) {
        if (progress) {
            progressDialog.setMessage(getString(2131954181));
            progressDialog.show();
        } else
            progressDialog.dismiss();
    }

    /** Shows or hides the blocking progress dialog; screens with a loading view of their own override it. */
    protected void showLoading(boolean loading) {
        showProgress(loading);
    }

    /** Called with the account that a quick action opened the screen for (onViewCreated); screens that show one override it. */
    protected void setAccountFromSelection(String accountNo) {
    }

    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        handleActivityResult(requestCode, resultCode, intent);
        // Cleared after the handler has run, so a later result never sees an old path.
        photoPath = null;
    }

    /**
     * Only request code 1304 is handled here. A denial, or the empty result of a cancelled
     * request, shows the app-settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // camera permission request
        if (requestCode == 1304) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera(pendingRequestCode, frontCamera);
            } else {
                // show popup to user
                DialogUtils.showAppSettingsDialog((AppCompatActivity) requireActivity(), null,
                        getString(2131954128));
            }
            pendingRequestCode = -1;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new dialog is made for each view. Users cannot cancel it, so showProgress(false) is
        // the only way to dismiss it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        if (getQuickActionAccountNo() != null) setAccountFromSelection(getQuickActionAccountNo());
    }

    /**
     * The account number a quick action opened this screen for (argument
     * QUICK_ACTION_ACCOUNT_NO_KEY), or null.
     */
    protected String getQuickActionAccountNo() {
        return getArguments() != null ? getArguments().getString("QUICK_ACTION_ACCOUNT_NO_KEY") : null;
    }

    /** Shows a message from the screen's work; subclasses that show one override it. */
    protected void onMessage(String message) {
    }

    /** Shows a message from the screen's work; subclasses that show one override it. */
    protected void showMessage(String message) {
    }

    /** Shows or hides the screen's loading state; subclasses that show one override it. */
    protected void setLoading(boolean loading) {
    }

    /** Called with the account chosen for the screen; screens that show one override it. */
    protected void setSourceAccount(String accountNo) {
    }

    /** Called with the account chosen for the screen; screens that show one override it. */
    protected void selectSourceAccount(String accountNo) {
    }

    /** Called with the account a quick action opened the screen for; screens that show one override it. */
    protected void applyQuickActionAccount(String accountNo) {
    }

    /** Called with the account chosen for the screen; screens that show one override it. */
    protected void setSelectedAccount(String accountNo) {
    }

    /** Called with the account chosen for the screen; screens that show one override it. */
    protected void setAccountNumber(String accountNo) {
    }

    /** Called with a scanned code that no reader handled; the scanner screen overrides it. */
    protected void onBarcodeFallback(String barcode) {
    }
}
