package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Retrieving a forgotten credit-card user ID from the card login, with the PIN the bank sent to the holder's phone;
 * the bank sends the user ID to the holder, the success page's Done returns to the card login. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class CreditCardForgotUserIdTest {
    @Test
    public void theCardsDetailsAndThePinSentLeadToTheSuccessPageAndBackToTheLogin() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:section_three,wait:500,tap:button_login,wait:1500,"
                + "tap:Forgot user id,wait:500,type:second_input=juan@example.com,type:second_edit_text_3=341234,"
                + "type:third_input=09171234567,tap:button,wait:1500,pin:input=09171234567,tap:second_button,wait:1500");
        assertEquals(CreditCardApplicationSuccessPage.class, app.screen().getClass());
        assertTrue(app.texts(), app.texts().contains("Success"));
        app.play("tap:Done,wait:1000");   // back to the card login
        assertEquals(CreditCardLoginActivity.class, app.screen().getClass());
    }
}
