package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.activities.SecurityQuestionsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A first login (-130) asks for security questions; setting three (setSqa) hands the login back,
 * and the next login goes straight to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    private static void pickFirstQuestion(SecurityQuestionsActivity screen, int field) {
        screen.findViewById(field).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstLoginSetsThreeSecurityQuestions() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("carmen", "First#Login1");
        TestBank.await(() -> LoginScreen.dialogText().contains(login.getString(R.string.must_meet_requirements)));
        LoginScreen.tap(login.getString(R.string.set_now));
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent setQa = shadowOf(login).getNextStartedActivity();
        assertEquals(SecurityQuestionsActivity.class.getName(), setQa.getComponent().getClassName());

        SecurityQuestionsActivity screen = Robolectric.buildActivity(SecurityQuestionsActivity.class, setQa).setup().get();
        pickFirstQuestion(screen, R.id.phoneInput);
        pickFirstQuestion(screen, R.id.addressInput);
        pickFirstQuestion(screen, R.id.notesInput);
        ((EditText) screen.findViewById(R.id.titleInput)).setText("Manila");
        ((EditText) screen.findViewById(R.id.subtitleInput)).setText("Bantay");
        ((EditText) screen.findViewById(R.id.emailInput)).setText("Adobo");
        screen.findViewById(R.id.saveButton).performClick();
        TestBank.await(() -> LoginScreen.dialogText().contains("Your security questions and answers have been successfully set."));
        LoginScreen.tap(screen.getString(R.string.ok));
        assertTrue(screen.isFinishing());
        assertEquals(10001, shadowOf(screen).getResultCode());
        assertEquals(HomeActivity.class.getName(), LoginScreen.nextScreen(LoginScreen.typeAndLogIn("carmen", "First#Login1")));
    }
}
