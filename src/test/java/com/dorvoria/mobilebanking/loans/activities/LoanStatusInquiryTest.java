/*
 * Before each test, posts one application straight to the bank's loans/newApplication SOAP
 * endpoint and keeps the reference number from the answer. Each test then submits that number with
 * a last name on the inquiry screen. A matching last name, typed in lower case, is expected to
 * start the details activity. A different last name is expected to show a no-match dialog and
 * start nothing. inquire returns right after the click, so each test waits for the asynchronous
 * result itself.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import app.binding.FormCompactBinding;
import com.dorvoria.mobilebanking.TestBank;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertNull;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Looking up a filed loan application by its reference number and the borrower's last name. */
@RunWith(RobolectricTestRunner.class)
public class LoanStatusInquiryTest {
    /**
     * Set by setup from the bank's answer. Every test inquires with it.
     */
    private String refNo;

    @Before
    public void fileApplication() throws Exception {
        // fresh() starts a new bank for each test and returns it, so the base URL and the filed
        // application belong to this test.
        String base = TestBank.fresh().baseUrl();
        // Unlike LoanSoap.fileApplication, this envelope puts prodType directly under
        // newApplication, with no loanInfo, email or company code.
        String soap = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<newApplication><mainBorrower><lastName>Santos</lastName><firstName>Ana</firstName></mainBorrower>"
                + "<prodType>SAL</prodType><reqAmount>50000</reqAmount></newApplication></soapenv:Body></soapenv:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(base + "loans/newApplication").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml");
        // The body must be written and the stream closed before getInputStream is called, which
        // sends the request and reads the reply.
        try (OutputStream os = c.getOutputStream()) {
            os.write(soap.getBytes(StandardCharsets.UTF_8));
        }
        // Captures the text between "appRefNo>" and the next "<". An answer holding
        // <appRefNo>A1</appRefNo> gives A1. A namespace prefix on the tag still matches.
        Matcher m = Pattern.compile("appRefNo>([^<]+)<").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // find() is not checked. Without a match, group(1) throws IllegalStateException and setup
        // fails.
        m.find();
        refNo = m.group(1);
    }

    private static LoanStatusInquiryActivity inquire(String ref, String lastName) {
        LoanStatusInquiryActivity screen = Robolectric.buildActivity(LoanStatusInquiryActivity.class).setup().get();
        FormCompactBinding form = FormCompactBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // secondInput takes the reference number and firstInput the last name.
        form.secondInput.setText(ref);
        form.firstInput.setText(lastName);
        form.actionButton.performClick();
        return screen;
    }

    @Test
    public void matchingLastNameOpensTheStatusDetails() throws Exception {
        // The application was filed as "Santos". Passing "santos" makes the test require a match
        // that ignores case.
        LoanStatusInquiryActivity screen = inquire(refNo, "santos");
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoanStatusDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The message of the dialog the screen shows last. */
    private static String shownMessage() {
        // Assumes the latest dialog exists and has a message view. Otherwise this throws
        // NullPointerException.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void otherLastNameFindsNoApplication() throws Exception {
        LoanStatusInquiryActivity screen = inquire(refNo, "reyes");
        // The dialog appears only after the bank answers, so the test waits for it before reading
        // its message.
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("No application matches this reference number and last name.", shownMessage());
        // Null means the screen started no activity at all, not only that it skipped the details
        // screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
