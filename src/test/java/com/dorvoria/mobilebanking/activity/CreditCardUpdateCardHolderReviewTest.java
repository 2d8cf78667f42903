package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/**
 * The cardholder update from the card drawer, played from the launch: the form shows the current e-mail and mobile number under their labels,
 * asks for an ID photo, takes the new details with an address from the local address list, and the review files them; the
 * bank ends the card session, so going back to the card home asks for a new login.
 */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class CreditCardUpdateCardHolderReviewTest {
    /** From the launch to the cardholder update form, as juancard. */
    private static final String FORM = "wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
            + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,menu:Menu update cardholder,wait:1500";

    @Test
    public void theConfirmedUpdateIsFiledAndTheCardholderMustLogInAgain() throws Exception {
        Bank bank = TestBank.fresh().bank();
        RunApp app = RunApp.launch().play(FORM);
        assertTrue(app.texts(), app.texts().contains("juan@example.com") && app.texts().contains("09171234567"));
        assertTrue(app.texts(), app.texts().contains("E-mail") && app.texts().contains("Mobile No."));   // filled, each keeps its label
        app.play("tap:Next");   // no ID photo yet
        assertTrue(app.texts(), app.texts().contains("Please attach a photo of your valid ID."));

        app.play("dialog:Ok,type:email_address_edittext=juan.new@example.com,pick:present_province_spinner=CEBU,"
                + "pick:present_city_spinner=MANDAUE CITY,pick:present_barangay_spinner=BAKILID");
        assertTrue(app.texts(), app.texts().contains("Present province") && app.texts().contains("Present barangay"));   // picked, each keeps its label
        app.play("tap:Attach a photo of your valid ID,photo,wait:500,tap:Next,wait:1000,tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Your request to update your information has been received."));
        Map<String, String> filed = bank.lastFiled("CARDHOLDER_UPDATE");
        assertEquals("juan.new@example.com", filed.get("email"));
        assertEquals("Valid ID", filed.get("docType"));
        assertEquals("072230001 072230 6014", filed.get("brgyCode") + " " + filed.get("cityCode") + " " + filed.get("zipCode"));

        app.play("tap:Done,wait:1500");   // back to the card home, whose session the bank has ended
        assertTrue(app.texts(), app.screen() instanceof CreditCardHomeActivity && app.texts().contains("Session Timeout"));
    }

    @Test
    public void theNextCardLoginSeesItsOwnEmailAndMobile() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play(FORM + ",menu:Menu logout,dialog:Log Out,wait:500,type:username_field=litocard,"
                + "type:password_field=Loop#2026,tap:Login,wait:2000,menu:Menu update cardholder,wait:1500");
        assertTrue(app.texts(), app.texts().contains("lito@example.com") && app.texts().contains("09171230000"));
    }
}
