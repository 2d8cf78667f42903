package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the mobile number from the dashboard's settings. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class ChangeMobileNumberTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    /**
     * From the start: the current number shown with its prefix, the new number by the field's words, first with its leading 0 (refused: the field takes ten digits), then
     * without it; the app puts the 0 before it and the bank keeps it (typed again on the screen opened anew, it is already theirs).
     */
    @Test
    public void newNumberIsTenDigitsWithoutTheLeadingZero() throws Exception {
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Settings,wait:500,tap:Change mobile");
        TestBank.await(() -> app.play("wait:100").texts().contains("+639171234567"));   // the current number, with the country's prefix for its 0
        assertFalse(app.texts(), app.texts().contains("Second input"));
        app.play("type:New mobile no (without the leading 0)=09181234567,tap:Submit new number");
        assertTrue(app.texts(), app.texts().contains("Please enter a valid mobile number."));
        app.play("dialog:Ok,type:09181234567=9181234567,tap:Submit new number");
        TestBank.await(() -> app.play("wait:100").texts().contains("Your mobile number has been successfully changed."));
        app.play("dialog:Ok,tap:Change mobile");
        TestBank.await(() -> app.play("wait:100").texts().contains("Submit new number"));
        app.play("type:New mobile no (without the leading 0)=9181234567,tap:Submit new number");
        TestBank.await(() -> app.play("wait:100").texts().contains("This is already your mobile number."));
    }
}
