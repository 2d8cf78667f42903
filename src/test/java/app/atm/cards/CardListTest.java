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

    /** The new PIN typed twice (a mismatch is refused first), then the login password: what the bank answers. */
    private String changePin(String password) {
        String mismatch = app.play("tap:Change pin,wait:300,type:password_input_2=4321,type:email_input=4312,tap:cancel_button_2,wait:300").texts();
        assertTrue(mismatch, mismatch.contains(app.screen().getString(2131951903)));
        return app.play("dialog:Ok,type:email_input=4321,tap:cancel_button_2,wait:300,type:input_field=" + password + ",tap:cancel_button_2,wait:1500").texts();
    }

    @Test
    public void thePinChangesWithTheLoginPassword() throws Exception {
        String answer = changePin("Passw0rd!");
        assertTrue(answer, answer.contains(app.screen().getString(com.dorvoria.mobilebanking.R.string.success_change_pin)));
    }

    @Test
    public void aWrongPasswordLeavesThePin() throws Exception {
        String answer = changePin("Wrong#Pass1");
        assertTrue(answer, answer.contains("The password you have entered is incorrect."));
    }
}
