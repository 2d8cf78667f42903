package com.dorvoria.mobilebanking.mobilebanking.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import forgotpassword.ui.ForgotPasswordNewPasswordFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recovering a forgotten password: the user's details, checked by the stand-in bank, lead to the questions. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    /** From the login's Forgot password: the fields by their words, the mobile number first with its leading 0, which the app
     * puts before it too; then each of the bank's questions shows over its answer; a wrong answer is refused, the right ones
     * lead to the new password. The answers' Continue stands under the questions; each row says
     * its number, and its answer's field is labelled as the answer. */
    @Test
    @Category(RunApp.class)
    public void eachQuestionShowsOverItsAnswerAndTheRightAnswersLeadToTheNewPassword() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,"
                + "tap:Forgot password,wait:500,type:User id=juan,type:Email=juan@example.com,"
                + "type:Mobile (without the leading 0)=09171234567,tap:Next");
        TestBank.await(() -> app.play("wait:100").texts().contains("The details you have entered do not match our records."));
        app.play("dialog:Ok,type:09171234567=9171234567,tap:Next,type:Answered question answer: 1=rizal,"
                + "type:Answered question answer: 2=red,type:Answered question answer: 3=manila,tap:Continue");
        RecyclerView rows = app.screen().findViewById(R.id.scrollRecyclerView);
        String[] questions = {"What is the last name of your favourite teacher?", "What is your favourite colour?", "In what city were you born?"};
        for (int i = 0; i < 3; i++) {
            View row = rows.getChildAt(i), question = row.findViewById(R.id.input_txt2);
            assertEquals(questions[i], ((TextView) question).getText().toString());
            assertTrue(question.isShown() && question.getBottom() <= row.findViewById(R.id.input_layout).getTop());
        }
        View send = app.screen().findViewById(R.id.button);   // under the questions; each row holds its answer's field alone
        assertTrue(send.isShown() && send.getTop() >= rows.getBottom() && !app.texts().contains("Input edit text"));
        assertTrue(app.texts(), app.texts().contains("Answered question number: 3") && !app.texts().contains("Answered question text"));
        app.play("dialog:Ok,type:Answered question answer: 2=blue,tap:Continue,tap:New password");
        assertTrue(((AppCompatActivity) app.screen()).getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ForgotPasswordNewPasswordFragment);
    }
}
