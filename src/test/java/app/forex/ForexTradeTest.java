package app.forex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.fundtransfer.requests.FundTransferTest;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.forex.activities.BuyAndSellForexActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import java.math.BigDecimal;
import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Buying US dollars from the dashboard menu's foreign exchange: board rates, the deal form, the bank's books. */
@RunWith(RobolectricTestRunner.class)
public class ForexTradeTest {
    private Bank bank;
    private Intent dashboard;

    @Before
    public void logIn() throws Exception {
        bank = TestBank.fresh().bank();
        // The board trades from 9:00 to 16:00, bank time.
        bank.clock = Clock.fixed(ZonedDateTime.now(ZoneId.of("Asia/Manila")).withHour(10).toInstant(), ZoneId.of("Asia/Manila"));
        LoginScreen.start();
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        dashboard = shadowOf(login).getNextStartedActivity();
    }

    /** Later tests in this JVM must not meet this test's dialogs (DialogUtils keeps the latest). */
    @After
    public void forgetDialogs() throws Exception {
        TestBank.fresh();
    }

    private BuyAndSellForexActivity openDealForm() throws Exception {
        HomeActivity menu = Robolectric.buildActivity(HomeActivity.class, dashboard).setup().get();
        menu.onOptionsItemSelected(shadowOf(menu).getOptionsMenu().findItem(R.id.menu_forex));
        HomeQuickAccessButtonContainerActivity home = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView rates = home.findViewById(R.id.recycler_view);
        TestBank.await(() -> rates.getAdapter() != null);
        // the blank row first, then USD
        rates.scrollToPosition(1);
        rates.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rates.layout(0, 0, 1000, 5000);
        rates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_forex_buy).performClick();
        Intent deal = shadowOf(home).getNextStartedActivity();
        assertEquals("57.05", deal.getStringExtra("rate_key"));
        return Robolectric.buildActivity(BuyAndSellForexActivity.class, deal).setup().get();
    }

    /** Taps the spinner, which lists all its items again, and picks one. */
    private static void pick(AutoCompleteTextView spinner, int position) throws InterruptedException {
        spinner.performClick();
        TestBank.await(() -> spinner.getAdapter().getCount() > position);
        spinner.setText(spinner.getAdapter().getItem(position).toString(), false);
        spinner.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    @Test
    public void buyingDollarsDebitsPesosAtTheBoardRateAndCreditsTheDollarAccount() throws Exception {
        BigDecimal pesos = FundTransferTest.ledger(bank, "001230004561"), dollars = FundTransferTest.ledger(bank, "001240001118");
        BuyAndSellForexActivity deal = openDealForm();
        AutoCompleteTextView purpose = deal.findViewById(R.id.purpose1_spinner);
        TestBank.await(() -> purpose.getAdapter().getCount() > 0);
        ((EditText) deal.findViewById(R.id.amount_edit_text)).setText("100");
        pick(deal.findViewById(R.id.debit_account_spinner), 0);
        pick(deal.findViewById(R.id.credit_account_spinner), 0);
        pick(purpose, 0);
        pick(deal.findViewById(R.id.purpose2_spinner), 0);
        ((CheckBox) deal.findViewById(R.id.terms_check_box)).setChecked(true);
        deal.buySellOnClick(null);
        Intent confirm = shadowOf(deal).getNextStartedActivity();
        assertEquals(MobileBankingConfirmationActivity.class.getName(), confirm.getComponent().getClassName());

        shadowOf(deal).receiveResult(confirm, 13, new Intent().putExtra("token_key", ""));
        assertEquals(MobileBankingResultActivity.class.getName(), LoginScreen.nextScreen(deal));
        assertEquals(pesos.subtract(new BigDecimal("5705.00")), FundTransferTest.ledger(bank, "001230004561"));
        assertEquals(dollars.add(new BigDecimal("100.00")), FundTransferTest.ledger(bank, "001240001118"));
    }

    @Test
    public void aDealWithoutAnAmountGoesNoFurther() throws Exception {
        BuyAndSellForexActivity deal = openDealForm();
        ((CheckBox) deal.findViewById(R.id.terms_check_box)).setChecked(true);
        deal.buySellOnClick(null);
        assertTrue(LoginScreen.dialogText().contains("Amount is required"));
        assertNull(shadowOf(deal).getNextStartedActivity());
    }
}
