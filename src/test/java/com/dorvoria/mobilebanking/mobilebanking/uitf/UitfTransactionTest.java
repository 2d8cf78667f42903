/*
 * Opens juan's UITF account from the dashboard before each test and waits until its details screen
 * shows the card with both transaction sections clickable. sectionOne leads to a contribution and
 * sectionTwo to a redemption; the resulting form is filled through its binding, read reflectively.
 * Picks from drop-downs go through the latest dialog's list, and confirm() answers the
 * confirmation screen without a token before expecting the result screen. Ledger balances of
 * 001230004561 are compared before and after. Amounts are typed without a decimal point, so
 * "200000" reads as 2000.00.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import app.binding.FormScreenBinding8;
import app.binding.MainScreenBinding2;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfDetailsActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfTransactionActivity;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import home.AccountsFragment;
import java.math.BigDecimal;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.Bank;

/** The UITF account on the dashboard: its certificates, a contribution, a cash redemption of the holding. */
@RunWith(RobolectricTestRunner.class)
public class UitfTransactionTest {
    private Bank bank;
    private UitfDetailsActivity details;
    private MainScreenBinding2 detailViews;

    @Before
    public void openTheFund() throws Exception {
        bank = TestBank.fresh().bank();
        LoginScreen.start();
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The dashboard is built from the intent the login started, so the accounts fragment it
        // holds belongs to juan's session.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // the fund's row on the account list hands its account to the list's listener
        ((AccountsFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.my_accounts)))
                .showFundDetails((AccountBalanceItem) BankingApp.loanMap.get("901230000001"));
        // The details screen must be the next one started; next() fails the setup if a different
        // screen opened.
        details = next(home, UitfDetailsActivity.class);
        detailViews = (MainScreenBinding2) binding(details);
        // the fund's answer shows the card and, for a fund open to transactions, joins the two sections
        TestBank.await(() -> detailViews.cardView.getVisibility() == View.VISIBLE && detailViews.sectionOne.hasOnClickListeners());
    }

    /** Later tests in this JVM must not meet this test's dialogs (DialogUtils keeps the latest). */
    @After
    public void forgetDialogs() throws Exception {
        TestBank.fresh();
    }

    /**
     * getDeclaredField looks only at the activity's own class, so the binding field must be
     * declared there. Otherwise NoSuchFieldException is thrown.
     */
    private static Object binding(Activity screen) throws ReflectiveOperationException {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return f.get(screen);
    }

    /**
     * Waits for the screen to start something, consumes that intent, checks it targets type, and
     * builds and sets up that activity from it.
     */
    private static <T extends Activity> T next(Activity screen, Class<T> type) throws InterruptedException {
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search in child order that returns the first ListView, or null when the tree has
     * none.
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

    /**
     * The latest dialog must hold a ListView, or list() returns null and this throws. Position 0
     * picks the first option, and idling the looper lets the pick's posted work reach the form.
     */
    private static void pickFirst() {
        list(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Confirms with no token (juan has none) and waits for the result screen. */
    private static void confirm(Activity screen) throws InterruptedException {
        // The confirmation screen is started asynchronously after submit, so the test waits for it
        // before reading the intent.
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        // Result code 13 with an empty token_key confirms without a token, since juan has none.
        shadowOf(screen).receiveResult(confirm, 13, new Intent().putExtra("token_key", ""));
        // The result screen must follow; any other screen, or none, fails the assertion.
        assertEquals(MobileBankingResultActivity.class.getName(), LoginScreen.nextScreen(screen));
    }

    @Test
    public void aContributionIsDebitedFromTheSourceAccount() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
        detailViews.sectionOne.performClick();
        UitfTransactionActivity contribute = next(details, UitfTransactionActivity.class);
        FormScreenBinding8 form = (FormScreenBinding8) binding(contribute);
        form.dropdownSourceAccountNo.performClick();
        pickFirst();
        // Entered as cents, 200000 is 2000.00, the amount the ledger check subtracts.
        form.editTextAmount.setText("200000");
        form.submitButton.performClick();
        confirm(contribute);
        assertEquals(before.subtract(new BigDecimal("2000.00")), FundTransferTest.ledger(bank, "001230004561"));
    }

    @Test
    public void aCashRedemptionCreditsTheWholeHoldingToTheSettlementAccount() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
        // sectionTwo opens the same transaction screen for a redemption instead of a contribution.
        detailViews.sectionTwo.performClick();
        UitfTransactionActivity redeem = next(details, UitfTransactionActivity.class);
        FormScreenBinding8 form = (FormScreenBinding8) binding(redeem);
        form.dropdownWithdrawType.performClick();
        pickFirst();
        // The first withdraw type in the list has to be cash; this redemption credits money, not
        // units.
        assertEquals(redeem.getString(R.string.uitf_lbl_cash), form.dropdownWithdrawType.getText().toString());
        form.submitButton.performClick();
        confirm(redeem);
        // 12,000 units at the NAVPU of 1.25
        assertEquals(before.add(new BigDecimal("15000.00")), FundTransferTest.ledger(bank, "001230004561"));
    }

    @Test
    public void aContributionBelowTheMinimumIsRefused() throws Exception {
        detailViews.sectionOne.performClick();
        UitfTransactionActivity contribute = next(details, UitfTransactionActivity.class);
        FormScreenBinding8 form = (FormScreenBinding8) binding(contribute);
        form.dropdownSourceAccountNo.performClick();
        pickFirst();
        // 99900 reads as 999.00, and the form refuses it before any confirmation screen starts.
        form.editTextAmount.setText("99900");
        form.submitButton.performClick();
        assertTrue(LoginScreen.dialogText().contains("Please input required fields."));
        // No started activity shows that the refusal stopped the flow at the form.
        assertNull(shadowOf(contribute).getNextStartedActivity());
    }
}
