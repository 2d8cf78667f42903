package app.hilt.fragment;

import static app.creditcard.ui.CreditCardHomeTest.bound;
import static app.creditcard.ui.CreditCardHomeTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.creditcard.ui.CreditCardHomeTest;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftTest;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsConfirmationActivity;
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsResultActivity;
import com.dorvoria.mobilebanking.creditcards.pridatec.model.TravelDetails;
import java.util.Calendar;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.Bank;

/** A travel notice from the card home's drawer: destination, dates and contact, filed at the bank. */
@RunWith(RobolectricTestRunner.class)
public class PridaTecFragmentTest {
    private Bank bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    /**
     * Writes a row's travel dates as its date pickers do ("MMMM d, yyyy"), days from today: under
     * Robolectric the legacy calendar view rejects the picker's minimum date of now.
     */
    private static void travelDates(Fragment form, int from, int to) throws Exception {
        java.lang.reflect.Field f = PridaTecFragment.class.getDeclaredField("destinations");
        f.setAccessible(true);
        TravelDetails row = ((java.util.List<TravelDetails>) f.get(form)).get(0);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("MMMM d, yyyy", java.util.Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, from);
        row.setTravelDateFrom(day.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, to - from);
        row.setTravelDateTo(day.format(c.getTime()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTravelNoticeToJapanIsFiledWithTheCountrysCode() throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        CreditCardHomeTest.pick(home, R.id.menu_travel_advisory);
        Fragment form = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(form), form instanceof PridaTecFragment);
        RecyclerView destinations = bound(form, "listView");
        destinations.measure(0, 0);
        destinations.layout(0, 0, 1080, 2000);
        android.view.View row = destinations.getChildAt(0);

        row.findViewById(R.id.firstInput).performClick();
        ListView countries = ShadowDialog.getLatestDialog().findViewById(2131296965);
        for (int i = 0; i < countries.getAdapter().getCount(); i++)
            if ("JAPANESE".equals(String.valueOf(countries.getAdapter().getItem(i)))) shadowOf(countries).performItemClick(i);
        ShadowLooper.idleMainLooper();
        travelDates(form, 3, 10);
        ((EditText) bound(form, "emailInput")).setText("juan@example.com");
        ((EditText) bound(form, "nameInput")).setText("Juan Dela Cruz");
        ((EditText) bound(form, "phoneInput")).setText("09171234567");
        bound(form, "submitButton").performClick();   // the acknowledgment not ticked: nothing is confirmed
        assertEquals("Must acknowledge having read, understood and agreed to the Cardholder Acknowledgment.",
                message(ShadowDialog.getLatestDialog()));
        bound(form, "rememberCheckBox").performClick();
        bound(form, "submitButton").performClick();

        Intent confirm = shadowOf(home).getNextStartedActivity();
        assertEquals(CreditCardsConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        shadowOf(home).receiveResult(confirm, 17, new Intent());
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(CreditCardsResultActivity.class.getName(), result.getComponent().getClassName());
        String shown = String.valueOf(result.getCharSequenceExtra("status_message_char_key"));
        String refNo = shown.replaceAll(".*?(TN\\w+).*", "$1");
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, refNo);
        assertEquals(shown, "TRAVEL_NOTICE", filed.get("kind"));
        assertEquals("JP", filed.get("countryCode"));
    }
}
