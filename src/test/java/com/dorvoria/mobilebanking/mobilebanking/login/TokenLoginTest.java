package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A login that asks for a token: the token dialog, authenticateToken, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class TokenLoginTest {
    @Before
    public void bank() throws Exception {
        LoginScreen.start();
    }

    @Test
    public void tokenCodeFromTheDialogOpensTheDashboard() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("maria", "Token#2024");
        TestBank.await(() -> LoginScreen.dialogText().contains("Token Authentication"));
        Dialog token = ShadowDialog.getLatestDialog();
        ((EditText) token.findViewById(R.id.code_input)).setText(TestBank.get().bank().tokenCode("maria"));
        token.findViewById(R.id.negative_button).performClick();
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
