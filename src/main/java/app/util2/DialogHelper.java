/*
 * Shows a titleless dialog that collects a code and reports the outcome through DialogListener,
 * and decides from two string flags whether a feature is enabled. The negative button submits the
 * trimmed code. Empty input shows a prompt and keeps the dialog open; otherwise the dialog closes
 * and either onConfirm or onError runs. The positive button closes the dialog and calls onCancel.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.InputDialogBinding;

import java.util.Objects;

public abstract class DialogHelper {

    public interface DialogListener {
        boolean canSubmit();

        void onConfirm(String code);

        void onCancel();

        void onError();
    }

    public static void showInputDialog(final Activity activity, final DialogListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final InputDialogBinding binding = InputDialogBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRootView());
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the field has no Editable. Surrounding spaces are
                // trimmed, so input made only of spaces counts as empty and gets the prompt.
                String code = Objects.requireNonNull(binding.codeInput.getText()).toString().trim();
                if (code.isEmpty()) {
                    DialogUtils.showMessage(
                            activity,
                            R.string.dialog_enter_code
                    );
                } else {
                    dialog.dismiss();

                    // Confirming needs both a network connection and listener approval. Otherwise
                    // onError runs, followed by the no-internet message when there is no connection.
                    boolean online = RetrofitFactory.isNetworkAvailable(activity);
                    if (
                            online
                                    && listener.canSubmit()
                    ) {
                        dialog.dismiss();
                        KeyboardUtils.hideKeyboard(activity);
                        listener.onConfirm(code);
                    } else {
                        listener.onError();
                        if (!online) {
                            DialogUtils.showMessage(
                                    activity,
                                    R.string.dialog_no_internet
                            );
                        }
                    }
                }
            }
        });
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });
        dialog.show();
        // This runs after show(), and the null check skips the keyboard setting when the dialog
        // has no window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Returns true only when enabledFlag is exactly Y and sessionToken is neither N nor F. A null
     * enabledFlag, or a null sessionToken with enabledFlag Y, throws a NullPointerException.
     */
    public static boolean isEnabledFlag(String enabledFlag, String sessionToken) {
        return enabledFlag.equals("Y")
                && !sessionToken.equals("N")
                && !sessionToken.equals("F");
    }

    public static boolean isFeatureEnabled() {
        // Reads BankingApp.withToken as the flag and BankingApp.userType as the token at the
        // moment of the call.
        return isEnabledFlag(BankingApp.withToken, BankingApp.userType);
    }
}
