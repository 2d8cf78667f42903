package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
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

    /** From the start: the token dialog shows its title on top, one code field, Submit and Cancel; a blank code is refused, Cancel closes. */
    @Test
    @Category(RunApp.class)
    public void theTokenDialogShowsOneCodeFieldAndItsTwoButtons() throws Exception {
        String login = "type:input_field=Token#2024,tap:Login,wait:2000";   // (the screen empties the password after each try)
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,"
                + "type:second_input_field=maria," + login);
        TestBank.await(() -> app.play("wait:100").texts().contains("Token Authentication"));
        String dialog = LoginScreen.dialogText();
        assertEquals(dialog, "Token Authentication\n\nSubmit\nCancel\n", dialog);   // the code field's text is empty
        assertTrue(app.play("tap:Submit,wait:500").texts().contains("The token code you have entered is invalid."));
        app.play("dialog:Ok," + login + ",tap:Cancel,wait:300");
        assertTrue(app.texts(), !app.texts().contains("Token Authentication"));
        app.play(login + ",token:code_input=maria,tap:Submit");
        TestBank.await(() -> app.play("wait:100").screen() instanceof HomeActivity);
    }
}
