/*
 * Plays one activation from app launch through login into the card home's activation tab. It
 * checks the result two ways: the done screen shows, and the stub bank's own record of the card
 * now has status Open. The test ends by following the done screen's button back to the card home.
 */
package app.creditcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.cardactivation.SuccessCardActivationActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Activating a card that is not active yet from the card home's activation tab, played from the launch; the done screen leads back home. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class CardActivationListTest {
    @Test
    public void theListedCardIsActivatedWithItsExpiry() throws Exception {
        Bank bank = TestBank.fresh().bank();
        // dialog:Cancel closes a dialog shown after login, before the activation tab is opened.
        // The final submit is tapped with no card chosen.
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:section_three,wait:1000,tap:button_login,wait:1500,"
                + "type:username_field=gloriacard,type:password_field=Gold#2026,tap:Login,wait:2500,dialog:Cancel,wait:2500,"
                + "tap:activateCardFragment,wait:500,tap:button_submit");
        assertTrue(app.texts(), app.texts().contains("Please choose a card to activate"));
        // The card is picked by its masked number as the list shows it. 1229 goes into the expiry
        // field before the dialog's Submit.
        app.play("dialog:Ok,tap:521055****667777,tap:button_submit,type:edittext_expiry_date=1229,dialog:Submit,wait:2000");
        assertTrue(app.screen() instanceof SuccessCardActivationActivity);
        // Bank keeps cards in a private map keyed by card id, so reflection reads the entry and
        // its status field from the bank's side, not the app's.
        Field cards = Bank.class.getDeclaredField("cards");
        cards.setAccessible(true);
        Object card = ((Map<?, ?>) cards.get(bank)).get("CC0000777777");
        Field status = card.getClass().getDeclaredField("status");
        status.setAccessible(true);
        assertEquals("Open", status.get(card));
        // the done screen's one button says where it goes: the card home
        app.play("tap:Credit card home,wait:500");
        assertTrue(app.texts(), app.screen() instanceof com.dorvoria.mobilebanking.activity.CreditCardHomeActivity);
    }
}
