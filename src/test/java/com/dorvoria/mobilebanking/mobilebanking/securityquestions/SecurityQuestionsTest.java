package com.dorvoria.mobilebanking.mobilebanking.securityquestions;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.activities.SecurityQuestionsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Changing security questions: the form's own check before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionsTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void savingWithoutAQuestionAsksForTheFirstOne() {
        SecurityQuestionsActivity screen = Robolectric.buildActivity(SecurityQuestionsActivity.class).setup().get();
        screen.findViewById(R.id.saveButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please select security question 1.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
