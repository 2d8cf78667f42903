/*
 * Checks that the link-an-account form refuses a too-short account number locally. The test starts
 * a fresh bank and a logged-in session, types the number, taps submit, and compares the dialog
 * message with the app's string resource.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement;

import com.dorvoria.mobilebanking.TestBank;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import app.fundtransfer.requests.FundTransferTest;
import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EnrollAccountActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Linking an account to the dashboard (the accounts tab's "link an account"). */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementTest {
    /** The account number field of the link form (AccountFormBinding's id). */
    private static final int ACCOUNT_NUMBER = 2131297135;

    @Test
    public void anAccountNumberShortOfFifteenCharactersIsRefusedBeforeAnyCall() throws Exception {
        TestBank.fresh();
        // The session exists before the activity is built, so the screen starts as it would for a
        // logged-in user.
        FundTransferTest.session("juan", "Passw0rd!");
        EnrollAccountActivity screen = Robolectric.buildActivity(EnrollAccountActivity.class).setup().get();
        ((EditText) screen.findViewById(ACCOUNT_NUMBER)).setText("00123000999");
        screen.findViewById(R.id.btn_submit).performClick();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Comparing with the resource string rather than a literal keeps the check tied to the
        // app's own wording.
        assertEquals(screen.getString(2131952489), shown.getText().toString());
    }
}
