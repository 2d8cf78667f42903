package com.dorvoria.mobilebanking.mobilebanking.forgotpassword;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import forgotpassword.ui.ForgotPasswordQuestionsFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recovering a forgotten password: the user's details, checked by the stand-in bank, lead to the questions. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void matchingDetailsLeadToTheSecurityQuestions() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.third_input)).setText("juan");
        ((EditText) screen.findViewById(R.id.first_input_11)).setText("juan@example.com");
        ((EditText) screen.findViewById(R.id.second_input_9)).setText("9171234567");
        screen.findViewById(R.id.button_11).performClick();
        TestBank.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ForgotPasswordQuestionsFragment);
        assertTrue(screen.getModel().getQuestions().size() > 0);
    }

    /** From the start: the fields by their words, the mobile number first with its leading 0, which the app puts before it too. */
    @Test
    @Category(RunApp.class)
    public void mobileNumberWithoutItsLeadingZeroMatches() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,tap:Forgot password,"
                + "type:User id=juan,type:Email=juan@example.com,type:Mobile (without the leading 0)=09171234567,tap:Next");
        TestBank.await(() -> app.play("wait:100").texts().contains("The details you have entered do not match our records."));
        app.play("dialog:Ok,type:09171234567=9171234567,tap:Next");
        TestBank.await(() -> ((ForgotPasswordActivity) app.play("wait:100").screen()).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof ForgotPasswordQuestionsFragment);
    }
}
