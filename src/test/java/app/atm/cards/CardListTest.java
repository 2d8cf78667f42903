package app.atm.cards;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.atm.activities.ATMCardActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ATM cards list from the dashboard menu, and changing a card's PIN from its screen. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class CardListTest {
    private RunApp app;

    /** juan opens ATM cards from the menu, sees his cards' rows (no login form in them) and taps one as the list shows it. */
    @Before
    public void openCard() throws Exception {
        TestBank.fresh();
        app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Cards title,wait:1500");
        assertTrue(app.texts(), app.texts().contains("XXXX-XXXX-XXXX-4579") && !app.texts().contains("Login"));   // a row shows its card, not the login form
        app.play("tap:XXXX-XXXX-XXXX-4561,wait:1500");
        assertTrue(app.texts(), app.screen() instanceof ATMCardActivity && app.texts().contains("5000001230004561"));
    }

    /** The new PIN typed twice (a blank new PIN, then two unequal PINs are refused first), then the login password, till the bank's answer shows. */
    private void changePin(String password, String answer) throws Exception {
        String missing = app.play("tap:Change pin,wait:300,type:Confirm new PIN=4321,tap:Next,wait:300").texts();
        assertTrue(missing, missing.contains("Please enter your new PIN."));
        String unequal = app.play("dialog:Ok,type:New PIN=1234,tap:Next,wait:300").texts();
        assertTrue(unequal, unequal.contains("The two PINs you entered do not match."));
        app.play("dialog:Ok,type:password_input_2=4321,tap:Next,wait:300,type:Password=" + password + ",tap:Submit");
        TestBank.await(() -> app.play("wait:100").texts().contains(answer));
    }

    /** Blocking asks first, with Block and Cancel; after a Cancel, Block blocks the card, and turning the switch back asks to Unblock it. */
    @Test
    public void blockingTheCardAsksFirst() throws Exception {
        String asked = app.play("tap:toggle_switch,wait:300").texts();
        assertTrue(asked, asked.contains("Do you want to block this card?") && asked.contains("Block") && asked.contains("Cancel"));
        app.play("dialog:Cancel,wait:300,tap:toggle_switch,wait:300,dialog:Block");
        TestBank.await(() -> app.play("wait:100").texts().contains("BLOCKED"));
        String back = app.play("dialog:Ok,tap:toggle_switch,wait:300").texts();
        assertTrue(back, back.contains("Do you want to unblock this card?") && back.contains("Unblock"));
        app.play("dialog:Unblock");
        TestBank.await(() -> app.play("wait:100").texts().contains("ACTIVE"));
    }

    @Test
    public void thePinChangesWithTheLoginPassword() throws Exception {
        changePin("Passw0rd!", app.screen().getString(com.dorvoria.mobilebanking.R.string.success_change_pin));
    }

    @Test
    public void aWrongPasswordLeavesThePin() throws Exception {
        changePin("Wrong#Pass1", "The password you have entered is incorrect.");
    }
}
