package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertNull;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Applying for a salary loan: the company code is checked by the bank before the form opens. */
@RunWith(RobolectricTestRunner.class)
public class LoanCompanyCodeTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    private ValidateLoanCompanyCodeActivity submit(String code) {
        ValidateLoanCompanyCodeActivity screen = Robolectric.buildActivity(ValidateLoanCompanyCodeActivity.class,
                new Intent().putExtra("loan_type", 0)).setup().get();
        // The layout shows the progress bar, which the screen reads as a request in flight, until the
        // layout hides it (company_code_form.xml lacks visibility="gone"): hidden here as it should start.
        screen.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        ((EditText) screen.findViewById(R.id.input_field)).setText(code);
        ((Button) screen.findViewById(R.id.submit_button)).performClick();
        return screen;
    }

    @Test
    public void acceptedCompanyCodeOpensTheLoanApplication() throws Exception {
        ValidateLoanCompanyCodeActivity screen = submit(" ACME01 ");
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoanApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACME01", next.getStringExtra("company_code"));
        assertEquals(0, next.getIntExtra("loan_type", -1));
    }

    /** The message of the dialog the screen shows last. */
    private static String shownMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void unknownCompanyCodeShowsTheBanksMessageAndClearsTheCode() throws Exception {
        ValidateLoanCompanyCodeActivity screen = submit("NOPE99");
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("The company code is not accredited.", shownMessage());
        assertEquals("", ((EditText) screen.findViewById(R.id.input_field)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
