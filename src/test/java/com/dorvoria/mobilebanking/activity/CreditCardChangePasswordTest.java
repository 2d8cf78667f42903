package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvoria.mobilebanking.TestBank;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Changing an expired credit-card password, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardChangePasswordTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void anExpiredPasswordIsReplacedAtTheBank() throws Exception {
        Object juan = cardUser();
        Field password = field(juan, "cardPassword"), changed = field(juan, "cardPasswordChanged");
        // Saved before any change so the finally block can put both values back.
        Object oldPassword = password.get(juan), oldChanged = changed.get(juan);
        try {
            Activity login = Robolectric.buildActivity(Activity.class).setup().get();
            // Starts the screen from a plain host activity with true and the user id, then builds
            // it from the captured intent.
            CreditCardChangePasswordActivity.start(login, true, "juancard");
            CreditCardChangePasswordActivity screen = Robolectric.buildActivity(CreditCardChangePasswordActivity.class,
                    org.robolectric.Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
            Object form = binding(screen);
            // secondInput takes the current password; thirdInput and firstInput both take the new
            // one, and thirdInput is focused before it is typed in.
            view(form, "secondInput", EditText.class).setText("Card#1234");
            EditText fresh = view(form, "thirdInput", EditText.class);
            fresh.requestFocus();
            fresh.setText("Kestrel4829");
            view(form, "firstInput", EditText.class).setText("Kestrel4829");
            view(form, "firstButton", View.class).performClick();
            // Passes only once the bank's stored password equals the new one.
            TestBank.await(() -> "Kestrel4829".equals(get(password, juan)));
            // Waits for a dialog that is not a progress dialog and has a non-empty message.
            TestBank.await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                    && message(ShadowDialog.getLatestDialog()).length() > 0);
            assertEquals("Your password has been successfully changed.", message(ShadowDialog.getLatestDialog()));
        } finally {
            password.set(juan, oldPassword);
            changed.set(juan, oldChanged);
        }
    }

    /**
     * Returns an empty string when the dialog has no standard message view.
     */
    private static String message(Dialog d) {
        TextView m = d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Calls the bank's private lookup to get juancard's stored record.
     */
    private static Object cardUser() throws Exception {
        Object bank = TestBank.get().bank();
        Method byCardUser = bank.getClass().getDeclaredMethod("byCardUser", String.class);
        byCardUser.setAccessible(true);
        return byCardUser.invoke(bank, "juancard");
    }

    private static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Reads the activity's private view binding.
     */
    private static Object binding(Activity screen) throws Exception {
        Field f = screen.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return f.get(screen);
    }

    /**
     * getField finds only public fields, which is how the binding exposes its views.
     */
    private static <T> T view(Object binding, String name, Class<T> type) throws Exception {
        return type.cast(binding.getClass().getField(name).get(binding));
    }
}
