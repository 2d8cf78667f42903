package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Two GLOBEX employees file salary loans from the start; GLOBEX's HR officer logs in from the loans screen, sees the applicant's birth
 * and employment dates in the review, taps Approve before
 * certifying (the screen asks for it), approves one with its amount edited from its row's Edit and rejects the other with a reason, changes the password (first with a
 * special character, which the form refuses), logs in with the new one and logs out; each applicant's status inquiry shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanApprovalDetailsTest {
    private static final String RELAUNCH = "wait:2500,allow,wait:1500,";

    @Test
    @Category(RunApp.class)
    public void globexOfficerApprovesOneRejectsAnotherAndEachApplicantSeesIt() throws Exception {
        TestBank.fresh();
        RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300," + LoanApplicationTest.filing("GLOBEX", "Santos"));
        String approved = TestBank.get().bank().lastFiled("LOAN_APPLICATION").get("refNo");
        RunApp.launch().play(RELAUNCH + LoanApplicationTest.filing("GLOBEX", "Reyes"));
        String rejected = TestBank.get().bank().lastFiled("LOAN_APPLICATION").get("refNo");

        RunApp app = RunApp.launch().play("wait:2500,tap:section_four,wait:1500,tap:container3,wait:500,type:Company Code=GLOBEX,type:Username=globexhr,type:Password=Approve#2,"
                + "tap:Log In,wait:2000,tap:" + approved + "\nSANTOS, JUAN\nPHP 50000.00,wait:3000,tap:Edit#1,type:50\\,000=40000,dialog:OK,"
                + "tap:01/15/1990,tap:03/01/2018,tap:Approve,dialog:Ok,tap:I certify,wait:1000,tap:Approve");
        assertTrue(app.texts(), app.texts().contains("Amount: 40,000"));   // the amount edited from its row's Edit goes with the approval
        app.play("dialog:Approve,wait:2000,dialog:Ok,wait:1500,"
                + "tap:" + rejected + "\nREYES, JUAN\nPHP 50000.00,wait:3000,tap:Reject,type:Loan rejection remark placeholder=Payslip unreadable,dialog:Confirm,wait:2000,dialog:Ok,wait:1000,"
                + "menu:Settings,tap:Credit card change password,wait:500,type:Current password=Approve#2,type:New password=Approve#3x,type:Confirm password=Approve#3x,tap:Submit,"
                + "dialog:Ok,type:input_three=Globex2027,type:input_one=Globex2027,tap:Submit,wait:2000,"
                + "dialog:Gen finish,wait:1000,type:Company Code=GLOBEX,type:Username=globexhr,type:Password=Globex2027,tap:Log In,wait:2000,menu:Settings,tap:Confirm logout,dialog:Log Out#2,wait:500");
        assertTrue(app.texts(), app.screen() instanceof LoanApprovalLoginActivity);
        String inquiry = "wait:2500,tap:section_four,wait:1500,tap:container1,wait:500,type:second_input_2=";
        app = RunApp.launch().play(inquiry + approved + ",tap:button,dialog:Ok,type:first_input=Santos,tap:button,wait:2500");   // asked first without the last name
        // the approved application went on to the bank's evaluation: its step is the one marked
        assertTrue(app.texts(), ((TextView) app.screen().findViewById(R.id.label7)).getTypeface().isBold() && !app.texts().contains("Cancelled"));
        app = RunApp.launch().play(inquiry + rejected + ",type:first_input=Reyes,tap:button,wait:2500");
        assertTrue(app.texts(), app.texts().contains("Cancelled"));
    }
}
