/*
 * Drives the card login's forgot-password form with RunApp scripts and checks the holder's private
 * cardPassword field through reflection. The test expects the password to stay the same while the
 * form is incomplete or the e-mail is invalid, and to be replaced once the bank accepts the
 * request. The customer and field helpers look up the holder record inside TestBank's bank and
 * open its private members. The bank is reset both before and after the test so the changed
 * password does not carry over.
 */
package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asking for a temporary credit-card password from the card login, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class CreditCardForgotPasswordTest {
    /** From the start: the form asks for the user ID, typed in its field by its word, and refuses an invalid e-mail before anything is
     * sent; the bank then gives a temporary password. */
    @Test
    public void matchingDetailsGetATemporaryPasswordOnceTheUserIdIsTyped() throws Exception {
        TestBank.fresh();
        Object juan = customer();
        // Kept for comparison: the same holder object is read again after each step, so equality
        // means the bank left the password alone.
        Object oldPassword = field(juan, "cardPassword").get(juan);
        try {
            RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,wait:1000,tap:Forgot password,"
                    + "wait:500,type:Email=juan.example.com,type:Phone=09171234567,type:Card digits=341234,"
                    + "tap:Submit request,wait:300");
            assertTrue(app.texts(), app.texts().contains("Please enter your user ID."));
            app.play("dialog:Ok,type:User id=juancard,tap:Submit request,wait:300");
            assertTrue(app.texts(), app.texts().contains("Please enter a valid email address."));
            assertEquals(oldPassword, field(juan, "cardPassword").get(juan));
            app.play("dialog:Ok,type:juan.example.com=juan@example.com,tap:Submit request");
            // The bank's answer may not arrive at once, so the check is repeated, each time
            // playing a 100 ms wait, until the success page is the screen.
            TestBank.await(() -> app.play("wait:100").screen() instanceof CreditCardApplicationSuccessPage);
            assertEquals(app.texts(), CreditCardApplicationSuccessPage.class, app.screen().getClass());
            assertNotEquals(oldPassword, field(juan, "cardPassword").get(juan));
            assertTrue(app.texts(), app.texts().contains("A temporary password has been sent to your mobile banking inbox."));
        } finally {
            // Resetting again restores the original password for later tests even when an
            // assertion above fails.
            TestBank.fresh();
        }
    }

    private static Object customer() throws Exception {
        Object bank = TestBank.get().bank();
        // byCardUser is private to the bank, so it is opened by reflection; the key is the user ID
        // the form is filled with.
        Method byCardUser = bank.getClass().getDeclaredMethod("byCardUser", String.class);
        byCardUser.setAccessible(true);
        return byCardUser.invoke(bank, "juancard");
    }

    private static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
