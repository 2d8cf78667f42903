/*
 * Seeds a saved loan draft in shared preferences, then drives the loans hub and the validation
 * screen. The setup serializes the draft to JSON under the key the screens read. The submit helper
 * fills the validation form and taps submit. The hub test follows the intents from the hub's
 * prompt to the validation screen and on to the loan form. The other test checks that a mismatched
 * birth date leads nowhere. Any dialog still showing is dismissed after each test.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import app.binding.TabbedPagerBinding;
import app.choices.ApplicationJsonMapper;
import app.loan.LoanApplicationItem;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import android.view.ViewGroup;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Resuming a saved auto-loan draft from the loans hub: the borrower's last name and birth date must match it. */
@RunWith(RobolectricTestRunner.class)
public class SavedLoanApplicationTest {
    @Before
    public void draft() throws Exception {
        TestBank.fresh();
        LoanApplicationItem draft = new LoanApplicationItem();
        draft.getMainBorrower().getBorrowerPersonalInformation().setLastName("Dela Cruz");
        draft.getMainBorrower().getBorrowerPersonalInformation().setBirthDate("03/14/1985");
        // commit writes synchronously, so the draft is already stored when the first activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("LOAN_APPLICATION_SHARED_PREFERENCE", Context.MODE_PRIVATE).edit()
                .putString("MVL_APPLICATION_FORM_SHARED_PREFERENCE", ApplicationJsonMapper.loanModelToJson(draft)).commit();
    }

    @After
    public void closeDialog() {
        // Guards against both no dialog and one already dismissed before closing it.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /**
     * The last name goes into confirm_input and the birth date into email_input, the ids this
     * screen's layout uses. The loan_type of 1 matches the extra the hub sends, as asserted below.
     */
    private ValidateSavedLoanApplicationActivity submit(String lastName, String birthDate) {
        ValidateSavedLoanApplicationActivity screen = Robolectric.buildActivity(ValidateSavedLoanApplicationActivity.class,
                new Intent().putExtra("loan_type", 1)).setup().get();
        ((EditText) screen.findViewById(R.id.confirm_input)).setText(lastName);
        ((EditText) screen.findViewById(R.id.email_input)).setText(birthDate);
        screen.findViewById(R.id.submit_button).performClick();
        return screen;
    }

    @Test
    public void theHubOffersTheDraftAndTheMatchingBorrowerReopensIt() throws Exception {
        LoansActivity hub = Robolectric.buildActivity(LoansActivity.class).setup().get();
        // The hub's layout binding is bound again on the content view's first child, and its
        // container2 is tapped to raise the prompt offering the draft.
        TabbedPagerBinding.bind(((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0)).container2.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper, so the activity start triggered by the dialog
        // button is recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent resume = shadowOf(hub).getNextStartedActivity();
        assertEquals(ValidateSavedLoanApplicationActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(1, resume.getIntExtra("loan_type", -1));

        // The stored last name is mixed case and this one is all capitals, so the match must
        // ignore case for this test to pass.
        ValidateSavedLoanApplicationActivity screen = submit("DELA CRUZ", "03/14/1985");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoanApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_loaded", false));
        // The validation screen finishes itself once it has handed off to the loan form.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherBirthDateFindsNoDraft() {
        // Only the birth date differs, by one day. That alone must yield the no-match dialog and
        // start no activity.
        ValidateSavedLoanApplicationActivity screen = submit("Dela Cruz", "03/15/1985");
        assertEquals("No matching saved application.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
