package com.dorvoria.mobilebanking.mobilebanking.securityquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Changing the security questions from the settings, played from the launch: the form shows the login's answers. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class SecurityQuestionsTest {
    @Test
    public void aNewThirdQuestionIsKeptByTheBank() throws Exception {
        Bank bank = TestBank.fresh().bank();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Title settings,"
                + "tap:fifth_row,wait:500,pick:notesInput=Security questions 4,type:emailInput=,tap:saveButton");
        assertTrue(app.texts(), app.texts().contains("Please answer security question 3."));
        app.play("dialog:Ok,type:emailInput=Cebu,tap:saveButton,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Your security questions have been successfully changed."));
        Method byUsername = Bank.class.getDeclaredMethod("byUsername", String.class);
        byUsername.setAccessible(true);
        Object juan = byUsername.invoke(bank, "juan");
        Field answers = juan.getClass().getDeclaredField("securityAnswers");
        answers.setAccessible(true);
        assertEquals("{1=RIZAL, 2=BLUE, 4=CEBU}", String.valueOf(answers.get(juan)));
    }
}
