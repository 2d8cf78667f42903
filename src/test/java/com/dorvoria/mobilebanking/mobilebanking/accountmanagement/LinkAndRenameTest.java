/*
 * Runs the whole app through RunApp scripts of comma-separated steps, checking the text on screen
 * after each stage. One test logs in, enrolls an unlinked account from the menu, confirms the
 * dialogs, then renames the account from its row's options. The other checks how the account
 * number field handles one digit too many.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Linking one's unlinked account to the dashboard, then renaming it from its row's menu. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class LinkAndRenameTest {
    @Test
    public void aLinkedAccountTakesItsNewNickname() throws Exception {
        TestBank.fresh();
        // The wait steps give the asynchronous bank calls time to answer before the next dialog
        // step looks for a button.
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Enroll account1,wait:300,type:account_number_field=001-23-000999-0,"
                + "tap:Validate account number,dialog:Enroll account positive,wait:1500,dialog:OK,wait:2000");
        // The number was typed with dashes, but the list shows it as plain digits, 001-23-000999-0
        // becoming 001230009990.
        assertTrue(app.texts(), app.texts().contains("001230009990"));   // the second savings row
        // Options#2 is the second row's options button, the newly linked account; play returns the
        // app, so texts() reads the screen after the rename.
        String renamed = app.play("tap:Options#2,tap:Edit alias title,wait:500,type:text_field=Travel fund,tap:btn_submit,"
                + "dialog:Edit alias positive,wait:1500,dialog:OK,wait:2000").texts();
        assertTrue(renamed, renamed.contains("Travel fund"));
    }

    @Test
    public void aThirteenthDigitLeavesTheTwelveTyped() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Enroll account1,wait:300,type:account_number_field=0012300099901");
        // Thirteen digits are typed, and the field keeps the first twelve, grouped 3-2-6-1 as
        // 001-23-000999-0. The final 1 is dropped.
        assertTrue(app.texts(), app.texts().contains("001-23-000999-0"));
    }
}
