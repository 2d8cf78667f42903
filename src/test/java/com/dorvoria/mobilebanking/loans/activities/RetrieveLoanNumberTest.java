/*
 * Drives the loan-number retrieval screen under Robolectric and checks the messages it shows for
 * bad input. Each test resets the bank, opens the screen in retrieve mode, fills the email and
 * mobile fields, taps save and reads the text of the latest dialog.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import app.binding.FormWithAppBarBinding2;
import com.dorvoria.mobilebanking.TestBank;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Retrieving a loan number: the screen's own checks before it asks the bank. */
@RunWith(RobolectricTestRunner.class)
public class RetrieveLoanNumberTest {
    @Before
    public void bank() throws Exception {
        // Runs before every test, so state left by an earlier test does not leak in.
        TestBank.fresh();
    }

    /**
     * Returns the message of the most recent dialog. If the tap shows no dialog, getLatestDialog
     * yields null and the test fails with an exception.
     */
    private static String submit(String email, String mobile) {
        RetrieveLoanNumberActivity screen = Robolectric.buildActivity(RetrieveLoanNumberActivity.class,
                new Intent().putExtra("loan_is_retrieve_extra", true)).setup().get();
        // The activity does not expose its binding, so the form binding is bound again on the
        // first child of the content view.
        FormWithAppBarBinding2 form = FormWithAppBarBinding2.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        form.emailInput.setText(email);
        form.phoneInput.setText(mobile);
        form.saveButton.performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void asksForAnEmailOrAMobileNumber() {
        assertEquals("Please input at least one. Your email address or mobile number.", submit("", ""));
    }

    @Test
    public void refusesAMalformedEmail() {
        // The address has an at-sign but no dot after it, and the screen must reject it before any
        // request.
        assertEquals("Please input valid email address.", submit("juan@example", ""));
    }
}
