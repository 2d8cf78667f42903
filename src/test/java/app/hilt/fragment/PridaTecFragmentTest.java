/*
 * Robolectric tests that launch the whole app and drive it with scripted steps to the credit-card
 * travel advisory form, starting from TestBank.fresh(). One test files a notice to Japan, first
 * submitting without the acknowledgment to see it refused. It then checks that the reference
 * number on the result screen and the country code match the bank stub's last TRAVEL_NOTICE
 * filing. The other test adds, removes and re-adds a destination and checks that the re-added one
 * still takes a country.
 */
package app.hilt.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsResultActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** A travel notice from the card home's drawer: destination, dates picked from today on and contact, filed at the bank, played from the launch. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class PridaTecFragmentTest {
    @Test
    public void aTravelNoticeToJapanIsFiledWithTheCountrysCode() throws Exception {
        Bank bank = TestBank.fresh().bank();
        // Formats the picked dates the way the date pickers are addressed, in US English, so the
        // month is spelled the same whatever the device locale.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
        // Logs in as juancard, opens the travel advisory from the menu and fills the form, leaving
        // the acknowledgment unticked. The trip runs from today to seven days later, so neither
        // date is in the past.
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
                + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,menu:Menu travel advisory,wait:1000,"
                + "tap:Country,pick:Country=JAPANESE,tap:Travel date from,pick:Travel date from=" + LocalDate.now().format(day)
                + ",tap:Travel date to,pick:Travel date to=" + LocalDate.now().plusDays(7).format(day)
                + ",type:formEmailInput=juan@example.com,type:nameInput=Juan Dela Cruz,type:phoneInput=09171234567,tap:submitButton");
        // the acknowledgment not ticked: nothing is confirmed
        assertTrue(app.texts(), app.texts().contains("Must acknowledge having read, understood and agreed to the Cardholder Acknowledgment."));
        // Dismisses the refusal, ticks the acknowledgment and submits again, this time through the
        // confirmation.
        app.play("dialog:Ok,tick:Cardholder Acknowledgment,tap:submitButton,wait:500,tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.screen() instanceof CreditCardsResultActivity && app.texts().contains("JAPANESE"));
        // Keeps only the first word that starts with TN. For example, "Ref TN12AB done" becomes
        // "TN12AB". If the text has no such word, it comes back unchanged and the next assertion
        // fails.
        String refNo = app.texts().replaceAll("(?s).*?(TN\\w+).*", "$1");
        Map<String, String> filed = bank.lastFiled("TRAVEL_NOTICE");
        assertEquals(refNo, filed.get("refNo"));
        // The form shows the country as JAPANESE, but the filing must carry its two-letter code
        // JP.
        assertEquals("JP", filed.get("countryCode"));
    }

    @Test
    public void aDestinationRemovedAndAddedAgainTakesItsCountry() throws Exception {
        // The bank stub is reset even though this test reads nothing back from it.
        TestBank.fresh();
        // Adds a second destination, removes it with its iconView, then adds one again. The new
        // row's country field is addressed as Country#2.
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
                + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,menu:Menu travel advisory,wait:1000,"
                + "tap:Add destination,tap:iconView,tap:Add destination,tap:Country#2,pick:Country#2=JAPANESE");
        assertTrue(app.texts(), app.texts().contains("JAPANESE"));
    }
}
