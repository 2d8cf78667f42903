package com.dorvoria.mobilebanking.mobilebanking.uitf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import app.binding.DetailScreenBinding;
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
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaResultsActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaQuestionnaireActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfRiskDisclosureActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    private static <T extends Activity> T next(Activity screen, Class<T> type) throws InterruptedException {
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The drawable of the first circle in the row of the answer shown with that text. */
    private static int circle(RunApp app, String answer) {
        ArrayList<View> found = new ArrayList<>();
        app.screen().getWindow().getDecorView().findViewsWithText(found, answer, View.FIND_VIEWS_WITH_TEXT);
        return shadowOf(((ImageView) ((ViewGroup) found.get(0).getParent()).getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    /** From the start: rosa (no assessment on file) opens an account from the dashboard and signs in again, answers the questionnaire
     *  by its answers' words (those below the screen wait for its column to scroll), asks for her fund type before picking one, agrees to
     *  the conforme's two disclosures, and her first contribution opens the trust account. */
    @Test
    @Category(RunApp.class)
    public void theTrustAccountOpensFromTheStart() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001230005551");
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,"
                + "type:second_input_field=rosa,type:input_field=Expired#1,tap:Login,wait:2000,dialog:Not now,wait:2000,dialog:OK,"
                + "wait:2000,tap:Cancel,wait:1000,tap:Open account,wait:1500,tap:Session request,wait:500,dialog:Sign in,wait:2000,"
                + "dialog:Sign in,wait:2000,tap:Funds intact,tap:Safety funds,tap:Time deposit#1,tap:Time deposit#2,"
                + "tap:Conservative investor,tap:Short term,tap:Very important,tap:Dmmf,tap:Hundred percent,wait:500");
        assertEquals(R.drawable.ic_selected_circle, circle(app, "Funds intact"));   // the circle beside each answer marks it
        assertEquals(R.drawable.ic_blank_circle, circle(app, "Regular income"));
        app.play("tap:Uitf csa results,wait:1500,tap:Conforme,tap:Uitf conforme,wait:500");
        assertTrue(app.texts(), app.texts().contains("Please chose fund type"));
        app.play("dialog:Ok,tap:input_1,wait:500,pick:Fund type 2 11,tap:Uitf conforme,wait:1500,tap:Has account number,wait:500,"
                + "pick:Savings 5551,tap:Risk disclosure,wait:1500,tap:I have read the risk disclosure,tap:I agree to the risk disclosure,tap:Done,wait:1000,"
                + "tap:Fund details,wait:1500,tap:I agree to the fund details,tap:Done,wait:1000,tap:Continue,wait:2000,type:Edit text amount=100000,"
                + "tap:Name input,wait:500,pick:001230005551,tap:Submit,wait:1000,tap:Submit,wait:500");   // no code first: refused
        assertTrue(app.texts(), app.texts().contains("Please enter the code."));
        app.play("dialog:Ok,tap:Submit,wait:1000,type:Code=123456,tap:Submit,wait:2500");
        assertEquals(AccountOpeningResultActivity.class, app.screen().getClass());
        assertTrue(app.texts(), app.texts().contains("You have successfully opened a Fund type 2 11."));
        assertEquals(before.subtract(new BigDecimal("1000.00")), FundTransferTest.ledger(bank, "001230005551"));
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

    /** A second tap on the agreed risk disclosure only clears it: the disclosure does not open again. */
    @Test
    public void aSecondTapOnTheAgreedRiskDisclosureClearsIt() throws Exception {
        UitfConformeActivity conforme = Robolectric.buildActivity(UitfConformeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UitfConformeActivity.class).putExtra("extra_fund_type", "Fund type 2 11")).setup().get();
        CheckBox box = conforme.findViewById(R.id.checkBox2);
        box.performClick();
        Intent disclosure = shadowOf(conforme).getNextStartedActivity();
        assertEquals(UitfRiskDisclosureActivity.class.getName(), disclosure.getComponent().getClassName());
        shadowOf(conforme).receiveResult(disclosure, Activity.RESULT_OK, new Intent());
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(box.isChecked());
        assertNull(shadowOf(conforme).getNextStartedActivity());
    }

    /** A rating that comes without a risk profile offers no fund types: a tap on the fund type says so. */
    @Test
    public void aRatingWithoutARiskProfileOffersNoFundTypes() throws Exception {
        TrustCsaModel rating = new TrustCsaModel("1", null, null, null, null, null, null, null, null, null, "Y", null, 20, null, null);
        UitfCsaResultsActivity results = Robolectric.buildActivity(UitfCsaResultsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UitfCsaResultsActivity.class).putExtra("extra_csa_results", rating)).setup().get();
        SeekBarSettingsBinding views = (SeekBarSettingsBinding) binding(results);
        views.radioButton1.performClick();
        views.input1.performClick();
        assertTrue(LoginScreen.dialogText(), LoginScreen.dialogText().contains(results.getString(R.string.no_fund_types)));
    }
}
