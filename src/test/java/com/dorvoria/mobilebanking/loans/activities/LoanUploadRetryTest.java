/*
 * Files an AUTO application through LoanSoap, then writes a document queue into the app's
 * SharedPreferences under the key the form uses. The loans hub then finds pending uploads when its
 * auto tile is tapped. The queue has to be saved before retryFromTheHub, which answers the
 * pending-documents dialog straight after the tap. The success test waits for the bank to record a
 * SUBMIT and for a result dialog that is not a progress dialog. It then checks the filed documents
 * and that both preference keys are removed. The refusal test gives the second document empty
 * content and expects an error, nothing filed for it and only that document left in the queue.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;
import app.binding.TabbedPagerBinding;
import app.choices.ApplicationJsonMapper;
import app.choices.DocumentJsonMapper;
import app.document.DocumentGroup;
import app.document.DocumentQueue;
import com.dorvoria.mobilebanking.TestBank;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
import stubs.bank.Bank;

/** An auto-loan application whose document uploads failed: the loans hub offers the saved queue again and sends it. */
@RunWith(RobolectricTestRunner.class)
public class LoanUploadRetryTest {
    /**
     * The same preference file the app reads, opened through the test application's context.
     */
    private SharedPreferences preferences;
    /**
     * The reference number from filing. Each saved document carries it in its file name and loan
     * number.
     */
    private String application;

    @Before
    public void filedWithUploadsPending() throws Exception {
        TestBank.fresh();
        // A null company leaves the companyCode element out of the filed request.
        application = LoanSoap.fileApplication("Dela Cruz", "Juan", "AUTO", null);
        // The file name has to match the app's exactly, or the hub would find no queue.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("LOAN_APPLICATION_SHARED_PREFERENCE", Context.MODE_PRIVATE);
    }

    @After
    public void closeDialog() {
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /** The queue as the application form saves it when its uploads stop (LoanApplicationRepository.saveDocumentsList). */
    private void saveQueue(String... photos) {
        // Document types and file names depend only on position. Two photos give an
        // APPLICANT_PHOTO named with _PHOTO.jpg and a PASSPORT named with _ID_1.jpg. Any further
        // photos would all be PASSPORTs named _ID_1.jpg.
        List<DocumentGroup> documents = new ArrayList<>();
        for (int i = 0; i < photos.length; i++) {
            DocumentGroup document = new DocumentGroup();
            document.setDocumentType(i == 0 ? "APPLICANT_PHOTO" : "PASSPORT");
            document.assignFileName(application + "_Dela Cruz_Juan_" + (i == 0 ? "PHOTO" : "ID_1") + ".jpg");
            document.setLoanNumber(application);
            document.assignRequired(true);
            document.setBase64(photos[i]);
            documents.add(document);
        }
        // commit() writes synchronously, so the queue is stored before the hub is opened.
        preferences.edit().putString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE",
                ApplicationJsonMapper.uploadDocumentsToJson(new DocumentQueue(documents, photos.length))).commit();
    }

    /** Opens the hub, taps the auto-loan tile and answers the pending-documents dialog with Retry. */
    private static void retryFromTheHub() {
        LoansActivity hub = Robolectric.buildActivity(LoansActivity.class).setup().get();
        // container2 is the auto-loan tile, and tapping it shows the pending-documents dialog.
        TabbedPagerBinding.bind(((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0)).container2.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void retrySendsTheSavedDocumentsThenSubmitsTheApplication() throws Exception {
        saveQueue("/9j/UEhPVE8=", "/9j/SUQtRlJPTlQ=");
        Bank bank = TestBank.get().bank();
        // Started before the retry so the device id is ready when the submit goes out.
        TestBank.awaitDeviceId();   // the submit after the uploads sends it
        retryFromTheHub();
        // Idling the main looper inside the wait lets posted UI work run between polls. The
        // progress-dialog check skips the spinner, whose showing would otherwise satisfy the
        // condition early.
        TestBank.await(() -> { ShadowLooper.idleMainLooper(); return "SUBMIT".equals(bank.lastFiled("LOAN_APPLICATION").get("action"))
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing(); });
        assertEquals("Application submitted", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());

        Map<String, String> filed = bank.lastFiled("LOAN_APPLICATION");
        // document.1 is the first entry in the queue, the photo, filed under the name saveQueue
        // gave it.
        assertEquals(application + "_Dela Cruz_Juan_PHOTO.jpg", filed.get("document.1.file"));
        // The second document's content reaches the bank exactly as saved in the queue.
        assertEquals("/9j/SUQtRlJPTlQ=", filed.get("document.2.bytes"));
        // After a successful submit, both the document queue and the update key are gone from
        // preferences.
        assertFalse(preferences.contains("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE"));
        assertFalse(preferences.contains("MVL_APPLICATION_UPDATE_SHARED_PREFERENCE"));
    }

    @Test
    public void aRefusedDocumentStopsTheRetryAndKeepsOnlyTheUnsentOnes() throws Exception {
        // The second document's empty content is what the bank refuses.
        saveQueue("/9j/UEhPVE8=", "");
        retryFromTheHub();
        // The wait also requires a message view, so it stops only on a dialog that carries the
        // error text.
        TestBank.await(() -> { ShadowLooper.idleMainLooper(); return !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null; });
        assertEquals("The document is empty.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // The refusal stops the retry before anything is filed for the second document.
        assertNull(TestBank.get().bank().lastFiled("LOAN_APPLICATION").get("document.2"));
        // Reading with a null default makes a missing key reach the parser as null rather than as
        // an empty string.
        DocumentQueue left = DocumentJsonMapper.parseDocumentList(preferences.getString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null));
        assertEquals(1, left.getDocuments().size());
        // The photo that was sent is dropped from the queue, leaving only the unsent PASSPORT for
        // the next retry.
        assertEquals("PASSPORT", left.getDocuments().get(0).getDocumentType());
    }
}
