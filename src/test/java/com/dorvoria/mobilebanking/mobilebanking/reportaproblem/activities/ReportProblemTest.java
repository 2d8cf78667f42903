package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Disputing a bill payment from its details in the account history, with the complaint form, played from the launch. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class ReportProblemTest {
    @Test
    public void aPaymentIsDisputedWithTheComplaintForm() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false)
                + ",tap:001230004561,wait:1500,tap:Transaction details,wait:1500,tap:REPORT ISSUE,wait:2000");
        assertTrue(app.texts(), app.screen() instanceof ReportProblemFormActivity && !app.texts().contains("Validate form fields"));   // shown once a type is picked
        assertTrue(app.texts(), !app.texts().contains("Password") && !app.texts().contains("Close"));   // the password dialog's views are its own
        app.play("pick:Type of complaint=Amount debited but not received by the beneficiary,type:Receiving Bank=Sample Bank,"
                + "type:Beneficiary Account No.=001230004579,tap:Validate form fields");
        assertTrue(app.texts(), app.texts().contains("Beneficiary Name is required"));   // the name left empty
        app.play("dialog:Ok,type:Beneficiary Name=Pedro Santos,tap:Validate form fields,wait:1000,"
                + "type:password_edittext=Passw0rd!,dialog:Submit,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Your report has been received. Reference No. DP"));
    }
}
