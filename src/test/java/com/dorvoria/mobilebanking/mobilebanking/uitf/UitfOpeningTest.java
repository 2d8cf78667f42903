package com.dorvoria.mobilebanking.mobilebanking.uitf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import app.binding.DetailScreenBinding;
import app.binding.FormBinding9;
import app.binding.FormImagesBinding;
import app.binding.SeekBarSettingsBinding;
import app.fundtransfer.requests.FundTransferTest;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfConformeActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaQuestionnaireActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaResultsActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfInitalContributionActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel;
import java.math.BigDecimal;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.Bank;

/**
 * Opening a UITF account: the risk assessment on file, its rating and a fund type, the conforme
 * with the settlement account and both disclosures, the first contribution booked at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class UitfOpeningTest {
    private Bank bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    private static void logIn() throws Exception {
        LoginScreen.start();
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();   // the dashboard
    }

    /** Later tests in this JVM must not meet this test's dialogs (DialogUtils keeps the latest). */
    @After
    public void forgetDialogs() throws Exception {
        TestBank.fresh();
    }

    private static Object binding(Activity screen) throws ReflectiveOperationException {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return f.get(screen);
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Picks the first row of the list that the latest dialog shows. */
    private static void pickFirst() {
        list(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T next(Activity screen, Class<T> type) throws InterruptedException {
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theFirstContributionOpensTheTrustAccount() throws Exception {
        logIn();
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
        AccountOpeningActivity opening = Robolectric.buildActivity(AccountOpeningActivity.class).setup().get();
        opening.findViewById(R.id.ll_info_right_button).performClick();
        LoginScreen.tap(opening.getString(R.string.btn_signin));

        UitfCsaResultsActivity rating = next(opening, UitfCsaResultsActivity.class);
        SeekBarSettingsBinding ratingViews = (SeekBarSettingsBinding) binding(rating);
        assertEquals("24", ratingViews.textView1.getText().toString());
        ratingViews.radioButton1.performClick();
        ratingViews.input1.performClick();
        pickFirst();
        ratingViews.checkBox.setChecked(true);
        ratingViews.button.performClick();

        UitfConformeActivity conforme = next(rating, UitfConformeActivity.class);
        FormBinding9 conformeViews = (FormBinding9) binding(conforme);
        conformeViews.input.performClick();
        pickFirst();
        conformeViews.checkBox2.performClick();
        shadowOf(conforme).receiveResult(shadowOf(conforme).getNextStartedActivity(), Activity.RESULT_OK, null);
        conformeViews.checkBox1.performClick();
        shadowOf(conforme).receiveResult(shadowOf(conforme).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(conformeViews.button.isEnabled());
        conformeViews.button.performClick();

        UitfInitalContributionActivity contribution = next(conforme, UitfInitalContributionActivity.class);
        FormImagesBinding form = (FormImagesBinding) binding(contribution);
        form.editTextAmount.setText("500000");
        form.nameInput.performClick();
        pickFirst();
        form.submitButton.performClick();
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) code.findViewById(R.id.code_input)).setText("123456");
        code.findViewById(R.id.negative_button).performClick();

        AccountOpeningResultActivity result = next(contribution, AccountOpeningResultActivity.class);
        assertEquals(before.subtract(new BigDecimal("5000.00")), FundTransferTest.ledger(bank, "001230004561"));
    }

    /** From the start: rosa (no assessment on file) opens an account from the dashboard and signs in again: the questionnaire's
     *  answers show their words (tapping those below the screen waits for its column to scroll). */
    @Test
    @Category(RunApp.class)
    public void theQuestionnaireOpensFromTheStartWithItsAnswersInWords() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,"
                + "type:second_input_field=rosa,type:input_field=Expired#1,tap:Login,wait:2000,dialog:Not now,wait:2000,dialog:OK,"
                + "wait:2000,dialog:Cancel,wait:1000,tap:Open account,wait:1500,tap:Session request,wait:500,dialog:Sign in,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Logged out"));
        app.play("dialog:Sign in,wait:2000");
        assertEquals(UitfCsaQuestionnaireActivity.class, app.screen().getClass());
        for (String answer : new String[]{"Q1 choice 1", "Q2 choice 1", "Row3 answer timedeposit", "Row4 answer timedeposit", "Q5 choice 1",
                "Q6 choice 1", "Q7 choice 1", "Q8 choice 1 false", "Q9 choice 1"})
            assertTrue(answer, app.texts().contains("\n   " + answer + "\n"));
    }

    @Test
    public void withoutAnAssessmentOnFileTheQuestionnaireRatesTheAnswers() throws Exception {
        logIn();
        FundTransferTest.session("maria", "Token#2024");
        AccountOpeningActivity opening = Robolectric.buildActivity(AccountOpeningActivity.class).setup().get();
        opening.findViewById(R.id.ll_info_right_button).performClick();
        LoginScreen.tap(opening.getString(R.string.btn_signin));
        TestBank.await(() -> LoginScreen.dialogText().contains(opening.getString(R.string.txt_logged_out)));
        LoginScreen.tap(opening.getString(R.string.btn_signin));
        UitfCsaQuestionnaireActivity questionnaire = next(opening, UitfCsaQuestionnaireActivity.class);

        // the most cautious answer to each of the nine questions: nine points, a conservative rating
        DetailScreenBinding answers = (DetailScreenBinding) binding(questionnaire);
        for (View answer : new View[]{answers.layout6mo1, answers.layoutNotAbsorb, answers.layoutPahfRow4, answers.layoutPr2,
                answers.layoutVl, answers.layoutVh, answers.layoutSi, answers.layoutAq, answers.layoutLd})
            answer.performClick();
        answers.actionButton.performClick();
        TrustCsaModel rating = shadowOf(questionnaire).getNextStartedActivity().getParcelableExtra("extra_csa_results");
        assertEquals(Integer.valueOf(9), rating.getScore());
        assertEquals("C", rating.getRiskProfile());
    }
}
