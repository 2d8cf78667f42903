package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.FormBinding2;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A salary loan for an accredited company's employee: the privacy notice, then the loan details, checked before the borrower's page. */
@RunWith(RobolectricTestRunner.class)
public class LoanApplicationTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @After
    public void closeDialog() {
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /** Picks an option of the drop-down list that the tapped field opened. */
    private static void pick(TextView field, String option) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (option.equals(options.getAdapter().getItem(i))) options.performItemClick(null, i, i);
        }
        assertEquals(option, field.getText().toString());
    }

    @Test
    public void noticeThenCheckedLoanDetailsLeadToTheBorrowersPage() {
        LoanApplicationActivity form = Robolectric.buildActivity(LoanApplicationActivity.class,
                new Intent().putExtra("loan_type", 0).putExtra("company_code", "ACME01")).setup().get();
        ViewPager2 pages = form.findViewById(R.id.view_pager);
        TextView notice = form.findViewById(R.id.message_text_4);
        assertEquals(true, notice.getText().toString().contains("Privacy Notice"));

        form.findViewById(R.id.button_3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pages.getCurrentItem());
        FormBinding2 details = FormBinding2.bind(form.getSupportFragmentManager().findFragmentByTag("f1").requireView());

        details.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        Dialog missing = ShadowDialog.getLatestDialog();
        assertEquals("1. Loan Amount\n\n2. Loan Term\n\n3. Loan Purpose\n\n4. Loan Proceeds",
                ((TextView) missing.findViewById(android.R.id.message)).getText().toString());
        missing.dismiss();
        assertEquals(1, pages.getCurrentItem());

        details.optionCheckBox3.performClick();
        details.inputLoanAmount.setText("50,000");
        pick(details.inputEdit17, "12 Months");
        pick(details.inputEdit16, "Manager's Check");
        details.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages.getCurrentItem());
    }
}
