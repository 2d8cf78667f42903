package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging in to mobile banking against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void bank() throws Exception {
        TestBank.get();
    }

    @Test
    public void passwordLoginFetchesTheAccountsAndOpensTheDashboard() throws Exception {
        MobileBankingActivity login = Robolectric.buildActivity(MobileBankingActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.second_input_field)).setText("juan");
        ((EditText) login.findViewById(R.id.input_field)).setText("Passw0rd!");
        login.loginOnClick(null);
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
