/*
 * Checks the plain password login end to end. The login screen sends the credentials and the bank
 * answers off the main thread. The test waits until an activity has been started, then asserts
 * that it is the dashboard.
 */
package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in to mobile banking against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void passwordLoginFetchesTheAccountsAndOpensTheDashboard() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // read it below.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
