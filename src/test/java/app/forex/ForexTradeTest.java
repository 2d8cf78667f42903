package app.forex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.fundtransfer.requests.FundTransferTest;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.math.BigDecimal;
import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Buying US dollars from the dashboard menu's foreign exchange: board rates, the deal form, the bank's books. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class ForexTradeTest {
    private Bank bank;

    @Before
    public void boardOpen() throws Exception {
        bank = TestBank.fresh().bank();
        // The board trades from 9:00 to 16:00, bank time.
        bank.clock = Clock.fixed(ZonedDateTime.now(ZoneId.of("Asia/Manila")).withHour(10).toInstant(), ZoneId.of("Asia/Manila"));
    }

    /** juan opens forex from the dashboard's menu and the deal form from the first rate's buy button (USD). */
    private static RunApp dealForm() throws Exception {
        return RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Home qa currency conversion,wait:1000,tap:button_forex_buy,wait:1000");
    }

    @Test
    public void buyingDollarsDebitsPesosAtTheBoardRateAndCreditsTheDollarAccount() throws Exception {
        BigDecimal pesos = FundTransferTest.ledger(bank, "001230004561"), dollars = FundTransferTest.ledger(bank, "001240001118");
        RunApp app = dealForm().play("tick:Terms check box,tap:Buy");   // the button that reads Buy, with no amount yet: refused
        assertTrue(app.texts(), app.texts().contains("Amount is required"));
        app.play("dialog:Ok,type:Amount=100,pick:PHP Debit account spinner=001230004561,pick:USD Credit account spinner=001240001118,"
                + "pick:Purpose1 spinner=Travel,pick:Purpose2 spinner=Tourism,tap:Buy,wait:1000");
        assertTrue(app.texts(), app.texts().contains("BUY $100.00 at ₱57.05") && app.texts().contains("001230004561 (₱5,705.00)"));   // the pesos, as on the done screen
        app.play("tap:Confirm,wait:1500");
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains("001230004561 (₱5,705.00)"));
        assertEquals(pesos.subtract(new BigDecimal("5705.00")), FundTransferTest.ledger(bank, "001230004561"));
        assertEquals(dollars.add(new BigDecimal("100.00")), FundTransferTest.ledger(bank, "001240001118"));
    }
}
