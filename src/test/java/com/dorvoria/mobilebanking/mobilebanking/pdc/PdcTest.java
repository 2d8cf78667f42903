package com.dorvoria.mobilebanking.mobilebanking.pdc;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checking account's outstanding post-dated cheques, listed from its dashboard row, and a cheque's new due date. */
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

    @Test
    public void aChequesNewDueDateIsPickedOnItsDetailAndShowsInTheList() throws Exception {
        TestBank.fresh();
        LocalDate due = LocalDate.now().plusDays(34);   // the cheque is due in 20 days; the bank takes up to 180
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:action_text_2,wait:1500,tap:0004411  North Bank,wait:2000,pick:action_button="
                + due.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)) + ",wait:500,tap:first_button,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Due date changed"));
        String cheques = app.play("tap:Done,wait:2000").texts();
        assertTrue(cheques, cheques.contains(due.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))));
    }

    @Test
    public void aPulloutLeftUnconfirmedCanBeAskedForAgain() throws Exception {
        TestBank.fresh();
        // the pullout's confirmation closed with back: the cheque's pullout opens it again
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:action_text_2,wait:1500,tap:0004411  North Bank,wait:2000,"
                + "tap:Pdc check detail 9,wait:1000,back,wait:500,tap:Pdc check detail 9,wait:1000");
        assertTrue(app.texts(), app.screen() instanceof MobileBankingConfirmationActivity);
    }
}
