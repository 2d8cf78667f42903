package app.eload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import app.binding.FormScreenBinding3;
import app.fundtransfer.requests.FundTransferTest;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.Bank;

/** Buying prepaid load: juan logs in, takes an account's load quick action to the dashboard's load form. */
@RunWith(RobolectricTestRunner.class)
public class ELoadTest {
    private Bank bank;
    private HomeActivity home;
    private ELoadFragment form;
    private FormScreenBinding3 views;

    @Before
    public void openLoadForm() throws Exception {
        bank = TestBank.fresh().bank();
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        LoginScreen.nextScreen(login);
        // An account's sixth quick action (AccountHistoryTransactionActivity) opens the load form so.
        String label = login.getString(2131954519);
        HomeActivity.startWithQuickAction(login, label, "001230004561");
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        TestBank.await(() -> home.getSupportFragmentManager().findFragmentByTag(label) != null);
        form = (ELoadFragment) home.getSupportFragmentManager().findFragmentByTag(label);
        TestBank.await(() -> form.skuList.size() > 0);
        Field f = ELoadFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        views = (FormScreenBinding3) f.get(form);
    }

    @Test
    public void buyingLoadDebitsPriceAndFeeAndShowsTheResult() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
        views.accountSpinner.setText("001230004561");
        views.mobileInput.setText("9171234567");
        views.skuInput.performClick();
        // The picker lists the bank's products; the second is Regular Load 100.
        find((android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1);
        views.buyButton.performClick();
        assertEquals(MobileBankingConfirmationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The confirmation screen hands back result 13 when the user confirms (juan has no token).
        form.onActivityResult(3, 13, new Intent().putExtra("token_key", ""));
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MobileBankingResultActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before.subtract(new BigDecimal("102.00")), FundTransferTest.ledger(bank, "001230004561"));
    }

    @Test
    public void aNumberOfWrongLengthIsRefusedOnTheForm() throws Exception {
        views.accountSpinner.setText("001230004561");
        views.mobileInput.setText("917123456");
        views.skuInput.performClick();
        find((android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1);
        views.buyButton.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(LoginScreen.dialogText().contains(home.getString(com.dorvoria.mobilebanking.R.string.error_eload_mobile)));
    }

    private static ListView find(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ListView) return (ListView) group.getChildAt(i);
            if (group.getChildAt(i) instanceof android.view.ViewGroup) {
                ListView found = find((android.view.ViewGroup) group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
