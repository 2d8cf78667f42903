package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import app.creditcard.ui.CreditCardHomeTest;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import stubs.bank.Bank;

/**
 * The cardholder update from the card drawer: the form shows the current e-mail and mobile number,
 * asks for an ID photo, takes the new details with an address from the local address list, and the
 * review files them; the bank ends the card session, so going back to the card home asks for a new
 * login.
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
        CreditCardHomeTest.pick(home, R.id.menu_update_cardholder);
        View form = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        EditText email = form.findViewById(R.id.email_address_edittext);
        assertEquals("juan@example.com", email.getText().toString());
        assertEquals("09171234567", ((EditText) form.findViewById(R.id.mobile_no_edittext)).getText().toString());

        form.findViewById(R.id.next_button).performClick();   // no ID photo yet
        assertEquals("Please attach a photo of your valid ID.", CreditCardHomeTest.message(ShadowDialog.getLatestDialog()));

        email.setText("juan.new@example.com");
        pick(form, R.id.present_province_spinner, "CEBU");
        pick(form, R.id.present_city_spinner, "MANDAUE CITY");
        pick(form, R.id.present_barangay_spinner, "BAKILID");
        assertEquals("6014", ((EditText) form.findViewById(R.id.present_zip_code_edittext)).getText().toString());
        form.findViewById(R.id.attach_id_button).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(home.getFilesDir(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        form.findViewById(R.id.next_button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        CreditCardUpdateCardHolderReviewActivity review = Robolectric.buildActivity(CreditCardUpdateCardHolderReviewActivity.class, intent).setup().get();

        review.confirmOnClick(new View(review));
        TestBank.await(() -> shadowOf(review).peekNextStartedActivity() != null);
        Intent result = shadowOf(review).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Your request to update your information has been received.", result.getStringExtra("status_name_key"));
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, result.getStringArrayListExtra("field_values_key").get(0));
        assertEquals("CARDHOLDER_UPDATE", filed.get("kind"));
        assertEquals("juan.new@example.com", filed.get("email"));
        assertEquals("Valid ID", filed.get("docType"));
        assertEquals("072230001 072230 6014", filed.get("brgyCode") + " " + filed.get("cityCode") + " " + filed.get("zipCode"));

        // Done goes back to the card home, whose session the bank has ended
        MobileBankingResultActivity done = Robolectric.buildActivity(MobileBankingResultActivity.class, result).setup().get();
        done.doneOnClick(new View(done));
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals(CreditCardHomeActivity.class.getName(), back.getComponent().getClassName());
        Robolectric.buildActivity(CreditCardHomeActivity.class, back).setup();
        TestBank.await(() -> LoginScreen.dialogText().contains("Session Timeout"));
    }

    private static void pick(View form, int id, String item) {
        MaterialBetterSpinner spinner = form.findViewById(id);
        ListView list = new ListView(spinner.getContext());
        list.setAdapter(spinner.getAdapter());
        for (int i = 0; i < list.getCount(); i++)
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                spinner.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        throw new AssertionError("no item " + item);
    }
}
