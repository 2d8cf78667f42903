package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first login (-130) asks for security questions; setting three (setSqa) hands the login back,
 * and the next login goes straight to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    /** From the start: carmen's first login sets three questions and answers by the fields' labels (an answer without its question first). */
    @Test
    @Category(RunApp.class)
    public void firstLoginSetsThreeSecurityQuestions() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,"
                + "type:second_input_field=carmen,type:input_field=First#Login1,tap:Login,wait:2000,dialog:Set now,wait:1000,"
                + "type:Answer input 1=Manila,tap:Submit,wait:500");
        assertTrue(app.texts(), app.texts().contains("Please select security question 1."));
        app.play("dialog:Ok,pick:Question view 1=In what city were you born?,pick:Question view 2=What was the name of your first pet?,"
                + "pick:Question view 3=What is your favourite colour?,type:Answer input 2=Bantay,type:Answer input 3=Green,tap:Submit,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Your security questions and answers have been successfully set."));
        assertEquals(HomeActivity.class.getName(), LoginScreen.nextScreen(LoginScreen.typeAndLogIn("carmen", "First#Login1")));
    }
}
