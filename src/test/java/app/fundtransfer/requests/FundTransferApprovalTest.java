package app.fundtransfer.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/**
 * A corporate checker approves a maker's transfer, on one phone from the launch: maria files it with her token's
 * code and it waits; ramon logs in after her, opens it from the transfer requests and approves it with his.
 */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class FundTransferApprovalTest {
    @Test
    public void theCheckerApprovesAndTheMoneyMoves() throws Exception {
        Bank bank = TestBank.fresh().bank();
        BigDecimal before = FundTransferTest.ledger(bank, "001230007771");
        RunApp app = RunApp.launch().play(RunApp.logIn("maria", "Token#2024", true) + ",tap:Transfer,wait:1500,pick:typeSpinner="
                + "001330001001,type:referenceInput=001230007771,type:amountInput=2500.00,pick:bankSpinner=Family support,"
                + "tap:submitButton,wait:1000,tap:check_box_2,tap:Confirm,wait:500,tap:Submit,wait:500");   // no code first: refused
        assertTrue(app.texts(), app.texts().contains("Please enter the code."));
        app.play("dialog:Ok,tap:Confirm,wait:500,token:code_input=maria,tap:Submit,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Your transfer is waiting for approval."));
        assertEquals(before, FundTransferTest.ledger(bank, "001230007771"));

        app.play("tap:Done,wait:1500,back,wait:1000,type:second_input_field=ramon,type:input_field=Checker#55,tap:Login,wait:2000,"
                + "token:code_input=ramon,tap:Submit,wait:2000,dialog:Cancel,tap:Transfer,wait:1500,tap:2\\,500.00,wait:1000,"
                + "tap:Mb approve,tap:Submit,dialog:Ok,tap:Mb approve,token:code_input=ramon,tap:Submit,wait:2000");   // (no code first: refused)
        assertTrue(app.texts(), app.texts().contains("The transfer has been approved."));
        assertEquals(before.add(new BigDecimal("2500.00")), FundTransferTest.ledger(bank, "001230007771"));
    }
}
