package com.dorvoria.mobilebanking.mobilebanking.login;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.robolectric.Robolectric;

/** The login screen as a user fills it, with the bank running and Retrofit answering on the main thread. */
public final class LoginScreen {
    private LoginScreen() {
    }

    /** The bank, started once per test JVM (TestBank.fresh() sets it back to its opening state). */
    public static void start() throws Exception {
        TestBank.get();
    }

    public static MobileBankingActivity typeAndLogIn(String user, String password) {
        MobileBankingActivity login = Robolectric.buildActivity(MobileBankingActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.second_input_field)).setText(user);
        ((EditText) login.findViewById(R.id.input_field)).setText(password);
        login.loginOnClick(null);
        return login;
    }

    /** Every text the latest shown dialog shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
    }

    /** Types the code into the latest dialog's field and taps its button labelled so. */
    public static void enterCode(String code, String button) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.code_input)).setText(code);
        find(root, v -> v instanceof TextView && button.contentEquals(((TextView) v).getText())).performClick();
    }

    /** Taps the latest dialog's button (or any text) labelled so. */
    public static void tap(String label) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText())).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The activity the screen started next, once the bank has answered. */
    public static String nextScreen(android.app.Activity screen) throws InterruptedException {
        TestBank.await(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static View find(View view, java.util.function.Predicate<View> wanted) {
        if (view.getVisibility() != View.VISIBLE) return null;   // (a finger taps what shows)
        if (wanted.test(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        return null;
    }
}
