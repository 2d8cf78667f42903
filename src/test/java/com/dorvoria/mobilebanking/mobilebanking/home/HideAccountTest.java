package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hiding (unlinking) an account from the dashboard through the menu of its row. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class HideAccountTest {
    @Test
    public void aHiddenAccountLeavesTheDashboard() throws Exception {
        TestBank.fresh();
        // juan's only checking account (the third row); its confirm is dismissed once, then taken
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:Options#3,tap:Account hide confirm positive option,"
                + "dialog:Dismiss,tap:Options#3,tap:Account hide confirm positive option,dialog:Account hide confirm positive option,wait:1500");
        assertTrue(app.texts(), app.texts().contains("001230004579"));   // the bank's answer names it
        String shown = app.play("dialog:OK,wait:1500").texts();
        assertTrue(shown, !shown.contains("001230004579") && !shown.contains("Checking Accounts") && shown.contains("001230004561"));
    }
}
