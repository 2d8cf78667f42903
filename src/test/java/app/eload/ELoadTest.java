package app.eload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.binding.FormScreenBinding3;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Buying prepaid load for a mobile number on the dashboard's load form. */
@RunWith(RobolectricTestRunner.class)
public class ELoadTest {
    @Test
    public void buyingLoadDebitsPriceAndFeeAndShowsTheResult() throws Exception {
        Bank bank = TestBank.get().bank();
        FundTransferTest.session("juan", "Passw0rd!");
        // The login screen lists juan's peso accounts for load here after getAccounts.
        BankingApp.creditLimitMap.put("001230004561",
                new AccountNumberAndDetails("001230004561", "Savings", "PHP", "50,000.00"));
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ELoadFragment form = ELoadFragment.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        TestBank.await(() -> form.skuList.size() > 0);
        Field f = ELoadFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        FormScreenBinding3 views = (FormScreenBinding3) f.get(form);

        views.accountSpinner.setText("001230004561");
        views.mobileInput.setText("9171234567");
        views.skuInput.performClick();
        // The SKU picker hands back the product the user taps: price, code and label.
        form.onValuesReceived("100.00", "RL100", "Regular Load 100");
        views.buyButton.performClick();
        assertEquals(MobileBankingConfirmationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        form.onActivityResult(3, 13, new Intent().putExtra("token_key", ""));
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MobileBankingResultActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before.subtract(new BigDecimal("102.00")), FundTransferTest.ledger(bank, "001230004561"));
    }
}
