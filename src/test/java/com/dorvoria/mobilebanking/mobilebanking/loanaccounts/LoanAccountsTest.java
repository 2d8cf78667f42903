package com.dorvoria.mobilebanking.mobilebanking.loanaccounts;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.activities.LoanAccountsHistoryDetailsTransactionActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A loan account's details and history tabs, and the switch that lists paid-off loans on the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class LoanAccountsTest {
    private RunApp app;
    /** The bank's day (Manila) as it opens: its seed dates count back from it, even if Manila's midnight passes while the test runs. */
    private LocalDate opened;

    @Before
    public void dashboard() throws Exception {
        TestBank.fresh();
        opened = LocalDate.now(ZoneId.of("Asia/Manila"));
        app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false));
    }

    @Test
    public void aLoanRowOpensItsDetails() throws Exception {
        // the details tab fills from the bank: the loan's figures and its collateral
        String details = app.play("tap:701230000021,wait:1500").texts();
        assertTrue(details, app.screen() instanceof LoanAccountsHistoryDetailsTransactionActivity && details.contains("₱830,300.00")
                && details.contains("12 Mabini St., Quezon City"));
        // back on the dashboard, scrolled to its end: the UITF and loan rows (reused rows) show their own values, not a deposit's,
        // the UITF row's as of today (the phone's day)
        String rows = app.play("back,wait:500").texts();
        String uitf = rows.substring(rows.indexOf("901230000001"), rows.indexOf("Loan Accounts")), loan = rows.substring(rows.indexOf("Loan Accounts"));
        assertTrue(rows, uitf.contains("₱15,000.00") && !uitf.contains("₱81,000.00") && loan.contains("₱830,300.00")
                && uitf.contains("As of " + LocalDate.now().format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)))
                && !loan.contains("Checking 4579") && !loan.contains("Options") && !loan.contains("Returned check list") && !loan.contains("Pdc"));
    }

    @Test
    public void theHistorysSearchListsThePaymentsFromThePickedStartDate() throws Exception {
        // the history opens on today's payments (none); searched from 60 days back to today, both picked, it lists the amortization paid 15 days ago
        // (by the bank's day, in Manila: after 16:00 UTC it is a day ahead of the test's)
        DateTimeFormatter picked = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
        String from = LocalDate.now().minusDays(60).format(picked), to = LocalDate.now().format(picked);
        String history = app.play("tap:701230000021,wait:1500,tap:History,pick:Start date=" + from + ",pick:End date=" + to
                + ",tap:Search,wait:1500").texts();
        assertTrue(history, history.contains(opened.minusDays(15) + "  PAY"));
    }

    @Test
    public void turningOnClosedLoansListsThePaidOffLoan() throws Exception {
        try {
            app.play("tap:701230000039");   // swiped to the list's end: not listed
            fail("the paid-off loan is listed before closed loans are turned on");
        } catch (IllegalStateException notListed) {
            // the settings' closed-loans switch, turned on and confirmed; the next login lists the paid-off loan
        }
        app.play("menu:Settings,wait:500,tap:Closed loans,wait:500,tap:closed_loans_switch,dialog:Yes,back,wait:500,"
                + "menu:Log Out,dialog:Confirm,wait:500,type:second_input_field=juan,type:input_field=Passw0rd!,tap:Login,wait:2000,"
                + "dialog:Cancel,tap:701230000039,wait:1000");
        assertTrue(app.screen() instanceof LoanAccountsHistoryDetailsTransactionActivity);
    }
}
