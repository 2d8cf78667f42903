package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;

import com.dorvoria.mobilebanking.activity.FragmentPlacementActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user who has not accepted the current terms and privacy notice gets the consent screen after login. */
@RunWith(RobolectricTestRunner.class)
public class TermsConsentTest {
    @Before
    public void bank() throws Exception {
        LoginScreen.start();
    }

    @Test
    public void unacceptedTermsOpenTheConsentScreen() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("elena", "Terms#2025");
        assertEquals(FragmentPlacementActivity.class.getName(), LoginScreen.nextScreen(login));
    }
}
