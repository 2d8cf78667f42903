package com.dorvoria.mobilebanking.mobilebanking.eldetro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.fundtransfer.requests.FundTransferTest;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Sending a cash-pickup remittance: the courier pickup centres come from the bank for the amount; the remittance waits for pickup and is refunded. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class EldeTroRequestTest {
    @Test
    public void aPickupIsSentListedAsOutstandingAndRefunded() throws Exception {
        Bank bank = TestBank.fresh().bank();
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Send remittance,wait:1500,"
                + "menu:Transmit remittance,wait:1000,pick:Account=001230004561,tap:Courier");
        // a courier picked before the amount: the form asks for the amount first
        assertTrue(app.texts(), app.texts().contains(app.screen().getString(R.string.fieldEmptyDesiredAmount)));
        app.play("dialog:Ok,tick:Same bank");
        assertFalse(app.texts(), app.texts().contains("Beneficiary name"));   // a same-bank pickup takes no beneficiary: its row hides
        app.play("tick:Same bank,type:Amount=500,pick:Courier=Northern Express Padala,"
                + "pick:Purpose=Eldetro purpose 1,type:Beneficiary name=Lorna Reyes,"
                + "type:Beneficiary address=12 Mabini St Quezon City,type:Beneficiary contact=09181112222,tap:Submit request,wait:1000");
        assertTrue(app.texts(), app.texts().contains("Courier fee"));   // the confirmation names the courier's fee
        app.play("tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Ready for pickup"));
        assertEquals(before.subtract(new BigDecimal("550.00")), FundTransferTest.ledger(bank, "001230004561"));   // the amount and the courier's fee
        app.play("tap:Done,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Lorna Reyes") && app.texts().contains("Ready for pickup"));
        app.play("tap:Refund,wait:500");   // the refund's dialog asks, and closed, the remittance stays
        assertTrue(app.texts(), app.texts().contains("Refund transaction") && app.texts().contains("Refund this transaction?"));
        app.play("dialog:Close,wait:500");
        assertTrue(app.texts(), app.texts().contains("Lorna Reyes"));
        app.play("tap:Refund,wait:500,dialog:Refund");
        TestBank.await(() -> app.play("wait:100").texts().contains("Transaction refunded"));
        assertTrue(app.texts(), app.texts().contains("The remittance has been refunded to your account."));
        app.play("dialog:Ok,wait:500");
        assertFalse(app.texts(), app.texts().contains("Lorna Reyes"));
        assertEquals(before.subtract(new BigDecimal("50.00")), FundTransferTest.ledger(bank, "001230004561"));
    }
}
