package com.dorvoria.mobilebanking.mobilebanking.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import forgotpassword.ui.ForgotPasswordNewPasswordFragment;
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

    /** From the login's Forgot password: each of the bank's questions shows over its answer; a wrong answer is refused, the
     * right ones lead to the new password. */
    @Test
    @Category(RunApp.class)
    public void eachQuestionShowsOverItsAnswerAndTheRightAnswersLeadToTheNewPassword() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,"
                + "tap:Forgot password,wait:500,type:third_input=juan,type:first_input_11=juan@example.com,"
                + "type:second_input_9=9171234567,tap:Next,type:Answered question hint: 1=rizal,"
                + "type:Answered question hint: 2=red,type:Answered question hint: 3=manila,tap:button");
        RecyclerView rows = app.screen().findViewById(R.id.scrollRecyclerView);
        String[] questions = {"What is the last name of your favourite teacher?", "What is your favourite colour?", "In what city were you born?"};
        for (int i = 0; i < 3; i++) {
            View row = rows.getChildAt(i), question = row.findViewById(R.id.input_txt2);
            assertEquals(questions[i], ((TextView) question).getText().toString());
            assertTrue(question.isShown() && question.getBottom() <= row.findViewById(R.id.input_layout).getTop());
        }
        app.play("dialog:Ok,type:Answered question hint: 2=blue,tap:button,tap:New password");
        assertTrue(((AppCompatActivity) app.screen()).getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ForgotPasswordNewPasswordFragment);
    }
}
