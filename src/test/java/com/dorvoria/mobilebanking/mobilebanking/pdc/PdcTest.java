package com.dorvoria.mobilebanking.mobilebanking.pdc;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checking account's outstanding post-dated cheques, listed from its dashboard row. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class PdcTest {
    @Test
    public void theOutstandingChequesOfTheCheckingAccountAreListed() throws Exception {
        TestBank.fresh();
        // the checking account's post-dated cheques, from the count that its row shows: the outstanding tab first, as it holds two
        String cheques = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:action_text_2,wait:1500").texts();
        assertTrue(cheques, cheques.contains("001230004579") && cheques.contains("Pdc check list text: 2")
                && cheques.contains("0004411  North Bank") && cheques.contains("0004412  North Bank"));
    }
}
