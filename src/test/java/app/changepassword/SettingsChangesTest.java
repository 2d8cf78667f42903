/*
 * Drives the settings screens directly through Robolectric instead of a played script. @Before
 * resets the stub bank, logs in on the login screen, builds HomeActivity from the intent the login
 * started and opens settings. openPasswordForm and open click a settings row and build the
 * recorded next activity by hand, because Robolectric records started activities without launching
 * them. The tests then fill fields by view id and wait on the dialog text or on the next login.
 */
package app.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingFragmentContainerActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Changing the login password and e-mail address from the dashboard's settings (the mobile number: ChangeMobileNumberTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingsChangesTest {
    /** The settings rows (ScrollFormBinding2) and the password form (FormScreenBinding: current, new, confirm, submit). */
    private static final int EMAIL_ROW = 2131297818, PASSWORD_ROW = 2131297820, CURRENT = 2131297106, NEW = 2131297111, CONFIRM = 2131297105, SUBMIT = 2131296650;
    private HomeActivity home;

    @Before
    public void logIn() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
        android.app.Activity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        // Login reaches home asynchronously, so the test waits until an activity start is recorded
        // before taking it.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from Robolectric's queue, so later peeks see
        // only starts that come after this one.
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(home).clickMenuItem(com.dorvoria.mobilebanking.R.id.settings);
        // Runs the main looper's queued work so the settings rows exist before any findViewById.
        ShadowLooper.idleMainLooper();
    }

    private MobileBankingFragmentContainerActivity openPasswordForm(String current, String fresh, String confirm) {
        home.findViewById(PASSWORD_ROW).performClick();
        // There is no wait here: the password row starts its form as soon as it is clicked, unlike
        // rows that ask the bank first (see open).
        Intent next = shadowOf(home).getNextStartedActivity();
        MobileBankingFragmentContainerActivity form = Robolectric.buildActivity(MobileBankingFragmentContainerActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) form.findViewById(CURRENT)).setText(current);
        ((EditText) form.findViewById(NEW)).setText(fresh);
        ((EditText) form.findViewById(CONFIRM)).setText(confirm);
        // Submit is clicked before the method returns, so callers check the outcome only through
        // the dialog text or a later login.
        form.findViewById(SUBMIT).performClick();
        return form;
    }

    @Test
    public void newPasswordIsTheOneThatLogsInNext() throws Exception {
        openPasswordForm("Passw0rd!", "N3w#Passw0rd", "N3w#Passw0rd");
        TestBank.await(() -> LoginScreen.dialogText().contains(home.getString(com.dorvoria.mobilebanking.R.string.change_password_success)));
        // Logging in with the new password must reach home, which shows the bank kept the change.
        assertEquals(HomeActivity.class.getName(), LoginScreen.nextScreen(LoginScreen.typeAndLogIn("juan", "N3w#Passw0rd")));
    }

    @Test
    public void wrongCurrentPasswordIsRefusedByTheBank() throws Exception {
        openPasswordForm("Wrong#Pass1", "N3w#Passw0rd", "N3w#Passw0rd");
        // The form accepts this input, and the refusal only arrives as the bank's answer in the
        // dialog, hence the wait.
        TestBank.await(() -> LoginScreen.dialogText().contains("current password is incorrect"));
    }

    @Test
    public void unmatchedConfirmationIsRefusedBeforeAnyCall() {
        // The mismatch is caught on the form, so the dialog already shows right after the click
        // with no wait.
        openPasswordForm("Passw0rd!", "N3w#Passw0rd", "N3w#Passw0rd2");
        assertTrue(LoginScreen.dialogText(), LoginScreen.dialogText().contains("Passwords don't match."));
    }

    /** The row asks the bank whether a token is needed, then opens the change screen. */
    private android.app.Activity open(int row, Class<? extends android.app.Activity> screen) throws Exception {
        home.findViewById(row).performClick();
        // Unlike the password row, this start only happens after the bank answers, so it is
        // awaited.
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void newEmailAddressIsKept() throws Exception {
        android.app.Activity screen = open(EMAIL_ROW, com.dorvoria.mobilebanking.activity.ChangeEmailActivity.class);
        ((EditText) screen.findViewById(com.dorvoria.mobilebanking.R.id.edit_text_change_email_new)).setText("juan.cruz@example.com");
        screen.findViewById(SUBMIT).performClick();
        TestBank.await(() -> LoginScreen.dialogText().contains("Your email has been successfully changed."));
        assertEquals("juan.cruz@example.com", app.util2.BankingApp.lastSyncTime);
    }
}
