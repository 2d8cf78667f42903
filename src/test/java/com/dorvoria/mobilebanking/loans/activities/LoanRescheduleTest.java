package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.LoginFormBinding7;
import app.binding.RecyclerScreenBinding3;
import app.binding.TextFormBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Juan asks for a new schedule on his housing loan: validate, request, compare, see the amortization, file it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h9000dp")
public class LoanRescheduleTest {

    @Before
    public void freshBank() throws Exception {
        TestBank.fresh();
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The view of a row that its adapter tagged with the row's index (the one it listens to). */
    private static View tagged(View v) {
        if (v.getTag(2131953562) != null) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tagged(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View content(android.app.Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static ValidateLoanRescheduleActivity validate(String loanNo, String lastName) {
        ValidateLoanRescheduleActivity screen = Robolectric.buildActivity(ValidateLoanRescheduleActivity.class).setup().get();
        LoginFormBinding7 form = LoginFormBinding7.bind(content(screen));
        form.passwordInput.setText(loanNo);
        form.emailInput.setText(lastName);
        form.submitButton.performClick();
        return screen;
    }

    @Test
    public void requestedScheduleIsFiledForTheBanksApproval() throws Exception {
        ValidateLoanRescheduleActivity validate = validate("000021", "Dela Cruz");
        TestBank.await(() -> shadowOf(validate).peekNextStartedActivity() != null);
        LoanRequestScheduleActivity request = Robolectric.buildActivity(LoanRequestScheduleActivity.class,
                shadowOf(validate).getNextStartedActivity()).setup().get();
        TextFormBinding form = TextFormBinding.bind(content(request));
        form.emailInput.performClick();
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
        form.nameInput.setText("12000");
        form.actionButton.performClick();
        TestBank.await(() -> shadowOf(request).peekNextStartedActivity() != null);

        LoanRequestScheduleDetailsActivity details = Robolectric.buildActivity(LoanRequestScheduleDetailsActivity.class,
                shadowOf(request).getNextStartedActivity()).setup().get();
        RecyclerView rows = RecyclerScreenBinding3.bind(content(details)).recyclerView;
        shadowOf(android.os.Looper.getMainLooper()).idle(); // a screen tall enough for every row
        tagged(rows.findViewHolderForAdapterPosition(2).itemView).performClick();
        Intent amortization = shadowOf(details).getNextStartedActivity();
        assertEquals(MonthlyAmortizationActivity.class.getName(), amortization.getComponent().getClassName());
        Robolectric.buildActivity(MonthlyAmortizationActivity.class, amortization).setup();

        ((TextView) rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.input_edit_text)).setText("juan@example.com");
        ((TextView) rows.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.input_edit_text)).setText("Lower installment");
        View footer = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView;
        for (int i = 0; i < ((ViewGroup) footer).getChildCount(); i++) {
            View b = ((ViewGroup) footer).getChildAt(i);
            if (Integer.valueOf(1).equals(b.getTag(R.id.TAG_BUTTON_TYPE))) b.performClick();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        stubs.bank.Bank bank = TestBank.get().bank();
        TestBank.await(() -> bank.requestsOf("juan", "LOAN_RESTRUCTURE").size() == 1);
    }

    @Test
    public void loanNumberMustHaveSixCharacters() throws Exception {
        validate("21", "Dela Cruz");
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.invalid_loan_number),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
