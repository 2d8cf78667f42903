/*
 * Robolectric tests of the loan-approval login screen. Each test fills the screen's three text
 * fields in layout order (company code, username, password) and clicks its button. A correct login
 * must start LoanApprovalHomeActivity, and a wrong password must show the bank's error dialog
 * without opening any screen. A blank field must be refused with a dialog as soon as the button is
 * clicked. Tests that need the bank's answer poll with TestBank.await, because that answer does
 * not arrive within the click.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.dorvoria.mobilebanking.TestBank;
import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertNull;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A partner company's HR officer logs in to approve loan applications. */
@RunWith(RobolectricTestRunner.class)
public class LoanApprovalLoginTest {
    @Before
    public void bank() throws Exception {
        // Runs before every test, so that each test starts from the state TestBank.fresh sets up
        // and not from what an earlier test left behind.
        TestBank.fresh();
    }

    /**
     * Walks the tree depth-first and adds each view before its children, so out holds the views in
     * layout order.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Finds the fields by walking the decor view instead of by id, so it depends only on the order
     * of EditTexts in the layout. If there are several Buttons, the last one found is the one
     * clicked.
     */
    private static LoanApprovalLoginActivity logIn(String company, String user, String password) {
        LoanApprovalLoginActivity login = Robolectric.buildActivity(LoanApprovalLoginActivity.class).setup().get();
        List<View> views = new ArrayList<>();
        collect(login.getWindow().getDecorView(), views);
        List<EditText> fields = new ArrayList<>();
        Button button = null;
        for (View v : views) {
            if (v instanceof EditText) fields.add((EditText) v);
            else if (v instanceof Button) button = (Button) v;
        }
        // The indexes follow collect's layout order: the first EditText gets the company code, the
        // second the username, the third the password.
        fields.get(0).setText(company);
        fields.get(1).setText(user);
        fields.get(2).setText(password);
        // Returns right after the click; any answer from the bank comes later, so callers wait for
        // it.
        button.performClick();
        return login;
    }

    @Test
    public void officerLoginOpensTheApplicationList() throws Exception {
        LoanApprovalLoginActivity login = logIn("ACME01", "acmehr", "Approve#1");
        // peekNextStartedActivity leaves the intent in place, so the poll can check it repeatedly
        // and getNextStartedActivity below still returns it.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LoanApprovalHomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The message of the dialog the screen shows last. */
    private static String shownMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void wrongPasswordShowsTheBanksMessage() throws Exception {
        // This password differs from the accepted one only in the case of its first letter, so a
        // pass shows that the password check is case-sensitive.
        LoanApprovalLoginActivity login = logIn("ACME01", "acmehr", "approve#1");
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Invalid company code, username or password.", shownMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void blankFieldIsRefusedBeforeAnyCall() throws Exception {
        // There is no await: the refusal dialog must already be showing when the click returns,
        // before any bank call.
        LoanApprovalLoginActivity login = logIn("ACME01", "acmehr", "");
        assertEquals("Please fill out required fields.", shownMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
