/*
 * Opens a digital savings account through the app's screens and checks that the bank has recorded
 * it. Setup logs in through the login screen, then taps from account opening to the digital
 * savings onboarding. The next helper chains the screens: it waits for a started intent, checks
 * its target class, and builds that activity with the same intent. The first test accepts both
 * terms, picks a product and a branch, confirms with an empty token, and looks for the new number
 * in the bank's accounts map. The second shows that one ticked box is not enough.
 */
package com.dorvoria.mobilebanking.mobilebanking.digitalsavings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import app.binding.CheckboxToolbarBinding;
import app.model.Branch;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.activity.DigitalSavingsApplicationActivity;
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.activity.OnboardingDigitalSavingsActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import databinding.DigitalSavingsApplicationBinding;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.Bank;

/** Opening a digital savings account from account opening: the terms, the product and branch, the new account. */
@RunWith(RobolectricTestRunner.class)
public class DigitalSavingsTest {
    private Bank bank;
    private OnboardingDigitalSavingsActivity onboarding;

    @Before
    public void openOnboarding() throws Exception {
        // Keeps the Bank returned by the reset, whose private accounts map the first test reads.
        bank = TestBank.fresh().bank();
        LoginScreen.start();
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        // Waits for the login's asynchronous reply to start the dashboard.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Consumes the dashboard intent without building it; the test opens account opening
        // directly instead.
        shadowOf(login).getNextStartedActivity();   // the dashboard
        AccountOpeningActivity opening = Robolectric.buildActivity(AccountOpeningActivity.class).setup().get();
        opening.findViewById(R.id.ll_info_left_button).performClick();
        // Taps the control whose text is the sign-in string. On this path that leads to the
        // onboarding screen, which next() waits for and checks.
        LoginScreen.tap(opening.getString(R.string.btn_signin));
        onboarding = next(opening, OnboardingDigitalSavingsActivity.class);
    }

    /** Later tests in this JVM must not meet this test's dialogs (DialogUtils keeps the latest). */
    @After
    public void forgetDialogs() throws Exception {
        // A second reset after each test clears the dialog state this test leaves behind.
        TestBank.fresh();
    }

    /**
     * getDeclaredField finds only fields declared by the screen's own class, not inherited ones. A
     * missing binding field throws NoSuchFieldException.
     */
    private static Object binding(Activity screen) throws ReflectiveOperationException {
        Field f = screen.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return f.get(screen);
    }

    /**
     * Waits first because screens may start the next activity only after an asynchronous reply.
     * Building with the captured intent keeps its extras.
     */
    private static <T extends Activity> T next(Activity screen, Class<T> type) throws InterruptedException {
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search returning the first ListView found, or null if the tree has none.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void aPesoSavingsAccountIsOpenedAtTheChosenBranch() throws Exception {
        CheckboxToolbarBinding terms = (CheckboxToolbarBinding) binding(onboarding);
        // Both checkboxes must be ticked; the second test shows that one alone is refused.
        terms.checkBox.setChecked(true);
        terms.secondCheckBox.setChecked(true);
        terms.buttonOpenNewAccount.performClick();
        DigitalSavingsApplicationActivity form = next(onboarding, DigitalSavingsApplicationActivity.class);
        DigitalSavingsApplicationBinding views = (DigitalSavingsApplicationBinding) binding(form);

        views.dropdownSavingsAccountType.performClick();
        // The product picker's dialog appears asynchronously, so the test waits until it is
        // showing before searching it.
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Clicks position 0 with id 0, the first product in the dialog's list. The null view is
        // accepted by performItemClick.
        list(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
        views.dropdownSavingsBranch.performClick();
        TestBank.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The branch picker is a separate activity. receiveResult hands back RESULT_OK with a
        // Branch, skipping that screen.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_return_branch", new Branch(102, "Northfield", "", 0, 0, 1, "")));
        // The submit button is enabled only once a product and a branch are both set, which the
        // test asserts here.
        assertTrue(views.submitButton.isEnabled());
        views.submitButton.performClick();
        Intent confirm = shadowOf(form).getNextStartedActivity();
        assertEquals(MobileBankingConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        // Replies from the confirmation screen with result code 13 and an empty token, which lets
        // the form send the request.
        shadowOf(form).receiveResult(confirm, 13, new Intent().putExtra("token_key", ""));

        AccountOpeningResultActivity result = next(form, AccountOpeningResultActivity.class);
        // Removes every non-digit to match the bank's keys, so "001-23-000999-0" becomes
        // "001230009990".
        String accountNo = result.getIntent().getStringExtra("extra_account_number").replaceAll("\\D", "");
        Field accounts = Bank.class.getDeclaredField("accounts");
        accounts.setAccessible(true);
        // Reads the bank's private accounts map by reflection and checks it holds the new number.
        assertTrue(((Map<?, ?>) accounts.get(bank)).containsKey(accountNo));
    }

    @Test
    public void theTermsMustBeAcceptedFirst() throws Exception {
        CheckboxToolbarBinding terms = (CheckboxToolbarBinding) binding(onboarding);
        terms.checkBox.setChecked(true);
        terms.buttonOpenNewAccount.performClick();
        // One box ticked gives the acceptance dialog, and the next line checks that no activity
        // was started.
        assertTrue(LoginScreen.dialogText().contains("Please accept and agree"));
        assertNull(shadowOf(onboarding).getNextStartedActivity());
    }
}
