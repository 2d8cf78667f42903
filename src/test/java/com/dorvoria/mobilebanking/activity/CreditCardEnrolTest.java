package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Enrolling a credit card for online access (user ID and password) from the main screen, with the PIN the bank sent to the holder's phone. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class CreditCardEnrolTest {
    @Test
    public void enrollingWithThePinSentGivesTheCardANewLogin() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,wait:500,tap:section_three,wait:500,tap:button_login,wait:1500,"
                + "tap:enroll_button,wait:500,dialog:I acknowledge,type:second_input=juan@example.com,type:second_edit_text_3=341234,"
                + "type:third_input=09171234567,tap:button,wait:1500,pin:input=09171234567,tap:second_button,wait:1500,"
                + "type:passwordInput=juanonline,type:emailInput=Online#2026,type:nameInput=Online#2026,tap:submitButton,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Enrollment Successful"));
        Method byCardUser = Bank.class.getDeclaredMethod("byCardUser", String.class);
        byCardUser.setAccessible(true);
        Object holder = byCardUser.invoke(TestBank.get().bank(), "juanonline");
        Field password = holder.getClass().getDeclaredField("cardPassword");
        password.setAccessible(true);
        assertEquals("Online#2026", password.get(holder));
    }
}
