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
        // juan's dollar savings (the second row) offers no QR: its menu is the nickname and hide entries
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:icon_image#2,tap:Account hide confirm positive option,"
                + "dialog:Account hide confirm positive option,wait:1500");
        assertTrue(app.texts(), app.texts().contains("001240001118"));   // the bank's answer names it
        String shown = app.play("dialog:OK,wait:1500").texts();
        assertTrue(shown, !shown.contains("001240001118") && shown.contains("001230004561"));
    }
}
