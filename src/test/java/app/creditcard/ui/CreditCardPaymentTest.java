package app.creditcard.ui;

import static app.creditcard.ui.CreditCardHomeTest.bound;
import static app.creditcard.ui.CreditCardHomeTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftTest;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsConfirmationActivity;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.Bank;

/** A closed-loop card's payment to one of the bank's merchants, from the card home's Payments menu. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardPaymentTest {
    private Bank bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    /** Picks the named row of the latest list dialog. */
    private static void pickFromList(String name) throws InterruptedException {
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.result_list) != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.result_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                org.robolectric.shadows.ShadowLooper.idleMainLooper();   // the dialog's dismissal lets the next one show
                return;
            }
        throw new AssertionError("no " + name + " in the list");
    }

    @Test
    public void aPaymentToTheSchoolIsChargedToTheCardAndShowsItsReference() throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home("litocard", "Loop#2026");
        CreditCardHomeTest.pick(home, R.id.menu_Payments);
        Fragment form = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(form), form instanceof CreditCardPaymentFragment);
        TestBank.await(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());   // the earlier payments' list

        bound(form, "passwordInput").performClick();
        pickFromList("St. Jude College");
        ((EditText) bound(form, "zipInput")).setText("2023-00417");
        bound(form, "countryInput").performClick();
        pickFromList("Second Semester");
        ((EditText) bound(form, "nameInput")).setText("12500");
        bound(form, "secondaryButton").performClick();      // terms not accepted: nothing is confirmed
        assertEquals("Please accept and agree with the Terms and Conditions.", message(ShadowDialog.getLatestDialog()));
        bound(form, "rememberCheckBox").performClick();
        bound(form, "secondaryButton").performClick();

        Intent confirm = shadowOf(home).getNextStartedActivity();
        assertEquals(CreditCardsConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        shadowOf(home).receiveResult(confirm, 17, new Intent());   // the confirmation's confirm
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        List<String> values = result.getStringArrayListExtra("field_values_key");
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, values.get(0));
        assertEquals("ONLINE_AUTH", filed.get("kind"));
        assertEquals("SCH01", filed.get("merchantCode"));
        assertEquals("2", filed.get("data2"));
        assertEquals("12500", filed.get("amount"));
    }
}
