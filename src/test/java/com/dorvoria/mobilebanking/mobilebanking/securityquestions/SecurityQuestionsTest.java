package com.dorvoria.mobilebanking.mobilebanking.securityquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Changing the security questions from the settings, played from the launch: the form shows the login's answers, each under its question;
 * the question picked is the one that the bank asks when the password is forgotten. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class SecurityQuestionsTest {
    private static int y(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void aNewThirdQuestionIsKeptByTheBank() throws Exception {
        Bank bank = TestBank.fresh().bank();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Settings,"
                + "tap:fifth_row,wait:500,pick:Question view 3=What was the name of your first pet?,type:Answer input 3=,tap:Submit");
        int[] order = {R.id.phoneInput, R.id.titleInput, R.id.addressInput, R.id.subtitleInput, R.id.notesInput, R.id.emailInput};
        for (int i = 1; i < order.length; i++)   // each answer under its own question
            assertTrue(y(app.screen().findViewById(order[i - 1])) < y(app.screen().findViewById(order[i])));
        assertTrue(app.texts(), app.texts().contains("Please answer security question 3."));
        app.play("dialog:Ok,type:Answer input 3=Bantay,tap:Submit,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Your security questions have been successfully changed."));
        Method byUsername = Bank.class.getDeclaredMethod("byUsername", String.class);
        byUsername.setAccessible(true);
        Object juan = byUsername.invoke(bank, "juan");
        Field answers = juan.getClass().getDeclaredField("securityAnswers");
        answers.setAccessible(true);
        assertEquals("{1=RIZAL, 2=BLUE, 4=BANTAY}", String.valueOf(answers.get(juan)));
        // the forgotten password asks the question picked, by its number
        app = RunApp.launch().play("wait:2500,allow,wait:1500,tap:Mobile banking,wait:300,tap:Forgot password,wait:500,type:User id=juan,"
                + "type:Email=juan@example.com,type:Mobile (without the leading 0)=9171234567,tap:Next,wait:1500");
        assertTrue(app.texts(), app.texts().contains("What was the name of your first pet?"));
    }
}
