/*
 * Shows and hides the soft keyboard through InputMethodManager, swallowing any exception so that a
 * missing window or service does nothing.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtils {

    /**
     * Needs the focused view's window token, so the call does nothing when no view has focus.
     */
    public static void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        if (view != null) {
            try {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Works with any view attached to the target window, whether or not it has focus.
     */
    public static void hideKeyboardFromView(Context context, View view) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Acts only if the view takes focus. toggleSoftInput flips the keyboard's state, so it closes
     * a keyboard that is already open.
     */
    public static void showKeyboard(Context context, View view) {
        if (view.requestFocus()) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static void hideKeyboard(Context context, View view) {
        hideKeyboardFromView(context, view);
    }
}
