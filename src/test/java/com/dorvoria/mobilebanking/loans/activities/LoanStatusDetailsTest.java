/*
 * Files a MOBILE application through LoanSoap and has the bank mark it BOOKED. The test then looks
 * the application up on the inquiry screen and builds the details activity from the intent that
 * screen starts. The single test checks the status and loan-type labels. It taps the two PDF links
 * in one label, each of which starts a chooser wrapping a PDF view intent. Finally it taps the
 * email link in another label, sends a message from the dialog it opens and waits for the success
 * message. openedPdf consumes each started intent, so consecutive calls read consecutive PDFs.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;
import app.binding.DetailBinding;
import app.binding.FormCompactBinding;
import app.binding.LoginFormBinding6;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A booked salary loan's status: its timeline, its two PDFs and a message to the bank. */
@RunWith(RobolectricTestRunner.class)
public class LoanStatusDetailsTest {
    /**
     * Built in setup from the inquiry screen's intent, so every test starts on a booked
     * application.
     */
    private LoanStatusDetailsActivity details;
    private DetailBinding page;

    @Before
    public void openBookedApplication() throws Exception {
        TestBank.fresh();
        // A null company leaves the companyCode element out of the request.
        String refNo = LoanSoap.fileApplication("Santos", "Ana", "MOBILE", null);
        TestBank.get().bank().decideLoanApplication(refNo, "BOOKED", true);
        LoanStatusInquiryActivity inquiry = Robolectric.buildActivity(LoanStatusInquiryActivity.class).setup().get();
        FormCompactBinding form = FormCompactBinding.bind(((ViewGroup) inquiry.findViewById(android.R.id.content)).getChildAt(0));
        form.secondInput.setText(refNo);
        form.firstInput.setText("Santos");
        form.actionButton.performClick();
        // The inquiry answers asynchronously, so the test waits until an activity has been started
        // before taking its intent.
        TestBank.await(() -> shadowOf(inquiry).peekNextStartedActivity() != null);
        details = Robolectric.buildActivity(LoanStatusDetailsActivity.class, shadowOf(inquiry).getNextStartedActivity()).setup().get();
        page = DetailBinding.bind(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
        TestBank.awaitDeviceId();   // the PDFs' links send it
    }

    /** Taps the link of this text in the label. */
    private static void tap(TextView label, String link) {
        // The cast requires the label's text to carry spans, which it does when it holds links.
        // Plain text would throw ClassCastException.
        Spanned text = (Spanned) label.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Each span whose covered text equals the link is clicked. With no match nothing
            // happens, so a missing link fails only at the wait that follows.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link)) span.onClick(label);
        }
    }

    private Intent openedPdf() throws Exception {
        TestBank.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        // The PDF is offered through a chooser. The intent that carries the type and URI is the
        // one wrapped in EXTRA_INTENT.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void bookedLoanShowsItsTimelineOpensBothPdfsAndSendsAMessage() throws Exception {
        assertEquals(details.getString(R.string.loan_status_booked), page.label3.getText().toString());
        // The loan-type field shows the salary loan's string resource upper-cased.
        assertEquals(details.getString(R.string.loan_type_salary).toUpperCase(), page.secondInput.getText().toString());

        tap(page.label8, details.getString(R.string.widget_desc_loan_status_bca));
        Intent disclosure = openedPdf();
        assertEquals("application/pdf", disclosure.getType());
        // Both PDFs come from the same details page. The file-name fragment in each URI tells them
        // apart.
        assertTrue(disclosure.getData().toString().contains("DS_"));
        tap(page.label8, details.getString(R.string.widget_desc_loan_status_telegram));
        assertTrue(openedPdf().getData().toString().contains("ADA_"));

        tap(page.label5, "ana.santos@example.com");
        // The email link opens the message dialog synchronously, so it is the latest dialog.
        Dialog ask = ShadowDialog.getLatestDialog();
        LoginFormBinding6 form = LoginFormBinding6.bind(((ViewGroup) ask.findViewById(android.R.id.content)).getChildAt(0));
        form.inputField.setText("When will the proceeds be credited?");
        // The form's cancelButton is what sends here. The wait below only passes once the success
        // text shows.
        form.cancelButton.performClick();
        String sent = details.getString(R.string.application_submitted_success_message);
        // The null check comes first because a dialog shown before the answer may have no message
        // view.
        TestBank.await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && sent.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }
}
