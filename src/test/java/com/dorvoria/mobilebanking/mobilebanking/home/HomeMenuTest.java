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
    }
}
