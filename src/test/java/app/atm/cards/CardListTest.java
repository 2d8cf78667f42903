package app.atm.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.LinearFormBinding;
import app.binding.LoginFormBinding5;
import app.binding.MainScreenBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.atm.activities.ATMCardActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.AccountHistoryTest;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The ATM cards list from the dashboard menu, and changing a card's PIN from its screen. */
@RunWith(RobolectricTestRunner.class)
public class CardListTest {
    private ATMCardActivity card;

    /** juan opens ATM cards from the menu and taps his card as the list shows it. */
    @Before
    public void openCard() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
        HomeActivity home = AccountHistoryTest.dashboard();
        shadowOf(home).clickMenuItem(R.id.menu_atm_cards);
        ShadowLooper.idleMainLooper();
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.txt_cards_title)).requireView().findViewById(R.id.recycler_view);
        TestBank.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("5000001230004561", next.getStringExtra("accountNumber"));
        card = Robolectric.buildActivity(ATMCardActivity.class, next).setup().get();
    }

    private static View dialogContent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The new PIN typed twice (a mismatch is refused first), then the login password. */
    private void changePin(String password) {
        MainScreenBinding.bind(((ViewGroup) card.findViewById(android.R.id.content)).getChildAt(0)).bodyLayout.performClick();
        LoginFormBinding5 pins = LoginFormBinding5.bind(dialogContent());
        pins.passwordInput.setText("4321");
        pins.emailInput.setText("4312");
        pins.cancelButton.performClick();
        assertTrue(LoginScreen.dialogText().contains(card.getString(2131951903)));
        pins.emailInput.setText("4321");
        pins.cancelButton.performClick();
        LinearFormBinding confirm = LinearFormBinding.bind(dialogContent());
        confirm.inputText.setText(password);
        confirm.cancelButton.performClick();
    }

    @Test
    public void thePinChangesWithTheLoginPassword() throws Exception {
        changePin("Passw0rd!");
        TestBank.await(() -> LoginScreen.dialogText().contains(card.getString(R.string.success_change_pin)));
    }

    @Test
    public void aWrongPasswordLeavesThePin() throws Exception {
        changePin("Wrong#Pass1");
        TestBank.await(() -> LoginScreen.dialogText().contains("The password you have entered is incorrect."));
    }
}
