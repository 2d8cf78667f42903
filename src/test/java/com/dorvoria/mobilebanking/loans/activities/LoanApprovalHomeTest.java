/*
 * Robolectric tests of the HR officer's list of applications waiting for approval. Before each
 * test the test bank is reset and one application is filed directly through its SOAP
 * newApplication service over HTTP, and the returned reference number is kept. openList logs in by
 * finding the login screen's fields and button by their position in the view tree. It then starts
 * the home screen with the intent the login started and waits for the list to fill. One test looks
 * for the application's row; the other opens it, rejects it with a reason and polls the bank's
 * status service until it reads cancelled.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.binding.ZoomPageBinding;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import com.dorvoria.mobilebanking.TestBank;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The HR officer's list of the company's applications waiting for approval. */
@RunWith(RobolectricTestRunner.class)
public class LoanApprovalHomeTest {
    /**
     * Set by fileApplication before each test; the row lookup and the status request both use it.
     */
    private String refNo;

    /** An employee of ACME01 files a salary loan application with the bank. */
    @Before
    public void fileApplication() throws Exception {
        String soap = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<newApplication><mainBorrower><lastName>Cruz</lastName><firstName>Lito</firstName></mainBorrower>"
                + "<prodType>SAL</prodType><reqAmount>30000</reqAmount><companyCode>ACME01</companyCode>"
                + "</newApplication></soapenv:Body></soapenv:Envelope>";
        // fresh() resets the test bank before returning its base URL, so each test files onto a
        // reset bank.
        HttpURLConnection c = (HttpURLConnection) new URL(TestBank.fresh().baseUrl() + "loans/newApplication").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml");
        try (OutputStream os = c.getOutputStream()) {
            os.write(soap.getBytes(StandardCharsets.UTF_8));
        }
        // The pattern takes the text after the first "appRefNo>" up to the next "<", so it matches
        // the element with or without a namespace prefix. It needs at least one character of
        // content.
        Matcher m = Pattern.compile("appRefNo>([^<]+)<").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        m.find();
        refNo = m.group(1);
    }

    /**
     * Collects v and every view below it in depth-first, parent-before-children order into out,
     * and returns out.
     */
    private static List<View> views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Logs in as ACME01's officer and opens the list of applications waiting for HR. */
    private static ListView openList() throws Exception {
        LoanApprovalLoginActivity login = Robolectric.buildActivity(LoanApprovalLoginActivity.class).setup().get();
        List<EditText> fields = new ArrayList<>();
        Button button = null;
        // Edit texts are kept in tree order and read as company code, username and password; if
        // several buttons exist, the last one found is the one clicked.
        for (View v : views(login.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof EditText) fields.add((EditText) v);
            else if (v instanceof Button) button = (Button) v;
        }
        fields.get(0).setText("ACME01");
        fields.get(1).setText("acmehr");
        fields.get(2).setText("Approve#1");
        button.performClick();
        // Login completes off the main thread, so the wait lasts until it has started the next
        // screen.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();

        LoanApprovalHomeActivity home = Robolectric.buildActivity(LoanApprovalHomeActivity.class, next).setup().get();
        ListView list = null;
        for (View v : views(home.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof ListView) list = (ListView) v;
        }
        // The lambda below needs an effectively final variable, and list is assigned in the loop.
        ListView shown = list;
        TestBank.await(() -> shown.getAdapter().getCount() > 0);
        return shown;
    }

    /**
     * Finds the row whose text starts with the reference number and a newline, so a longer number
     * with the same prefix is not taken; gives -1 when no row matches.
     */
    private int position(ListView shown) {
        for (int i = 0; i < shown.getAdapter().getCount(); i++) {
            if (String.valueOf(shown.getAdapter().getItem(i)).startsWith(refNo + "\n")) return i;
        }
        return -1;
    }

    @Test
    public void loggedInOfficerSeesTheFiledApplication() throws Exception {
        ListView shown = openList();
        boolean listed = false;
        for (int i = 0; i < shown.getAdapter().getCount(); i++) {
            // |= keeps the flag true once any row starts with the reference number followed by the
            // borrower's name as LAST, FIRST in upper case.
            listed |= String.valueOf(shown.getAdapter().getItem(i)).startsWith(refNo + "\nCRUZ, LITO");
        }
        assertTrue(listed);
    }

    @Test
    public void rejectionWithAReasonIsRecordedByTheBank() throws Exception {
        ListView shown = openList();
        int at = position(shown);
        shown.performItemClick(shown, at, at);
        Intent open = shadowOf((android.app.Activity) shown.getContext()).getNextStartedActivity();
        LoanApprovalDetailsActivity details = Robolectric.buildActivity(LoanApprovalDetailsActivity.class, open).setup().get();
        // The content view's first child is the root of the inflated layout, which the binding
        // wraps.
        ZoomPageBinding page = ZoomPageBinding.bind(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
        page.secondaryButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText reason = null;
        // The rejection dialog's last EditText is taken as the reason field.
        for (View v : views(ask.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof EditText) reason = (EditText) v;
        }
        reason.setText("Incomplete payslips");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The rejection reaches the bank asynchronously, so the status is polled until it reports
        // CANCELLED.
        TestBank.await(() -> status().contains("CANCELLED"));
    }

    /** The status the bank's inquiry gives for the filed application. */
    private String status() {
        // Checked exceptions are wrapped in RuntimeException, so the method declares none and can
        // be called from the await condition.
        try {
            String soap = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                    + "<getApplicationStatus><loanApplicationNo>" + refNo + "</loanApplicationNo><name>Cruz</name>"
                    + "</getApplicationStatus></soapenv:Body></soapenv:Envelope>";
            HttpURLConnection c = (HttpURLConnection) new URL(TestBank.get().baseUrl() + "loans/getApplicationStatus").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml");
            try (OutputStream os = c.getOutputStream()) {
                os.write(soap.getBytes(StandardCharsets.UTF_8));
            }
            // The whole raw response body is returned; callers look for a status word in it rather
            // than parsing the XML.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
