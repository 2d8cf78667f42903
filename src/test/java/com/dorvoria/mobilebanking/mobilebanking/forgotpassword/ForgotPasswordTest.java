package com.dorvoria.mobilebanking.mobilebanking.forgotpassword;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity;
import forgotpassword.ui.ForgotPasswordQuestionsFragment;
import org.junit.Before;
import org.junit.Test;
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
}
