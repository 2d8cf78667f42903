/*
 * Before each test, requests a new schedule and then posts it for one loan number through
 * LoanSoap. It takes the first restructure application the bank lists for the borrower, so the
 * acceptance screens have an offer to find. The main test validates with the matching last name
 * and builds the offer screen from the intent that follows. It clicks every visible view in the
 * list's last row, then polls the bank's loan details until the requested installment shows, and
 * waits for the acceptance message. The other tests expect going back before the answer to start
 * nothing, and a different last name to get a no-match dialog.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.RecyclerScreenBinding3;
import binding.RestructureFormBinding;
import com.dorvoria.mobilebanking.TestBank;
import java.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Juan accepts the bank's offer to restructure his housing loan: its new installment takes effect. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h9000dp")
public class RestructureAcceptanceTest {
    /**
     * The application number the bank assigned to the request filed in setup.
     */
    private String applicationNo;

    /** Juan's restructuring request, filed with the bank (as the reschedule screens file it). */
    @Before
    public void fileRequest() throws Exception {
        // A fresh bank, so the request list holds only the one filed below.
        TestBank.fresh();
        // The 15th of next month, as LocalDate.toString gives it (yyyy-MM-dd). Day 15 exists in
        // every month, so withDayOfMonth cannot fail.
        String start = LocalDate.now().plusMonths(1).withDayOfMonth(15).toString();
        // The 12000 installment asked for here is the value the main test later expects as
        // currentMonthlyPayment 12000.00.
        LoanSoap.call("RCS_GetLoanSchedule", "<loanNo>701230000021</loanNo><paymentStartDate>" + start
                + "</paymentStartDate><installmentAmt>12000</installmentAmt>");
        LoanSoap.call("RCS_PostSchedule", "<loanNo>701230000021</loanNo><email>juan@example.com</email><reason>Lower rate</reason>");
        // get(0) is safe to take because the bank is fresh and holds this single request.
        applicationNo = TestBank.get().bank().requestsOf("juan", "LOAN_RESTRUCTURE").get(0);
    }

    private static ValidateRestructureAcceptanceActivity validate(String applicationNo, String lastName) {
        ValidateRestructureAcceptanceActivity screen = Robolectric.buildActivity(ValidateRestructureAcceptanceActivity.class).setup().get();
        RestructureFormBinding form = RestructureFormBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        form.loanNumberInput.setText(applicationNo);
        form.secondInput.setText(lastName);
        // Returns right after the click. The bank's answer comes later, which the back test relies
        // on.
        form.submitButton.performClick();
        return screen;
    }

    @Test
    public void acceptedOfferSetsTheNewInstallment() throws Exception {
        ValidateRestructureAcceptanceActivity validate = validate(applicationNo, "Dela Cruz");
        // The offer screen is started only after the bank answers, so the test waits before taking
        // its intent.
        TestBank.await(() -> shadowOf(validate).peekNextStartedActivity() != null);
        RestructureAcceptanceActivity offer = Robolectric.buildActivity(RestructureAcceptanceActivity.class,
                shadowOf(validate).getNextStartedActivity()).setup().get();
        RecyclerView rows = RecyclerScreenBinding3.bind(((ViewGroup) offer.findViewById(android.R.id.content)).getChildAt(0)).recyclerView;
        shadowOf(android.os.Looper.getMainLooper()).idle(); // a screen tall enough for every row
        // The last adapter position is the footer row. findViewHolderForAdapterPosition returns
        // null for a row not laid out, which the tall-screen qualifier prevents.
        ViewGroup footer = (ViewGroup) rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView;
        // Every visible child of the footer is clicked, so the test does not depend on which view
        // accepts the offer.
        for (int i = 0; i < footer.getChildCount(); i++) {
            if (footer.getChildAt(i).getVisibility() == View.VISIBLE) footer.getChildAt(i).performClick();
        }
        // Polls the bank until the installment from setup, 12000, is the loan's current payment,
        // formatted with two decimals.
        TestBank.await(() -> loan().contains("<currentMonthlyPayment>12000.00</currentMonthlyPayment>"));
        TestBank.await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null && ((TextView) ShadowDialog
                .getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Terms & Conditions was successfully accepted."));
    }

    /**
     * Wraps the checked exception in a RuntimeException so the call can sit inside an await
     * condition.
     */
    private static String loan() {
        try {
            return LoanSoap.call("RCS_GetLoanDetails", "<loanNo>701230000021</loanNo><lastName>Dela Cruz</lastName>");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Back while the bank still looks the offer up: the offer no longer opens over the screen the user went back to. */
    @Test
    public void offerAnsweredAfterBackOpensNothing() throws Exception {
        ValidateRestructureAcceptanceActivity validate = validate(applicationNo, "Dela Cruz");
        // Pressed while the validation request is still pending.
        validate.onBackPressed();
        RestructureFormBinding form = RestructureFormBinding.bind(((ViewGroup) validate.findViewById(android.R.id.content)).getChildAt(0));
        TestBank.await(() -> form.progressBar.getVisibility() != View.VISIBLE);   // the bank's answer came
        // peek leaves the queue untouched. Null means the late answer started no activity.
        assertNull(shadowOf(validate).peekNextStartedActivity());
    }

    @Test
    public void otherLastNameFindsNoOffer() throws Exception {
        validate(applicationNo, "Reyes");
        // The dialog appears only after the bank answers, so the test waits until it is showing
        // before reading its message.
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("No restructuring application matches this number and last name.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
