/*
 * Robolectric tests of LoanClientAcceptanceActivity. Before each test, an application is filed
 * through LoanSoap, TestBank moves it to "CLIENT ACCEPTANCE", and the status inquiry screen is
 * used with the reference number and last name to open the acceptance screen from the intent it
 * starts. refNo, screen and page are shared by both tests. Each test accepts or rejects the offer,
 * then polls the bank's status through getApplicationStatus until it reaches FOR BOOKING or
 * CANCELLED.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import app.binding.FormButtonsBinding;
import app.binding.FormCompactBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The borrower answers the bank's offer on a salary loan: accepts it signed, or rejects it with a reason. */
@RunWith(RobolectricTestRunner.class)
public class LoanClientAcceptanceTest {
    /**
     * The reference number returned by fileApplication, used for the inquiry and for every status
     * call.
     */
    private String refNo;
    private LoanClientAcceptanceActivity screen;
    private FormButtonsBinding page;

    /** The bank has made its offer; the borrower finds it through the status inquiry. */
    @Before
    public void openOffer() throws Exception {
        TestBank.fresh();
        refNo = LoanSoap.fileApplication("Santos", "Ana", "MOBILE", null);
        TestBank.get().bank().decideLoanApplication(refNo, "CLIENT ACCEPTANCE", true);
        LoanStatusInquiryActivity inquiry = Robolectric.buildActivity(LoanStatusInquiryActivity.class).setup().get();
        // The first child of the content view is the layout root that FormCompactBinding binds.
        FormCompactBinding form = FormCompactBinding.bind(((ViewGroup) inquiry.findViewById(android.R.id.content)).getChildAt(0));
        // secondInput takes the reference number and firstInput the last name.
        form.secondInput.setText(refNo);
        form.firstInput.setText("Santos");
        form.actionButton.performClick();
        TestBank.await(() -> shadowOf(inquiry).peekNextStartedActivity() != null);
        screen = Robolectric.buildActivity(LoanClientAcceptanceActivity.class, shadowOf(inquiry).getNextStartedActivity()).setup().get();
        page = FormButtonsBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The screen has loaded the offer once it shows the same reference number.
        TestBank.await(() -> refNo.equals(page.input1.getText().toString()));
        // The declaration and the rejection send the device id, so the wait ensures it is
        // available first.
        TestBank.awaitDeviceId();   // the declaration and the rejection send it
    }

    private String status() throws Exception {
        String answer = LoanSoap.call("getApplicationStatus", "<loanApplicationNo>" + refNo + "</loanApplicationNo><name>Santos</name>");
        // (?s) lets .* span newlines, and the whole answer is replaced by the text inside
        // <status>; without that tag, the answer comes back unchanged.
        return answer.replaceAll("(?s).*<status>([^<]*)</status>.*", "$1");
    }

    @Test
    public void signedAcceptanceGoesOnToBooking() throws Exception {
        // The selfie card is hidden for this offer.
        assertEquals(View.GONE, page.cardviewSelfie.getVisibility());
        page.checkboxDeclaration.setChecked(true);
        page.checkboxAda.setChecked(true);
        // Ticking the ADA box starts an activity whose EXTRA_INTENT holds another intent, whose
        // data names the ADA document with the reference number.
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent ada = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(ada.getData().toString().contains("ADA_" + refNo));

        // Accepting without a signature shows the signature-required error on sharedError.
        page.buttonPositive.performClick();
        TestBank.await(() -> screen.getString(R.string.txt_signature_required).equals(String.valueOf(page.sharedError.getError())));

        // A blank 40×20 PNG in the cache directory stands for the signature, and both returned
        // paths point to it.
        File signature = new File(screen.getCacheDir(), "signature.png");
        try (FileOutputStream out = new FileOutputStream(signature)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.cardviewSignature.performClick();
        Intent sign = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(sign, Activity.RESULT_OK, new Intent()
                .putExtra("extra_reg_sig_file_path", signature.getPath()).putExtra("extra_white_bg_sig_file_path", signature.getPath()));
        page.buttonPositive.performClick();
        // The status is polled until the bank has moved the application to FOR BOOKING.
        TestBank.await(() -> "FOR BOOKING".equals(uncheckedStatus()));
        String accepted = screen.getString(R.string.loans_acceptance_message);
        TestBank.await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null && accepted.equals(
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }

    @Test
    public void rejectionWithAListedReasonCancelsTheApplication() throws Exception {
        // The negative button shows a list of reasons, and the first reason is clicked.
        page.buttonNegative.performClick();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        reasons.getListView().performItemClick(null, 0, 0);
        TestBank.await(() -> "CANCELLED".equals(uncheckedStatus()));
    }

    /**
     * Wraps any exception from status() in a RuntimeException, so it can be called inside the
     * await conditions.
     */
    private String uncheckedStatus() {
        try {
            return status();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
