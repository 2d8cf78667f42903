package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import app.creditcard.ui.CreditCardHomeTest;
import app.creditcard.ui.CreditCardUpdateCardHolderFragment;
import app.documents.SupportingDocument;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/**
 * The cardholder-update review: its confirm files the new details with the ID photo, and the bank
 * ends the card session, so going back to the card home asks for a new login. The form that
 * collects the details is not in the app (CreditCardUpdateCardHolderFragment holds only what it
 * hands on), so the test hands the review what that form would.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardUpdateCardHolderReviewTest {
    private Bank bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    @Test
    public void theConfirmedUpdateIsFiledAndTheCardholderMustLogInAgain() throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        File photo = new File(home.getFilesDir(), "idFront.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CreditCardUpdateCardHolderFragment.cardHolderItem.mEmailAddress = "juan.new@example.com";
        CreditCardUpdateCardHolderFragment.cardHolderItem.mMobileNo = "09170001111";
        ArrayList<String> names = new ArrayList<>(List.of("E-mail", "Mobile No."));
        ArrayList<String> values = new ArrayList<>(List.of("juan.new@example.com", "09170001111"));
        CreditCardUpdateCardHolderFragment.fieldNames = names;
        CreditCardUpdateCardHolderFragment.fieldValues = values;
        ArrayList<SupportingDocument> documents = new ArrayList<>(List.of(new SupportingDocument("Valid ID", photo.getPath(), photo.getName())));
        Intent intent = new Intent(home, CreditCardUpdateCardHolderReviewActivity.class)
                .putExtra("toolbar_name_key", "Review")
                .putStringArrayListExtra("field_names_key", names)
                .putStringArrayListExtra("field_values_key", values)
                .putParcelableArrayListExtra("supporting_documents_extra", documents);
        CreditCardUpdateCardHolderReviewActivity review = Robolectric.buildActivity(CreditCardUpdateCardHolderReviewActivity.class, intent).setup().get();

        review.confirmOnClick(new android.view.View(review));
        TestBank.await(() -> shadowOf(review).peekNextStartedActivity() != null);
        Intent result = shadowOf(review).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Your request to update your information has been received.", result.getStringExtra("status_name_key"));
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, result.getStringArrayListExtra("field_values_key").get(0));
        assertEquals("CARDHOLDER_UPDATE", filed.get("kind"));
        assertEquals("juan.new@example.com", filed.get("email"));
        assertEquals("Valid ID", filed.get("docType"));

        // Done goes back to the card home, whose session the bank has ended
        MobileBankingResultActivity done = Robolectric.buildActivity(MobileBankingResultActivity.class, result).setup().get();
        done.doneOnClick(new android.view.View(done));
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals(CreditCardHomeActivity.class.getName(), back.getComponent().getClassName());
        Robolectric.buildActivity(CreditCardHomeActivity.class, back).setup();
        TestBank.await(() -> LoginScreen.dialogText().contains("Session Timeout"));
    }
}
