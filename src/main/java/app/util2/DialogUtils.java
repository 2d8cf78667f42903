/*
 * Static helpers show the app's dialogs, and most of them lead into showAlertDialogWithView, which
 * keeps at most one of its dialogs on screen through mDialog. The button wiring is crossed: the
 * positive button reports through DialogCallback.onNegative and the negative button through
 * onPositive. Callers such as showAppSettingsDialog and showUpdateRequiredDialog therefore put
 * their main action in onNegative. The session-timeout and web-view dialogs are built directly and
 * are not tracked by mDialog, and the trailing region adapts ConfirmListener and DialogListener
 * onto DialogCallback.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.binding.WebViewBinding3;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MainActivity;

public abstract class DialogUtils {

    /**
     * In showAlertDialogWithView, onPositive fires from the negative button and onNegative from
     * the positive button, so keep that mapping when adding callbacks.
     */
    public interface DialogCallback {
        void onPositive();

        void onNegative();
    }

    /**
     * Static flag shared by every showDialogOnce call, set while a dialog passed there is on
     * screen.
     */
    private static Boolean isDialogShowing = false;
    /**
     * Holds the dialog currently shown by showAlertDialogWithView, or null, and a new dialog
     * dismisses the old one first.
     */
    private static AlertDialog mDialog;

    /**
     * Shows d only when no dialog from this method is showing; otherwise d is dismissed and hidden
     * at once. The flag is cleared by a dismiss listener that replaces any listener already set on
     * d.
     */
    public static void showDialogOnce(Dialog d) {
        if (!isDialogShowing) {
            d.show();
            isDialogShowing = true;
            d.setOnDismissListener(dialogInterface -> isDialogShowing = false);
        } else {
            d.dismiss();
            d.hide();
        }
    }

    /**
     * Any failure is printed and no dialog appears, for example a ClassCastException when context
     * is neither an Activity nor a Hilt fragment wrapper. Nothing is shown while the activity is
     * finishing.
     */
    private static void showAlertDialogWithView(Context context, final String title, String message, final View v, final boolean cancelable, String positiveActionTxt, final String negativeActionTxt, final DialogCallback dialogCallback) {
        Activity activity;

        try {
            // A Hilt fragment's context wraps the activity, so it is unwrapped to reach isFinishing.
            if (context instanceof FragmentContextWrapper) {
                activity = (Activity) ((FragmentContextWrapper) context).getBaseContext();
            } else {
                activity = (Activity) context;
            }
            if (activity != null && !activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(title).setCancelable(cancelable);

                if (message != null) {
                    builder.setMessage(message);
                }

                if (v != null) {
                    builder.setView(v);
                }

                // A button is added only when it has label text and a callback exists, so a null
                // callback gives a dialog with no buttons. The message helpers pass an empty
                // callback so that the OK button appears.
                if (!TextUtils.isEmpty(positiveActionTxt) && dialogCallback != null) {
                    builder.setPositiveButton(positiveActionTxt, (dialog, which) -> {
                        // Dismiss is called explicitly only for dialogs without a custom view.
                        if (v == null) {
                            dialog.dismiss();
                        }
                        dialogCallback.onNegative();
                    });
                }

                if (!TextUtils.isEmpty(negativeActionTxt) && dialogCallback != null) {
                    builder.setNegativeButton(negativeActionTxt, (dialog, which) -> {

                        if (v == null) {
                            dialog.dismiss();
                        }
                        dialogCallback.onPositive();
                    });
                }

                // Closing the previous dialog keeps the single-dialog rule, and mDialog is
                // overwritten right after.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }

                mDialog = builder.create();
                // The old dialog's dismiss callback can arrive after mDialog already points at the
                // new one, so the identity check stops it from clearing the new reference.
                mDialog.setOnDismissListener(dialogInterface -> {
                    if (mDialog == dialogInterface) {
                        mDialog = null;
                    }
                });

                // requestWindowFeature has to run before show(), which is why it sits between
                // create() and show().
                if (TextUtils.isEmpty(title)) {
                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                }
                if (v != null) {
                    // With a custom view, the soft keyboard is asked to open together with the
                    // dialog.
                    mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
                mDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void showAlertDialog(Context context, String title, String message, boolean cancelable, String positiveAction, String negativeAction, final DialogCallback dialogCallback) {
        showAlertDialogWithView(context, title, message, null, cancelable, positiveAction, negativeAction, dialogCallback);
    }

    /**
     * Looks up both the message and the OK label from resources, and the empty callback exists
     * only so the OK button is added.
     */
    public static void showMessageResource(Context context, int msg) {
        showAlertDialog(context, null, context.getResources().getString(msg), true, context.getResources().getString(R.string.ok), null, new DialogCallback() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    public static void showMessage(Context context, String msg) {
        showAlertDialog(context, null, msg, true, context.getResources().getString(R.string.ok), null, new DialogCallback() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    public static void showTitledMessage(Context context, String title, String msg) {
        showAlertDialog(context, title, msg, true, context.getResources().getString(R.string.ok), null, new DialogCallback() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    public static void showTitledMessageWithListener(Context context, String title, String msg, final DialogCallback dialogCallback) {
        showAlertDialog(context, title, msg, true, context.getResources().getString(R.string.ok), null, dialogCallback);
    }

    public static void showCustomDialog(Context context, String title, String msg, boolean isDismissable, String positive, String negative, DialogCallback dialogCallback) {
        showAlertDialogWithView(context, title, msg, null, isDismissable, positive, negative, dialogCallback);
    }

    public static void showConfirmDialog(Context context, String title, String msg, boolean isDismissable, String positive, DialogCallback dialogCallback) {
        showAlertDialog(context, title, msg, isDismissable, positive, null, dialogCallback);
    }

    /**
     * Uses the literal "OK" rather than the R.string.ok resource the other helpers use.
     */
    public static void showOkConfirmDialog(Context context, String title, String msg, boolean isDismissable, DialogCallback dialogCallback) {
        showAlertDialog(context, title, msg, isDismissable, "OK", null, dialogCallback);
    }

    public static void showMessageWithListener(Context context, String msg, final DialogCallback dialogCallback) {
        showAlertDialog(context, null, msg, true, context.getResources().getString(R.string.ok), null, dialogCallback);
    }

    public static void showCancelableMessage(Context context, String msg, boolean cancel) {
        showAlertDialog(context, null, msg, cancel, context.getResources().getString(R.string.ok), null, new DialogCallback() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    public static void showMessageWithButton(Context context, String msg, boolean cancel, String positiveBtn, final DialogCallback dialogCallback) {
        showAlertDialog(context, null, msg, cancel, positiveBtn, null, dialogCallback);
    }

    public static void showDismissableMessage(Context context, String msg, boolean isDismissable, final DialogCallback dialogCallback) {
        showAlertDialog(context, null, msg, isDismissable, context.getResources().getString(R.string.ok), null, dialogCallback);
    }

    /**
     * The open-settings label is the positive button, which reports through onNegative, so the
     * settings intent lives there. The cancel label maps to the empty onPositive.
     */
    public static void showAppSettingsDialog(AppCompatActivity appCompatActivity, String stringRes, String message) {
        DialogUtils.showCustomDialog(appCompatActivity, stringRes, message, true, appCompatActivity.getString(R.string.dialog_open_setting),
                appCompatActivity.getString(R.string.cancelText), new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {
                        // Opens this app's system details screen, addressed by a package URI built
                        // from the package name.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", appCompatActivity.getPackageName(), null);
                        intent.setData(uri);
                        appCompatActivity.startActivity(intent);
                    }
                });
    }

    public static void showTitledDialog(Context context, String title, String message, String positiveBtn, String negativeBtn, final DialogCallback dialogCallback) {
        showAlertDialog(context, title, message, true, positiveBtn, negativeBtn, dialogCallback);
    }

    public static void showTitledDialogWithButton(Context context, String title, String msg, String positiveBtn, DialogCallback dialogCallback) {
        showTitledDialog(context, title, msg, positiveBtn, context.getResources().getString(R.string.negativeText), dialogCallback);
    }

    public static void showDialogWithOptions(Context context, String title, String message, boolean isDismissable, String positiveBtn, String negativeBtn, final DialogCallback dialogCallback) {
        showAlertDialog(context, title, message, isDismissable, positiveBtn, negativeBtn, dialogCallback);
    }

    /**
     * Built directly rather than through showAlertDialogWithView, so it neither replaces mDialog
     * nor gets replaced by it. It cannot be cancelled, so OK is the only way out.
     */
    public static void showSessionTimeoutDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Session Timeout").setMessage("Your session has already timed out. You will now be logged out.")
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> restartApp(activity)).setCancelable(false).create().show();
    }

    /**
     * Resets the three BankingApp amount fields to "0" before relaunching MainActivity.
     */
    private static void restartApp(Activity activity) {
        BankingApp.zeroAmountB = "0";
        BankingApp.zeroAmountC = "0";
        BankingApp.zeroAmountA = "0";

        Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing MainActivity in the task
        // rather than stacking a new copy on top of them.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }

    /**
     * Cannot be dismissed. "Update" is the positive button and so runs onNegative, which opens the
     * store page and then finishes the activity whether or not an app handled the link.
     */
    public static void showUpdateRequiredDialog(final Activity activity) {
        showConfirmDialog(activity, "Update Required", "The app is outdated. Please update your app to latest version", false, "Update", new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C" + "com.huawei.appmarket")));
                } catch (ActivityNotFoundException anfe) {
                    // When no app handles the link, the exception text is shown, though the
                    // activity finishes right after.
                    showMessage(activity, anfe.toString());
                }
                activity.finish();
            }
        });
    }

    /**
     * Creates a web dialog with only the default OK button.
     */
    public static Dialog createWebDialog(Context context, String url) {
        return createWebViewDialog(context, url, null, null, null, null);
    }

    /**
     * Returns a dialog that is already showing and ignores back presses and outside taps, so only
     * its buttons close it. Without both a positive label and a listener, it uses an OK button
     * that just dismisses. The negative button appears only when both its label and listener are
     * given.
     */
    public static Dialog createWebViewDialog(Context context, String url, String positiveButtonText, DialogInterface.OnClickListener positiveButtonClickListener,
                                             String negativeButtonText, DialogInterface.OnClickListener negativeButtonClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        WebViewBinding3 binding = WebViewBinding3.inflate(LayoutInflater.from(context));
        final ProgressBar progressBar = binding.progressBar;
        WebView wv = binding.webView;

        wv.loadUrl(url);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // Loads every link inside this WebView, hiding the page and showing the spinner until
            // onPageFinished reverses both.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                view.loadUrl(url);
                return true;
            }
        });

        wv.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // Consuming long clicks and turning off long-clickability stops the WebView from starting
        // text selection or a context menu.
        wv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        wv.setLongClickable(false);
        builder.setView(binding.getRoot());
        if (InputValidator.isNotEmpty(positiveButtonText) && positiveButtonClickListener != null) {
            builder.setPositiveButton(positiveButtonText, positiveButtonClickListener);
        } else {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        if (InputValidator.isNotEmpty(negativeButtonText) && negativeButtonClickListener != null) {
            builder.setNegativeButton(negativeButtonText, negativeButtonClickListener);
        }

        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

        return dialog;
    }

    // region names the callers use for the dialogs above

    /**
     * The first button (negativeText) calls onNegativeClick, the second onPositiveClick.
     */
    public interface ConfirmListener {
        void onNegativeClick();

        void onPositiveClick();
    }

    /**
     * The OK button calls onConfirm.
     */
    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * The aliases below only rename existing helpers and add no behaviour.
     */
    public static void showMessage(Context context, int msg) {
        showMessageResource(context, msg);
    }

    public static void showConfirmDialog(Context context, String title, String msg, boolean isDismissable, DialogCallback dialogCallback) {
        showOkConfirmDialog(context, title, msg, isDismissable, dialogCallback);
    }

    public static void showAlert(Context context, String msg) {
        showMessage(context, msg);
    }

    public static void showError(Context context, String msg) {
        showMessage(context, msg);
    }

    public static void showErrorDialog(Context context, String msg) {
        showMessage(context, msg);
    }

    public static void showDialog(Context context, String title, String msg) {
        showTitledMessage(context, title, msg);
    }

    public static void showAlertWithListener(Context context, String msg, DialogCallback dialogCallback) {
        showMessageWithListener(context, msg, dialogCallback);
    }

    public static void showMessageWithCallback(Context context, String msg, boolean isDismissable, DialogCallback dialogCallback) {
        showDismissableMessage(context, msg, isDismissable, dialogCallback);
    }

    public static void showActionDialog(Context context, String title, String msg, boolean isDismissable, String positive, DialogCallback dialogCallback) {
        showConfirmDialog(context, title, msg, isDismissable, positive, dialogCallback);
    }

    public static void showConfirmation(Context context, String title, String msg, boolean isDismissable, String positive, String negative, DialogCallback dialogCallback) {
        showCustomDialog(context, title, msg, isDismissable, positive, negative, dialogCallback);
    }

    /**
     * negativeText is handed over as the positive button label, and that button fires onNegative.
     * That maps to onNegativeClick, which is how the first button reaches it.
     */
    public static void showConfirm(Context context, String title, String msg, boolean isDismissable, String negativeText, String positiveText, final ConfirmListener listener) {
        showCustomDialog(context, title, msg, isDismissable, negativeText, positiveText, new DialogCallback() {
            @Override
            public void onPositive() {
                listener.onPositiveClick();
            }

            @Override
            public void onNegative() {
                listener.onNegativeClick();
            }
        });
    }

    /**
     * The OK button fires onNegative, which maps to onConfirm. onCancel would need a negative
     * button, which showMessageWithListener never adds.
     */
    public static void showMessageDialog(Context context, String msg, final DialogListener listener) {
        showMessageWithListener(context, msg, new DialogCallback() {
            @Override
            public void onPositive() {
                listener.onCancel();
            }

            @Override
            public void onNegative() {
                listener.onConfirm();
            }
        });
    }

    public static void handleSessionExpired(Activity activity) {
        showSessionTimeoutDialog(activity);
    }
    // endregion
}
