/*
 * Plays a load purchase through the launched app from login. It first enters a mobile number one
 * digit short so the form shows its error, then dismisses it and types ten digits so the purchase
 * goes through. The ledger is read before and after the purchase.
 */
package app.eload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.fundtransfer.requests.FundTransferTest;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Buying prepaid load: juan takes his peso savings' load quick action (its history's panel) to the dashboard's load form. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class ELoadTest {
    @Test
    public void buyingLoadDebitsPriceAndFeeAndShowsTheResult() throws Exception {
        Bank bank = TestBank.fresh().bank();
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
        // a number one digit short first: the form refuses it
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:001230004561,wait:1500,tap:E load,wait:1500,"
                + "pick:Account=001230004561,type:Mobile=917123456,pick:Sku=Regular Load 100,tap:Validate inputs");
        assertTrue(app.texts(), app.texts().contains("Error eload mobile"));
        // The second pass types into the field by its view id rather than its label.
        String result = app.play("dialog:OK,type:mobile_input=9171234567,tap:Validate inputs,wait:1000,tap:Confirm,wait:1500").texts();
        assertTrue(result, result.contains("Regular Load 100 has been sent to 09171234567."));
        // 102.00 is the 100 load price plus a 2.00 fee, both taken from the same savings account.
        assertEquals(before.subtract(new BigDecimal("102.00")), FundTransferTest.ledger(bank, "001230004561"));
    }
}
