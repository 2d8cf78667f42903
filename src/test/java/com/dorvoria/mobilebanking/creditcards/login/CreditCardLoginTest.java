/*
 * Drives the credit-card login screen under Robolectric. Each test types a user and password into
 * the two fields and calls the login click handler directly, then waits on TestBank.await for the
 * resulting dialog or started activity before asserting. A correct login leads to the card home
 * after the fingerprint offer is declined. A wrong password shows the bank's message, clears the
 * password and starts nothing. A bank clock pushed 91 days ahead leads to the change-password
 * screen. The texts helper gathers a dialog's visible text so it can be checked with contains.
 */
package com.dorvoria.mobilebanking.creditcards.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardChangePasswordActivity;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging in to the credit-card module against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardLoginTest {
    /**
     * Runs before every test, so each case starts from TestBank.fresh() rather than from state
     * left by an earlier login.
     */
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist before the
     * fields are filled and the handler is called.
     */
    private CreditCardLoginActivity login(String user, String password) {
        CreditCardLoginActivity login = Robolectric.buildActivity(CreditCardLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_field)).setText(user);
        ((EditText) login.findViewById(R.id.password_field)).setText(password);
        // The View argument is null, so this relies on loginOnClick not reading its view.
        login.loginOnClick(null);
        return login;
    }

    @Test
    public void cardLoginLoadsTheCardsAndOpensCardHome() throws Exception {
        CreditCardLoginActivity login = login("juancard", "Card#1234");
        // A first login offers fingerprint login; declining it goes on to the card home.
        TestBank.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Peeking leaves the intent queued while polling; getNextStartedActivity below then takes
        // it off the queue.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(CreditCardHomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheBanksMessageAndClearsThePassword() throws Exception {
        CreditCardLoginActivity login = login("juancard", "Wrong#999");
        // The progress dialog shown during the request is skipped, so this waits for the dialog
        // that carries the bank's reply.
        TestBank.await(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        String text = texts(shown.getWindow().getDecorView());
        assertTrue(text, text.contains("Invalid user ID or password."));
        assertEquals("", ((EditText) login.findViewById(R.id.password_field)).getText().toString());
        // Null here means the failed login started no activity.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void expiredPasswordAsksForANewOneOnTheChangePasswordScreen() throws Exception {
        stubs.bank.Bank bank = TestBank.get().bank();
        java.time.Clock now = bank.clock;
        // Shifts the bank's clock 91 days forward so the stored password counts as expired; the
        // finally block puts the original clock back even if an assertion fails.
        bank.clock = java.time.Clock.offset(now, java.time.Duration.ofDays(91));
        try {
            CreditCardLoginActivity login = login("juancard", "Card#1234");
            TestBank.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            androidx.appcompat.app.AlertDialog expired = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(texts(expired.getWindow().getDecorView()).contains("Password Expired"));
            expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
            android.content.Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(CreditCardChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            bank.clock = now;
        }
    }

    /**
     * Walks the view tree depth first, appending each TextView's text followed by a newline and
     * recursing into a ViewGroup's children in order, so a dialog titled "Password Expired" yields
     * a string containing "Password Expired\n".
     */
    private static String texts(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
