package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's options menu opens the merchant payment and the card application, as it opens forex and chequebooks. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class HomeMenuTest {
    @Test
    public void theMenuOpensTheMerchantPaymentAndTheCardApplication() throws Exception {
        TestBank.fresh();
        // the merchant form, confirmed without a source account, then with one: without a scan it has no merchant to pay
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Pay Merchant,wait:1500,tap:submit_button_6");
        assertTrue(app.texts(), app.texts().contains("Please select a source account no."));
        String merchant = app.play("dialog:Ok,pick:Source account=001230004561,type:Amount=50000,tap:submit_button_6").texts();
        assertTrue(merchant, merchant.contains("Savings 4561: PHP 81,000.00") && merchant.contains("Please enter a destination account no."));
        String card = app.play("dialog:Ok,back,wait:500,menu:Apply for a Credit Card,wait:1500,tap:button,wait:1000").texts();
        assertTrue(card, card.contains("Apply for a credit card") && card.contains("Application eligibility instructions"));
        // the card application: a labelled card picked, its form submitted empty (each missing field listed), then filled to its photos and terms
        String empty = app.play("tap:CLASSIC MASTERCARD,tap:actionButton,wait:500,tap:button_2,wait:300").texts();
        assertTrue(empty, empty.contains("CLASSIC MASTERCARD") && empty.contains("Mailing address"));
        String terms = app.play("dialog:Close,pick:payment_option_spinner=Semi-Monthly,pick:due_date_spinner=List of semi monthly 2,"
                + "pick:minimum_amount_due_spinner=List of minimum amount classic semi monthly 1,type:name_to_appear_on_card_edittext=JUAN P DELA CRUZ,"
                + "tap:fourth_radio_button,wait:300,tap:button_2,wait:500,pick:spinner=Address details 1,tap:second_card,wait:300,tap:card,wait:300,tap:button,wait:500").texts();
        assertTrue(terms, terms.contains("Credit card application terms and conditions"));
    }
}
