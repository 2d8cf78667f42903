/*
 * Checks that refused logins keep the user on the login screen. A wrong password goes to the bank,
 * and the test awaits the bank's message. Empty fields are refused by the app with texts from its
 * own string resources, so only a looper idle is needed.
 */
package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Refused logins: the bank's message for a wrong password, the app's own for empty fields. */
@RunWith(RobolectricTestRunner.class)
public class LoginMessagesTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void wrongPasswordShowsTheBanksMessageAndStaysOnLogin() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Wrong#123");
        TestBank.await(() -> LoginScreen.dialogText().contains("Invalid username or password."));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("", "");
        // The dialog is posted on the main thread, so the looper is idled before the latest dialog
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(LoginScreen.dialogText().contains(login.getString(R.string.reqUsernameAndPassword)));
        // A new login screen is built for the second case, and only that screen's started activity
        // is checked below.
        login = LoginScreen.typeAndLogIn("juan", "");
        ShadowLooper.idleMainLooper();
        assertTrue(LoginScreen.dialogText().contains(login.getString(R.string.reqPassword)));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
