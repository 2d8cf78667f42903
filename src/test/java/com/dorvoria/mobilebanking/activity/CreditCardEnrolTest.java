package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Enrolling a credit card for online access (user ID and password) from the main screen, with the PIN the bank sent to the holder's phone:
 *  the user ID first left out and asked for. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class CreditCardEnrolTest {
    @Test
    public void enrollingWithThePinSentGivesTheCardANewLogin() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,wait:500,tap:Login,wait:1500,"
                + "tap:Enroll,wait:500,dialog:I acknowledge,type:Email address=juan@example.com,type:Card no last six digits=341234,"
                + "type:Mobile no=09171234567,tap:Submit,wait:1500,tap:Resend OTP,dialog:Resend,dialog:Ok,"   // only the PIN sent again is taken
                + "pin:Input=09171234567,tap:Validate otp,wait:1500,"
                + "type:Password=Online#2026,type:Confirm password=Online#2026,tap:Confirm,wait:300");
        assertFalse(app.screen().findViewById(R.id.cancelButton).isShown());   // no Cancel that does nothing; Confirm under the fields
        int[] field = new int[2], confirm = new int[2];
        app.screen().findViewById(R.id.passwordInput).getLocationOnScreen(field);
        app.screen().findViewById(R.id.submitButton).getLocationOnScreen(confirm);
        assertTrue(confirm[1] > field[1]);
        assertTrue(app.texts(), app.texts().contains("Please enter your user ID."));   // the user ID, its field shown as typed
        assertEquals(null, ((EditText) app.screen().findViewById(R.id.passwordInput)).getTransformationMethod());
        app.play("dialog:Ok,type:User id=juanonline,tap:Confirm,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Enrollment Successful"));
        Method byCardUser = Bank.class.getDeclaredMethod("byCardUser", String.class);
        byCardUser.setAccessible(true);
        Object holder = byCardUser.invoke(TestBank.get().bank(), "juanonline");
        Field password = holder.getClass().getDeclaredField("cardPassword");
        password.setAccessible(true);
        assertEquals("Online#2026", password.get(holder));
    }
}
