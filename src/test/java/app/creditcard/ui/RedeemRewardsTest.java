package app.creditcard.ui;

import static app.creditcard.ui.CreditCardHomeTest.bound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftTest;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.Bank;

/** Redeeming reward points from the card home's rewards tab: pick a reward, agree to its terms, fill its form. */
@RunWith(RobolectricTestRunner.class)
public class RedeemRewardsTest {
    private Bank bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    static CardSelectionFragment rewardsTab(CreditCardHomeActivity home) {
        com.google.android.material.bottomnavigation.BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        bar.setSelectedItemId(R.id.redeemPointsFragment);
        ShadowLooper.idleMainLooper();
        Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment f : tabs.getChildFragmentManager().getFragments())
            if (f instanceof CardSelectionFragment) return (CardSelectionFragment) f;
        throw new AssertionError("no rewards tab");
    }

    /** Picks the reward at position of the picker and agrees to its terms; gives the redeem screen that opens. */
    static Fragment pick(CardSelectionFragment tab, int position) throws Exception {
        AutoCompleteTextView options = bound(tab, "spinnerThree");
        options.setText(tab.getResources().getStringArray(0x7f030009)[position]);
        options.getOnItemClickListener().onItemClick(null, null, position, position);
        TestBank.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return tab.getChildFragmentManager().findFragmentById(0x7f0903dd);
    }

    /** A tap as the redeem forms take it: their buttons act on the touch's release. */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void airlinePointsAreRedeemedFromTheCardsPoints() throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        Fragment form = pick(rewardsTab(home), 0);
        assertTrue(String.valueOf(form), form instanceof RedeemPointsFragment);
        ((EditText) bound(form, "rewardsPointsInput")).setText("25000");
        ((EditText) bound(form, "pointsToConvertInput")).setText("400");
        ((EditText) bound(form, "memberNameInput")).setText("Juan Dela Cruz");
        ((EditText) bound(form, "memberIdInput")).setText("BIG1234567");
        ((EditText) bound(form, "availabilityInput")).setText("10:00 AM");
        tap(bound(form, "confirmButton"));   // under the 500-point minimum: nothing is confirmed
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("500"));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        ((EditText) bound(form, "pointsToConvertInput")).setText("5000");
        tap(bound(form, "confirmButton"));
        Intent confirm = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(confirm, 13, new Intent());
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, result.getStringArrayListExtra("field_values_key").get(0));
        assertEquals("REWARD_AirAsiaReward", filed.get("kind"));
        assertEquals("5000", filed.get("pointsRedeemed"));
        assertEquals("BIG1234567", filed.get("airAsiaBIGMemberID"));
    }

    @Test
    public void eachRewardOpensItsOwnRedeemScreen() throws Exception {
        CardSelectionFragment tab = rewardsTab(CreditCardHomeTest.home());
        assertTrue(pick(tab, 1) instanceof EgiftRedeemFragment);
        assertTrue(pick(tab, 3) instanceof PandaVoucherFragment);
        assertTrue(pick(tab, 0) instanceof RedeemPointsFragment);
    }

    static String message(Dialog d) {
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }
}
