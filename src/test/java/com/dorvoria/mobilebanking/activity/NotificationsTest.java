/*
 * Plays the app from launch with RunApp. One test pushes an advisory, opens notifications and
 * grants the permission prompt, then checks that the list screen shows it without other screens'
 * views. The other test denies the prompt and expects the main screen to stay with a message.
 */
package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Advisories pushed to the phone, kept in the local store and listed on the notifications screen that the main screen opens. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class NotificationsTest {
    @Test
    public void aPushedAdvisoryIsListedOnceNotificationsAreAllowed() throws Exception {
        TestBank.fresh();
        // The push comes before section_one is tapped, so the advisory is in place before the list
        // screen opens.
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,push:System maintenance=Online banking is down on Sunday 1-3 AM.,"
                + "tap:section_one,allow,wait:1000");
        assertTrue(app.screen() instanceof NotificationListActivity);
        // Each text is matched with its trailing newline, so it must end there rather than merely
        // appear inside a longer text.
        assertTrue(app.texts(), app.texts().contains("System maintenance\n") && app.texts().contains("Online banking is down on Sunday 1-3 AM.\n"));
        assertTrue(app.texts(), !app.texts().contains("Type of complaint") && !app.texts().contains("Confirmation checkbox"));   // the list's own views
    }

    @Test
    public void deniedNotificationsKeepTheMainScreenAndSayWhy() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:section_one,deny");
        assertTrue(app.screen() instanceof MainActivity);
        assertTrue(app.texts(), app.texts().contains("#message "));
    }
}
