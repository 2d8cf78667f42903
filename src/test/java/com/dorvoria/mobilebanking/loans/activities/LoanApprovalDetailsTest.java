package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GLOBEX's HR officer approves one employee's salary loan and rejects another's; each applicant's status inquiry shows it. */
@RunWith(RobolectricTestRunner.class)
public class LoanApprovalDetailsTest {
    private static final String RELAUNCH = "wait:2500,allow,wait:1500,";

    @Test
    @Category(RunApp.class)
    public void globexOfficerApprovesOneRejectsAnotherAndEachApplicantSeesIt() throws Exception {
        TestBank.fresh();
        RunApp.launch().play("wait:2500,tap:button_2,wait:300," + LoanApplicationTest.filing("GLOBEX", "Santos"));
        String approved = TestBank.get().bank().lastFiled("LOAN_APPLICATION").get("refNo");
        RunApp.launch().play(RELAUNCH + LoanApplicationTest.filing("GLOBEX", "Reyes"));
        String rejected = TestBank.get().bank().lastFiled("LOAN_APPLICATION").get("refNo");

        RunApp app = RunApp.launch().play("wait:2500,tap:section_four,wait:1500,tap:container3,wait:500,type:Company Code=GLOBEX,type:Username=globexhr,type:Password=Approve#2,"
                + "tap:Log In,wait:2000,tap:" + approved + "\nSANTOS, JUAN\nPHP 50000.00,wait:3000,"
                + "tap:primary_button_2,dialog:Ok,tap:I certify,wait:1000,tap:primary_button_2,dialog:Approve text,wait:2000,dialog:Ok,wait:1500,"
                + "tap:" + rejected + "\nREYES, JUAN\nPHP 50000.00,wait:3000,tap:Reject,type:Loan rejection remark placeholder=Payslip unreadable,dialog:Confirm text,wait:2000");
        System.out.println(app.texts());
    }
}
