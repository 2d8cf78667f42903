/*
 * Plays one bill payment from launch through RunApp, then reopens the same biller's form and picks
 * that payment from its past transactions. The bill form must then show the reference number and
 * name paid before.
 */
package com.dorvoria.mobilebanking.mobilebanking.prevtxns;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A biller's earlier payments listed on the past-transactions screen; the one tapped fills the bill form. */
@RunWith(RobolectricTestRunner.class)
public class PrevTransactionsTest {
    @Test
    @Category(RunApp.class)
    public void theTappedEarlierPaymentFillsTheBillForm() throws Exception {
        TestBank.fresh();
        // The steps that open City Power Co.'s saved bill form from the quick pay button; they are
        // played twice, once before paying and again before Prev transactions.
        String form = ",tap:quick_pay_button,wait:1000,tap:View saved bills,wait:1500,pick:second_input=City Power Co.,wait:1500";
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + form + ",pick:dropdown_spinner=001230004561,"
                + "type:name_input=5550001111,type:surname_input=Ana Dela Cruz,type:first_input=150,tap:Pay,wait:1000,tap:Confirm,wait:2000,"
                + "tap:Done,wait:1500" + form + ",tap:Prev transactions,wait:1500,tap:Account Name: Ana Dela Cruz,wait:1000");
        assertTrue(app.texts(), app.screen() instanceof HomeQuickAccessButtonContainerActivity
                && app.texts().contains("5550001111") && app.texts().contains("Ana Dela Cruz"));
    }
}
