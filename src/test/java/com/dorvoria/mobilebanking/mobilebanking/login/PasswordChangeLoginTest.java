package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.changepassword.activities.MobileBankingChangePasswordActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Expired (-110) and bank-reset (-111) passwords lead to the change-password screen; the forced change
 * (forceChangePassword) closes it back to login, where the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeLoginTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void expiredPasswordOffersTheChange() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("rosa", "Expired#1");
        TestBank.await(() -> LoginScreen.dialogText().contains(login.getString(R.string.pass_had_been_changed)));
        LoginScreen.tap(login.getString(R.string.change_now));
        assertEquals(MobileBankingChangePasswordActivity.class.getName(), LoginScreen.nextScreen(login));
    }

    @Test
    public void passwordResetByTheBankMustBeChanged() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("luis", "MustChange#1");
        TestBank.await(() -> LoginScreen.dialogText().contains(login.getString(R.string.pass_need_to_change)));
        LoginScreen.tap(login.getString(R.string.btn_change_now));
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent change = shadowOf(login).getNextStartedActivity();
        assertEquals(MobileBankingChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        assertTrue(change.getBooleanExtra("FORCE_CHANGE_PASSWORD_MOBILE_BANKING_KEY", false));

        MobileBankingChangePasswordActivity screen = Robolectric.buildActivity(MobileBankingChangePasswordActivity.class, change).setup().get();
        ((EditText) screen.findViewById(R.id.input_two)).setText("MustChange#1");
        ((EditText) screen.findViewById(R.id.input_three)).setText("Changed#2026");
        ((EditText) screen.findViewById(R.id.input_one)).setText("Changed#2026");
        screen.findViewById(R.id.button).performClick();
        TestBank.await(() -> LoginScreen.dialogText().contains(screen.getString(R.string.password_change_success_message)));
        LoginScreen.tap("OK");
        assertTrue(screen.isFinishing());
        assertEquals(HomeActivity.class.getName(), LoginScreen.nextScreen(LoginScreen.typeAndLogIn("luis", "Changed#2026")));
    }
}
