/*
 * Drives the loans hub's developer card in Robolectric against the bank from TestBank.fresh. The
 * contact helper fills and submits the hub's contact dialog and returns the activity the hub
 * started, or null if it started none. Two tests build the developer list from that intent, tap
 * its first row and confirm the row's dialog. They then check the web page that opens, the URL it
 * loads and the lead the bank recorded. The third test expects a malformed email to start nothing
 * and show the required-fields message. The @After hook dismisses any dialog still showing, so the
 * next test's getLatestDialog lookups don't find it.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.TabbedPagerBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.WebViewActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.BankServer;

/** Partner developers from the loans hub: the visitor's contact details go to the bank with the picked developer, whose page opens. */
@RunWith(RobolectricTestRunner.class)
public class LoanPartnersTest {
    /**
     * Kept from setup so the tests can read the lead it filed and its base URL.
     */
    private BankServer bank;

    @Before
    public void bank() throws Exception {
        // A new bank for each test, so lastFiled sees only this test's lead.
        bank = TestBank.fresh();
    }

    @After
    public void closeDialog() {
        // getLatestDialog is checked twice because a test may end with no dialog at all, or with
        // one already dismissed.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /** The hub's developer card, with the contact form filled; the activity it starts, if any. */
    private Intent contact(String email) throws Exception {
        // setup() runs the activity through create, start and resume, so its layout exists before
        // the binding reads it.
        LoansActivity hub = Robolectric.buildActivity(LoansActivity.class).setup().get();
        // The first child of the content frame is the layout's root view, which is what the
        // generated binding's bind method expects.
        TabbedPagerBinding page = TabbedPagerBinding.bind(((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0));
        // the card is enabled while it loads too, hidden behind its spinner: the tap waits for it to show
        TestBank.await(() -> page.card2.isShown() && page.card2.isEnabled());
        page.card2.performClick();
        // The click opens the contact form synchronously, so the latest dialog here is that form.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.input_one_3)).setText("Rita");
        ((EditText) form.findViewById(R.id.input_two_2)).setText("Lim");
        ((EditText) form.findViewById(R.id.input_three_2)).setText("09181234567");
        ((EditText) form.findViewById(R.id.input_four)).setText(email);
        // second_button submits the form. Whether an activity follows depends on the form's
        // checks, as the email test shows.
        form.findViewById(R.id.second_button).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, which the email test relies on.
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void developerPickLeavesTheContactAndOpensItsPage() throws Exception {
        Intent partners = contact("rita@example.com");
        LoanCompanyTypesActivity screen = Robolectric.buildActivity(LoanCompanyTypesActivity.class, partners).setup().get();
        // Robolectric does not lay out views by itself.
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        // Measuring and laying the list out at a phone-sized 1080 by 1920 makes the RecyclerView
        // create its row views. Without that, getChildAt(0) would be null.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.second_button).performClick();
        // The page starts only after the bank answers, so the test polls for it with peek, which
        // leaves the intent queued for the assertion that follows.
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(WebViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> lead = bank.bank().lastFiled("LOAN_LEAD");
        // The lead's name is the first and last name from the form, joined by a space and
        // upper-cased.
        assertEquals("RITA LIM", lead.get("name"));
        assertEquals("rita@example.com", lead.get("email"));
    }

    @Test
    public void theDevelopersBrochureOpensFromTheBank() throws Exception {
        LoanCompanyTypesActivity screen = Robolectric.buildActivity(LoanCompanyTypesActivity.class, contact("rita@example.com")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.second_button).performClick();
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // The page URL is built from the bank's own base URL, so the brochure is served by the
        // same test server.
        assertEquals(bank.baseUrl() + "pages/dev/northfield", shadowOf(web).getLastLoadedUrl());
        HttpURLConnection brochure = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // Opening the URL for real checks that the server actually serves the page, not just that
        // the app built the address.
        assertEquals(200, brochure.getResponseCode());
    }

    @Test
    public void anEmailWithoutItsDomainIsNotSent() throws Exception {
        // An address with nothing after the @ must fail the form's check. No activity starts, so
        // contact returns null.
        assertNull(contact("rita@"));
        assertEquals("Please input required fields.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
