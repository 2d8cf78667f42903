package app.creditcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** A closed-loop card's payment to one of the bank's merchants, from the card drawer's Payments item, played from the launch. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class CreditCardPaymentTest {
    /** From the launch to the card's Payments screen, as litocard. */
    private static final String PAYMENTS = "wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=litocard,"
            + "type:password_field=Loop#2026,tap:Login,wait:2000,dialog:Cancel,wait:1000,menu:Menu Payments,wait:2000,dialog:Ok,";

    @Test
    public void aPaymentToTheSchoolIsChargedToTheCardAndShowsItsReference() throws Exception {
        Bank bank = TestBank.fresh().bank();
        RunApp app = RunApp.launch().play(PAYMENTS + "tap:Merchant,wait:1000,type:input_edit_text=Mercy,pick:Mercy Hospital,wait:500,"
                + "type:Patient No.=P-0417");   // a pick from the filtered list: its name and its form
        assertTrue(app.texts(), app.texts().contains("#input_password Mercy Hospital"));
        app.play("pick:Merchant=St. Jude College,wait:500,type:Student No.=2023-00417,pick:Term=Second Semester,"
                + "type:Amount=12500,tap:Submit");   // terms not accepted: nothing is confirmed
        assertTrue(app.texts(), app.texts().contains("Please accept and agree with the Terms and Conditions."));
        app.play("dialog:Ok,tap:Terms,tap:Submit,wait:1000");
        // the confirmation shows only what this screen reads: no idle Cancel or "Check box" of the deposit confirmation's
        assertTrue(app.texts(), app.texts().contains("#first_button Confirm") && !app.texts().contains("#cancel_button") && !app.texts().contains("Check box"));
        app.play("tap:Confirm,wait:2500");
        Map<String, String> filed = bank.lastFiled("ONLINE_AUTH");
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains(filed.get("refNo")));
        assertEquals("SCH01", filed.get("merchantCode"));
        assertEquals("2", filed.get("data2"));
        assertEquals("12500", filed.get("amount"));
    }

    @Test
    public void aTermPickedFromTheFilteredListIsShownAndSent() throws Exception {
        Bank bank = TestBank.fresh().bank();
        RunApp app = RunApp.launch().play(PAYMENTS + "tap:Merchant,wait:1000,pick:St. Jude College,wait:500,type:Student No.=2023-00417,"
                + "tap:Term,type:input_edit_text=sum,tap:Summer,wait:500");   // the Term list filtered by its search box
        assertTrue(app.texts(), app.texts().contains("#input_country Summer"));
        app.play("type:Amount=12500,tap:Terms,tap:Submit,wait:1000,tap:Confirm,wait:2500");
        Map<String, String> filed = bank.lastFiled("ONLINE_AUTH");
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains(filed.get("refNo")));
        assertEquals("3", filed.get("data2"));
    }

    @Test
    public void aTypedPatientNumberIsSentWithThePayment() throws Exception {
        Bank bank = TestBank.fresh().bank();
        RunApp app = RunApp.launch().play(PAYMENTS + "tap:Merchant,wait:1000,pick:Mercy Hospital,wait:500,type:Patient No.=P-0417,pick:Service=Out-patient,"
                + "type:Amount=3000,tap:Terms,tap:Submit,wait:1000,tap:Confirm,wait:2500");   // Patient No. is a typed label, Service a picked one
        Map<String, String> filed = bank.lastFiled("ONLINE_AUTH");
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains(filed.get("refNo")));
        assertEquals("P-0417", filed.get("data1"));
        assertEquals("OPD", filed.get("data2"));
    }
}
