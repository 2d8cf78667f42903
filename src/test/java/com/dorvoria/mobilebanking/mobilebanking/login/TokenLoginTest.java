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

/** A login that asks for a token: the token dialog, authenticateToken, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class TokenLoginTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void tokenCodeFromTheDialogOpensTheDashboard() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("maria", "Token#2024");
        TestBank.await(() -> LoginScreen.dialogText().contains("Token Authentication"));
        LoginScreen.enterCode(TestBank.get().bank().tokenCode("maria"), "Submit");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
