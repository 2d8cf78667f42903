/*
 * Covers the logins that end on the change-password screen. The expired case is driven through
 * LoginScreen. The other two tests replay scripted runs of the whole app through RunApp and check
 * that the new password logs in. The bank-reset test also checks the form's order and masking. The
 * last test moves the bank's own clock forward between turning on fingerprint login and using it,
 * so the expired password is met only after the finger has logged in.
 */
package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;
import java.time.Clock;
import java.time.Duration;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.changepassword.activities.MobileBankingChangePasswordActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import stubs.bank.BankServer;

/** Expired (-110) and bank-reset (-111) passwords lead to the change-password screen; the forced change
 * (forceChangePassword) closes it back to login, where the new password logs in. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class PasswordChangeLoginTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void expiredPasswordOffersTheChange() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("rosa", "Expired#1");
        TestBank.await(() -> LoginScreen.dialogText().contains(login.getString(R.string.pass_had_been_changed)));
        // The dialog's change-now button is found by its text from the string resources.
        LoginScreen.tap(login.getString(R.string.change_now));
        assertEquals(MobileBankingChangePasswordActivity.class.getName(), LoginScreen.nextScreen(login));
    }

    @Test
    public void passwordResetByTheBankMustBeChangedAndItsFieldsHideWhatIsTyped() throws Exception {
        // Confirm password is typed differently from New password (Changed#2025 against
        // Changed#2026), so Submit is refused with a mismatch message.
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Mobile banking,wait:500,tap:button_login,wait:500,"
                + "type:second_input_field=luis,type:input_field=MustChange#1,tap:Login,wait:2500,dialog:Change now,wait:500,"
                + "type:Current password=MustChange#1,type:New password=Changed#2026,type:Confirm password=Changed#2025,tap:Submit");
        assertTrue(app.texts(), app.texts().contains("Passwords don't match."));
        // top starts at -1, so the first view's top (0 or more) passes. Each later view must sit
        // strictly lower, which fixes the order Current (input_two), New (input_three), Confirm
        // (input_one), Submit, Cancel.
        int top = -1;   // Current, New, Confirm, then Submit and Cancel
        for (int view : new int[] {R.id.input_two, R.id.input_three, R.id.input_one, R.id.button, R.id.second_button_3}) {
            assertTrue(app.screen().findViewById(view).getTop() > top);
            top = app.screen().findViewById(view).getTop();
        }
        for (int field : new int[] {R.id.input_one, R.id.input_two, R.id.input_three})
            assertTrue(((TextView) app.screen().findViewById(field)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // input_one is the Confirm field, so retyping it as Changed#2026 makes it match New
        // password. After the OK dialog, only the password field is typed before Login.
        app.play("dialog:Ok,type:input_one=Changed#2026,tap:Submit,wait:2000,dialog:OK,wait:500,type:input_field=Changed#2026,tap:Login,wait:2500");
        assertTrue(app.screen() instanceof HomeActivity);
    }

    /** A fingerprint login whose password has since expired: the change goes out for the user whose finger logged in
     * (the login's user field stays empty), and the bank takes it. */
    @Test
    public void expiredPasswordIsChangedAfterAFingerprintLogin() throws Exception {
        BankServer bank = TestBank.fresh();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Settings,wait:500,tap:Biometric settings,"
                + "wait:500,tap:switch_control,type:Password=Passw0rd!,tap:Confirm,wait:1500,finger,wait:1000,dialog:Ok,back,wait:300,"
                + "menu:Log Out,dialog:Confirm,wait:500");
        // Moves the bank's clock 85 days ahead after the logout, so the next fingerprint login is
        // answered with the change prompt.
        bank.bank().clock = Clock.offset(bank.bank().clock, Duration.ofDays(85));
        app.play("tap:Fingerprint login,wait:300,finger,wait:2000,dialog:Change now,wait:500,type:Current password=Passw0rd!,"
                + "type:New password=Changed#2026,type:Confirm password=Changed#2026");
        // The login's prompt is kept so that a new prompt after Submit can be told apart from it
        // by identity.
        Object loginPrompt = ShadowBiometricPrompt.getCurrentPrompt();
        app.play("tap:Submit");   // the bank's answer: its refusal, else the prompt that keeps the new password for the finger
        TestBank.await(() -> app.play("wait:100").texts().contains("Invalid username or password.") || ShadowBiometricPrompt.getCurrentPrompt() != loginPrompt);
        assertFalse(app.texts(), app.texts().contains("Invalid username or password."));
        // The new prompt is confirmed with the enrolled finger. The user field is then typed,
        // since it stays empty after a fingerprint login, and the new password must reach the
        // dashboard.
        app.play("finger,dialog:Ok,back,wait:500,type:second_input_field=juan,type:input_field=Changed#2026,tap:Login");
        TestBank.await(() -> app.play("wait:100").screen() instanceof HomeActivity);
    }
}
