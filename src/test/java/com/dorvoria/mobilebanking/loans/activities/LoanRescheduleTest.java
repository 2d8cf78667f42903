/*
 * Plays scripted UI steps through RunApp against a fresh bank. Steps are comma-separated commands
 * such as wait, tap, type, pick, back and dialog. The shared VALIDATE prefix walks from launch
 * into the reschedule form and enters the borrower's last name, and each test then appends a loan
 * number and its own steps. Two tests read the picker's offered start dates from app.texts(),
 * choose one, enter an installment and open the payment schedule. The first of them goes on to
 * file the request and checks the bank and the screen. The last test stops at validation with a
 * loan number that is too short.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Juan asks for a new schedule on his housing loan from the loans screen: validate, request, see the amortization, file it. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class LoanRescheduleTest {
    /**
     * Ends with a comma so each test can append its steps directly. The waits, in milliseconds,
     * give each screen time to load before the next tap.
     */
    private static final String VALIDATE = "wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:section_four,wait:1500,tap:container10,type:first_input=Dela Cruz,";

    @Before
    public void freshBank() throws Exception {
        // A fresh bank per test means requestsOf sees only the request filed by this test.
        TestBank.fresh();
    }

    @Test
    public void requestedScheduleIsFiledForTheBanksApproval() throws Exception {
        // The six-character loan number passes validation, unlike the two-character one in the
        // last test.
        RunApp app = RunApp.launch().play(VALIDATE + "type:second_input_2=000021,tap:Submit,wait:2000,tap:email_input");
        // Splitting on "#text1 " makes index 2 the text after the second marker. The split on "\n"
        // keeps only that line. With fewer than two markers this throws
        // ArrayIndexOutOfBoundsException.
        String start = app.texts().split("#text1 ")[2].split("\n")[0];   // the second start date that the picker offers
        app.play("pick:" + start + ",type:name_input=12000,tap:Submit,wait:2000,tap:View payment schedule,wait:500");
        assertTrue(app.screen() instanceof MonthlyAmortizationActivity);
        app.play("back,type:input_edit_text#1=juan@example.com,type:input_edit_text#2=Lower installment,tap:Submit,dialog:YES,wait:2000");
        List<String> filed = TestBank.get().bank().requestsOf("juan", "LOAN_RESTRUCTURE");
        // Exactly one filing proves that the Submit and the YES in the dialog filed the request
        // once.
        assertEquals(1, filed.size());
        // The texts are passed as the assertion message, so a failure shows what the screen held.
        assertTrue(app.texts(), app.texts().contains("Its application number is " + filed.get(0)));
    }

    @Test
    public void installmentKeepsItsCentavos() throws Exception {
        RunApp app = RunApp.launch().play(VALIDATE + "type:second_input_2=000021,tap:Submit,wait:2000,tap:email_input");
        String start = app.texts().split("#text1 ")[2].split("\n")[0];
        app.play("pick:" + start + ",type:name_input=12000.50,tap:Submit,wait:2000,tap:View payment schedule,wait:500");
        // The installment was typed as 12000.50 and must show as 12,000.50, with a grouping comma
        // and its centavos intact.
        assertTrue(app.texts(), app.screen() instanceof MonthlyAmortizationActivity && app.texts().contains("12,000.50"));
    }

    @Test
    public void loanNumberMustHaveSixCharacters() throws Exception {
        // "21" has two characters against the six that "000021" has, so Submit shows the error
        // instead of going on.
        assertTrue(RunApp.launch().play(VALIDATE + "type:second_input_2=21,tap:Submit").texts().contains("Invalid loan number"));
    }
}
