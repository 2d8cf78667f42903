package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The branch locator from the main screen once location is allowed: the bank's branches kept on the phone, a search, one branch with its numbers. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class BranchesTest {
    @Test
    public void aBranchFoundByNameShowsItsAddressAndNumbers() throws Exception {
        TestBank.fresh();
        // the bank's changes are asked for 5 s after the stored list shows; the list opens once calls are allowed
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Branch,allow,wait:8000,tap:Call fab,allow,tap:Call fab");
        assertTrue(app.texts(), app.texts().contains("Head Office\n") && app.texts().contains("Cebu Colon\n"));
        app.play("type:searchInput=Davao");
        assertFalse(app.texts(), app.texts().contains("Makati Ayala"));
        app.play("type:searchInput=makati,tap:Branch,wait:3000");
        assertTrue(app.screen() instanceof SingleBranchMapActivity);
        assertTrue(app.texts(), app.texts().contains("Makati Ayala\n") && app.texts().contains("8 Ayala Ave., Makati City\n"));
        app.play("tap:Phones");
        assertTrue(app.texts(), app.texts().contains("88171020\n") && app.texts().contains("09181020102\n"));
    }
}
