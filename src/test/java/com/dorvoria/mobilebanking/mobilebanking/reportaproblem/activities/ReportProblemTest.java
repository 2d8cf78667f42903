package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import app.fundtransfer.requests.OtherBankTransferTest;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Disputing a payment from its details in the account history, with the complaint form. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class ReportProblemTest {
    @Test
    public void aPaymentIsDisputedWithTheComplaintForm() throws Exception {
        TestBank.fresh();
        // the dashboard's savings account, its history's latest payment, the details' report-issue button
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:001230004561,wait:2000,tap:Transaction details,"
                + "wait:1500,tap:button_2,wait:2000");
        assertTrue(app.texts(), app.screen() instanceof ReportProblemFormActivity && app.texts().contains("BILLS PAYMENT CITY POWER"));
        // the form's complaint and submit button lie below its screen until its page scrolls (issue 27 item 2): through its views
        ReportProblemFormActivity form = (ReportProblemFormActivity) app.screen();
        TestBank.await(() -> !form.complaintDetailsList.isEmpty());
        OtherBankTransferTest.pick(form.binding.firstSpinner, "Amount debited but not received by the beneficiary");
        form.binding.editTextFieldOne.setText("Sample Bank");
        form.binding.editTextFieldTwo.setText("001230004579");
        form.binding.editTextFieldThree.setText("Pedro Santos");
        form.binding.buttonSubmit.performClick();
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.password_edittext)).setText("Passw0rd!");
        password.findViewById(R.id.submit_button).performClick();
        TestBank.await(() -> LoginScreen.dialogText().contains("Your report has been received."));
    }
}
