/*
 * Onboards juan's soft token and checks the two branches that follow the get-ready screen. The
 * token app's package is registered with the shadow package manager when the steps screen should
 * open, and left out when the not-installed dialog should appear instead. getReady supplies the
 * shared first part: it logs juan in, waits until the status screen has both its caption and its
 * onboard button, taps the button and builds the get-ready screen from the intent it starts. A
 * third test sends maria's transfer with an empty token and expects the resulting dialog's status
 * button to start SoftTokenStatusActivity.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenGetReadyActivity;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenStatusActivity;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenStepsActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.IdentityServices;

/** Onboarding a soft token: status, get ready, then the activation password the token app takes. */
@RunWith(RobolectricTestRunner.class)
public class SoftTokenActivationTest {
    /** ResultPanelBinding's password text. */
    private static final int PASSWORD = 2131298813;

    @Before
    public void bank() throws Exception {
        // A fresh bank per test keeps earlier activations and sessions, such as the activations
        // map read below, from leaking into the next test.
        TestBank.fresh();
    }

    private SoftTokenGetReadyActivity getReady() throws Exception {
        // Opens a session for juan directly rather than through the login screen, so the status
        // screen's request is made as him.
        FundTransferTest.session("juan", "Passw0rd!");
        SoftTokenStatusActivity status = Robolectric.buildActivity(SoftTokenStatusActivity.class).setup().get();
        // the button shows from the start; the caption marks the bank's status answer
        TestBank.await(() -> ((TextView) status.findViewById(R.id.caption_text)).length() > 0 && status.findViewById(R.id.onboard_button).isShown());
        status.findViewById(R.id.onboard_button).performClick();
        // The intent started by the onboard button is consumed and used to build the get-ready
        // screen, which is returned already set up.
        return Robolectric.buildActivity(SoftTokenGetReadyActivity.class, shadowOf(status).getNextStartedActivity()).setup().get();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void activationPasswordIsTheOneTheBankIssued() throws Exception {
        // A bare PackageInfo with only the package name is enough for the package manager to
        // report the token app as installed.
        PackageInfo tokenApp = new PackageInfo();
        tokenApp.packageName = "com.entrust.identityGuard.mobile";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tokenApp);
        SoftTokenGetReadyActivity ready = getReady();
        ((CheckBox) ready.findViewById(R.id.optionCheckBox)).setChecked(true);
        // The box is ticked first because the positive button is pressed only after agreeing.
        ready.findViewById(R.id.positive_button).performClick();
        SoftTokenStepsActivity steps = Robolectric.buildActivity(SoftTokenStepsActivity.class, shadowOf(ready).getNextStartedActivity()).setup().get();
        // The password view is looked up by the raw id held in PASSWORD rather than through R.
        TextView password = steps.findViewById(PASSWORD);
        // The password reaches the screen asynchronously from the bank, so the test waits until
        // the text is non-empty.
        TestBank.await(() -> password.length() > 0);
        // activations is a private field, so reflection is used. The first element stored under
        // "C0001" is the password the bank issued, and the screen must show exactly that.
        java.lang.reflect.Field issued = IdentityServices.class.getDeclaredField("activations");
        issued.setAccessible(true);
        assertEquals(((Map<String, String[]>) issued.get(TestBank.get().identity())).get("C0001")[0], password.getText().toString());
    }

    @Test
    public void withoutTheTokenAppTheStepsDoNotOpen() throws Exception {
        SoftTokenGetReadyActivity ready = getReady();
        ((CheckBox) ready.findViewById(R.id.optionCheckBox)).setChecked(true);
        ready.findViewById(R.id.positive_button).performClick();
        // getNextStartedActivity returns null when nothing was started, which shows that the steps
        // screen never opened without the token app.
        assertEquals(null, shadowOf(ready).getNextStartedActivity());
        assertTrue(LoginScreen.dialogText().contains(ready.getString(R.string.app_not_installed_msg)));
    }

    /** A transfer that needs a token sent without one (code 165) offers the soft-token status. */
    @Test
    public void code165OffersTheSoftTokenStatus() throws Exception {
        FundTransferTest.session("maria", "Token#2024");
        // The source account is entered into fundTransferMap by hand so the form recognises
        // 001330001001 without first loading maria's accounts.
        BankingApp.fundTransferMap.put("001330001001", new AccountNumberAndDetails("001330001001", "Checking", "PHP", "500,000.00"));
        FundTransferTest.Host screen = Robolectric.buildActivity(FundTransferTest.Host.class).setup().get();
        ((android.widget.EditText) screen.findViewById(R.id.typeSpinner)).setText("001330001001");
        ((android.widget.EditText) screen.findViewById(R.id.referenceInput)).setText("001230004579");
        ((android.widget.EditText) screen.findViewById(R.id.amountInput)).setText("1500.00");
        ((android.widget.EditText) screen.findViewById(R.id.bankSpinner)).setText(screen.getResources().getStringArray(R.array.transfer_reasons)[0]);
        screen.findViewById(R.id.submitButton).performClick();
        // The confirmation screen's intent is consumed but never built, and its result is
        // delivered straight to the form below.
        shadowOf(screen).getNextStartedActivity();
        Fragment form = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Request code 3 with result code 13 and an empty token_key stands for confirming without
        // a token, which is what draws the bank's code 165.
        form.onActivityResult(3, 13, new Intent().putExtra("token_key", ""));
        // The dialog is built asynchronously once the bank answers, so the test waits until it
        // offers the status button.
        TestBank.await(() -> LoginScreen.dialogText().contains(screen.getString(R.string.status)));
        LoginScreen.tap(screen.getString(R.string.status));
        // The tap's work is posted to the main looper, which has to run before the started
        // activity can be read.
        ShadowLooper.idleMainLooper();
        assertEquals(SoftTokenStatusActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
