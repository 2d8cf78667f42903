/*
 * Robolectric tests of the depositor check on LoanAubClientActivity for loan type 1. submit
 * chooses the depositor option, enters an account number and last name, and clicks the button. An
 * account owned by that name must open LoanApplicationActivity with the loan type, the depositor
 * flag and the account number. Another owner's name must bring back the bank's message and open
 * nothing.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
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

/** An auto loan as a depositor: the bank checks the account and its owner's last name before the form opens. */
@RunWith(RobolectricTestRunner.class)
public class LoanDepositorTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    /** DialogUtils keeps its last dialog; closed here while its screen lives. */
    @After
    public void closeDialog() {
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /**
     * Only performs the click and does not wait; each test then waits for the bank's answer.
     */
    private LoanAubClientActivity submit(String accountNo, String lastName) {
        LoanAubClientActivity screen = Robolectric.buildActivity(LoanAubClientActivity.class,
                new Intent().putExtra("loan_type", 1)).setup().get();
        // radio_second selects the depositor option, whose account number and last name fields are
        // name_input_4 and email_input_4.
        screen.findViewById(R.id.radio_second).performClick();
        ((EditText) screen.findViewById(R.id.name_input_4)).setText(accountNo);
        ((EditText) screen.findViewById(R.id.email_input_4)).setText(lastName);
        screen.findViewById(R.id.second_button).performClick();
        return screen;
    }

    @Test
    public void depositorOpensTheApplicationWithTheAccount() throws Exception {
        // The last name is given in lower case and is still accepted.
        LoanAubClientActivity screen = submit("001230004561", "dela cruz");
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoanApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("loan_type", -1));
        // is_aub_client tells the form that the applicant is a depositor.
        assertTrue(next.getBooleanExtra("is_aub_client", false));
        assertEquals("001230004561", next.getStringExtra("depositor_account_no"));
    }

    @Test
    public void anotherOwnersNameIsRefusedByTheBank() throws Exception {
        LoanAubClientActivity screen = submit("001230004561", "Reyes");
        // Waits past the ProgressDialog until a different dialog is showing.
        TestBank.await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("We could not find a deposit account under this name.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // No screen may be started after the refusal.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
