package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.activities.SecurityQuestionsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first login (-130) asks for security questions before anything else. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginTest {
    @Before
    public void bank() throws Exception {
        LoginScreen.start();
    }

    @Test
    public void firstLoginAsksForSecurityQuestions() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("carmen", "First#Login1");
        TestBank.await(() -> LoginScreen.dialogText().contains(login.getString(R.string.must_meet_requirements)));
        LoginScreen.tap(login.getString(R.string.set_now));
        assertEquals(SecurityQuestionsActivity.class.getName(), LoginScreen.nextScreen(login));
    }
}
