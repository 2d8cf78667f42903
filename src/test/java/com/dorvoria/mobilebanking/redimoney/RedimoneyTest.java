/*
 * Plays the whole app from its launcher through RunApp scripts. Both tests share SPEND_HISTORY,
 * which reaches the wallet's spend-history lookup. The first test checks that a card and mobile
 * number that do not match are refused with a message. It then checks that the right number opens
 * the details screen with the expected texts and with views that are truly laid out on the screen.
 * The second test opens the guide for new users.
 */
package com.dorvoria.mobilebanking.redimoney;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.redimoney.activities.RedimoneyDetailsActivity;
import com.dorvoria.mobilebanking.redimoney.activities.RedimoneyHmActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-money wallet from the main screen: balance and spend history by card and mobile number, and the history guide. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class RedimoneyTest {
    /** Main screen, the wallet tile, past its first dialog to the spend-history lookup. */
    private static final String SPEND_HISTORY = "wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Redimoney,wait:500,dialog:Ok,tap:Spend History,wait:300,";

    @Before
    public void freshBank() throws Exception {
        // Runs before each test, so every script starts against the bank state that
        // TestBank.fresh() sets up.
        TestBank.fresh();
    }

    @Test
    public void anExistingUserSeesBalanceNameAndHistory() throws Exception {
        // The mobile number here does not match the card, so the first Submit must be refused.
        RunApp app = RunApp.launch().play(SPEND_HISTORY + "type:Redimoney card number=6048 1234 0000 1234,"
                + "type:Redimoney mobile number=09170000000,tap:Submit,wait:1500");
        // The first argument is the screen's printed texts, so a failure shows what was on the
        // screen.
        assertTrue(app.texts(), app.texts().contains("do not match a wallet"));
        // The field is found by its own text: once filled, collect matches a TextView by what it
        // shows, so the key is now 09170000000 rather than its hint.
        app.play("dialog:Ok,type:09170000000=09171234567,tap:Submit,wait:2000");
        assertTrue(app.screen() instanceof RedimoneyDetailsActivity);
        // Each entry is written as RunApp.texts() prints it: "#id text" lines with a three-space
        // indent. The multi-line entry checks that one row's three labels appear next to each
        // other.
        for (String shown : new String[] {"#name Juan Santos Dela Cruz", "#balance 2,350.25", "#card_number 6048123400001234",
                "#label_one_2 1,500.0\n   #label_two_2 3,500.00\n   #label_three 12/02/2026", "#label_one_2 420.5"})
            assertTrue(app.texts(), app.texts().contains(shown));
        // Being in the layout is not enough: each view must be shown, have a height and have part
        // of it inside the screen.
        for (int id : new int[] {R.id.name, R.id.balance, R.id.greeting, R.id.recycler_view}) {   // laid out with a size, on the screen
            View v = app.screen().findViewById(id);
            assertTrue(v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void aNewUserReadsHowTheHistoryWorks() throws Exception {
        // The same path, but this time it takes the new-user entry instead of filling in the
        // lookup.
        RunApp app = RunApp.launch().play(SPEND_HISTORY + "tap:Redimoney new user,wait:300");
        assertTrue(app.screen() instanceof RedimoneyHmActivity);
        assertTrue(app.texts(), app.texts().contains("Redimoney new user page 1"));
    }
}
