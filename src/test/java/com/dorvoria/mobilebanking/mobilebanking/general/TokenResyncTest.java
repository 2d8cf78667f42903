package com.dorvoria.mobilebanking.mobilebanking.general;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.TokenResyncFormActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.time.Clock;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** A login whose token runs fast (-122) resyncs it with two consecutive codes on the resync form, then goes on to the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class TokenResyncTest {
    @Test
    public void twoConsecutiveCodesResyncTheTokenAndTheLoginGoesOn() throws Exception {
        Bank bank = TestBank.fresh().bank();
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Mobile banking,wait:500,tap:button_login,wait:500,"
                + "type:second_input_field=tess,type:input_field=Drift#2024,tap:Login,wait:3000,token:code_input=tess,dialog:Submit,wait:2000,"
                + "dialog:Proceed,wait:500,dialog:OK,menu:Action help,dialog:Proceed");
        assertTrue(app.screen() instanceof TokenResyncFormActivity);
        // the code that tess's token showed 30 seconds ago, then the one it shows now (the bank's clock held still meanwhile)
        Clock now = bank.clock, still = Clock.fixed(now.instant(), now.getZone());   // one instant for both codes
        bank.clock = Clock.offset(still, java.time.Duration.ofSeconds(-30));
        String previous = bank.tokenCode("tess");
        bank.clock = still;
        app.play("type:username=" + previous + ",token:password=tess,tap:Submit,wait:2500");
        bank.clock = now;
        assertTrue(app.screen() instanceof HomeActivity);
    }
}
