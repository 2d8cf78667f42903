/*
 * Tests the reward redemption on the card home's rewards tab in two ways. Direct tests build the
 * card home with CreditCardHomeTest.home, select the tab and pick a reward by its position. They
 * fill the form through its view-binding fields and confirm by returning a result for the
 * confirmation screen's intent. The RunApp tests play the app from launch and find views by their
 * labels. Both kinds look up the filed request with CreditCardBuyEgiftTest.request and read the
 * card's points left by reflection. The bank is rebuilt before every test, so the points always
 * start from the cards' initial values.
 */
package app.creditcard.ui;

import static app.creditcard.ui.CreditCardHomeTest.bound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftTest;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.run.PhonePdf;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.Bank;

/** Redeeming reward points from the card home's rewards tab: pick a reward, agree to its terms, fill its form. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhonePdf.Document.class, PhonePdf.Page.class})
public class RedeemRewardsTest {
    // Rebuilt before each test. The points helper and every filed-request lookup read this
    // instance.
    private Bank bank;

    @Before
    public void bank() throws Exception {
        // Because the bank is reset here, points spent by one test never carry into the next. The
        // checks that subtract the spent points from 25000 rely on this.
        bank = TestBank.fresh().bank();
    }

    // Selects the rewards item of the bottom navigation and idles the main looper so the tab's
    // fragment is attached. It then searches the children of the container fragment for that tab
    // and throws an AssertionError if none is there.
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
        // Picks the way the dropdown would: it sets the text from the string array resource at
        // that position. It then calls the item-click listener directly, passing the position as
        // both the position and the id.
        AutoCompleteTextView options = bound(tab, "spinnerThree");
        options.setText(tab.getResources().getStringArray(0x7f030009)[position]);
        options.getOnItemClickListener().onItemClick(null, null, position, position);
        // The pick opens a terms dialog. await polls until an AlertDialog is showing, and the
        // dialog's positive button agrees to the terms.
        TestBank.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The redeem screen is the tab's child fragment in that container. This is null when the
        // pick opens none, which milesTakeGoldOrPlatinumCardsOnly expects for a classic card.
        return tab.getChildFragmentManager().findFragmentById(0x7f0903dd);
    }

    /** A tap as the redeem forms take it: their buttons act on the touch's release. */
    static void tap(View v) {
        // Both events share one down time, and the up follows 50 ms later at the same point (1,1),
        // so the view sees a full press and release.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void airlinePointsAreRedeemedFromTheCardsPoints() throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        // Position 0 of the picker gives the airline points form.
        Fragment form = pick(rewardsTab(home), 0);
        assertTrue(String.valueOf(form), form instanceof RedeemPointsFragment);
        ((EditText) bound(form, "rewardsPointsInput")).setText("25000");
        ((EditText) bound(form, "pointsToConvertInput")).setText("400");
        ((EditText) bound(form, "memberNameInput")).setText("Juan Dela Cruz");
        ((EditText) bound(form, "memberIdInput")).setText("BIG1234567");
        ((EditText) bound(form, "availabilityInput")).setText("10:00 AM");
        // tap is used here, not performClick, because this form acts on the release of the touch.
        // The 400 points typed are below the minimum, so the confirm is refused.
        tap(bound(form, "confirmButton"));   // under the 500-point minimum: nothing is confirmed
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("500"));
        // getNextStartedActivity also removes the intent it returns. A null here shows that the
        // refused confirm started nothing.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        ((EditText) bound(form, "pointsToConvertInput")).setText("5000");
        tap(bound(form, "confirmButton"));
        // The accepted form starts the confirmation screen. Returning result code 13 with an empty
        // intent makes the home go on to start the result screen, which await then waits for.
        Intent confirm = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(confirm, 13, new Intent());
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        // The first entry of the result's field_values_key list is the reference under which the
        // bank filed the request.
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, result.getStringArrayListExtra("field_values_key").get(0));
        assertEquals("REWARD_AirAsiaReward", filed.get("kind"));
        // The request files the 5000 from the points-to-convert field, not the 25000 typed into
        // the points field.
        assertEquals("5000", filed.get("pointsRedeemed"));
        assertEquals("BIG1234567", filed.get("airAsiaBIGMemberID"));
    }

    @Test
    public void eachRewardOpensItsOwnRedeemScreen() throws Exception {
        CardSelectionFragment tab = rewardsTab(CreditCardHomeTest.home());
        // The same tab can take several picks in a row. Positions 1, 3 and 0 each give a different
        // redeem fragment.
        assertTrue(pick(tab, 1) instanceof EgiftRedeemFragment);
        assertTrue(pick(tab, 3) instanceof PandaVoucherFragment);
        assertTrue(pick(tab, 0) instanceof RedeemPointsFragment);
    }

    // Returns an empty string when there is no dialog or the dialog has no message view. A
    // contains check on the result then fails instead of throwing.
    static String message(Dialog d) {
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    /** Confirms the form's confirmation screen; gives what the bank filed under the result screen's reference. */
    private Map<String, String> confirm(CreditCardHomeActivity home) throws Exception {
        // Expects the confirmation screen to be the next started activity and feeds it result code
        // 13. It waits for the result screen's intent and builds that activity so its setup runs
        // before the filed request is read.
        Intent confirm = shadowOf(home).getNextStartedActivity();
        assertEquals(MobileBankingConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        shadowOf(home).receiveResult(confirm, 13, new Intent());
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(MobileBankingResultActivity.class, result).setup();
        return CreditCardBuyEgiftTest.request(bank, result.getStringArrayListExtra("field_values_key").get(0));
    }

    /** The reward points left on the card. */
    private long points(String contractNo) throws Exception {
        // Reads the stub bank's private cards map and the card's points field by reflection. The
        // contract number must be a key of the map; otherwise get returns null and getLong throws.
        java.lang.reflect.Field cards = Bank.class.getDeclaredField("cards"), points = Bank.Card.class.getDeclaredField("points");
        cards.setAccessible(true);
        points.setAccessible(true);
        return points.getLong(((Map<?, ?>) cards.get(bank)).get(contractNo));
    }

    /** From the start: juan's card, the rewards tab's eGift, its terms, the form by its labels (no recipient type first), a delivery
     *  date from the picker (tomorrow, its earliest), confirmed. */
    @Test
    @Category(RunApp.class)
    public void anEgiftGiftedToSomeoneIsRedeemedFromTheStart() throws Exception {
        // Tomorrow is formatted as the picker shows it: the short month, the day and the year. The
        // comma is escaped with a backslash because commas separate the steps of the play script.
        String tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US)).replace(",", "\\,");
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
                + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,tap:redeemPointsFragment,wait:1000,"
                + "pick:spinner_three=Egift redeem,wait:1500,dialog:Accept,wait:1000,type:Gift code=EG-NORTH-500,"
                + "type:commentInput=3,tap:Time,wait:500,dialog:OK,tap:Submit,wait:500");   // no merchant first
        // Only the merchant field gets an error mark. The 3 typed into commentInput raises no
        // quantity error.
        assertTrue(app.texts(), app.texts().contains("! Mb invalid merchant") && !app.texts().contains("Mb invalid quantity"));
        assertTrue(app.texts(), !app.texts().contains("Auto redeem") && !app.texts().contains("Reset"));   // (the cash rebate's)
        app.play("type:Name of merchant=Northfield Grocery,tap:Submit,wait:500");
        // With a merchant named, the next missing value is the recipient type, which a dialog
        // reports. The next step's Ok dismisses that dialog.
        assertTrue(app.texts(), app.texts().contains("Mb invalid recipientType"));
        app.play("dialog:Ok,tap:Recipient type,pick:Gift to someone,type:Recipient name=Maria Santos,type:Recipient mobile=9171112222,"
                + "type:Recipient email=maria@example.com,pick:Delivery date=" + tomorrow + ",type:Recipient msg=Happy birthday,tap:Submit,"
                + "wait:1000,tap:Confirm,wait:2000");
        // The result screen prints each value on the line just before its label. The regex takes
        // the value that stands above "Reference No.".
        java.util.regex.Matcher ref = java.util.regex.Pattern.compile("#amount_view (\\S+)\n   #label_view Reference No\\.").matcher(app.texts());
        assertTrue(app.texts(), app.texts().contains("SUCCESSFUL") && ref.find());
        // The typed mobile 9171112222 is shown with the +63 prefix.
        assertTrue(app.texts(), app.texts().contains("#amount_view +63 9171112222\n   #label_view Recipient mobile"));   // the confirmation's names
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, ref.group(1));
        assertEquals("REWARD_EgiftReward", filed.get("kind"));
        assertEquals("EG-NORTH-500", filed.get("giftCode"));
        assertEquals("Northfield Grocery", filed.get("nameOfMerchant"));
        // A gift to someone is filed with eGiftDelivery set to false.
        assertEquals("false", filed.get("eGiftDelivery"));
        assertEquals("Maria Santos", filed.get("recipientName"));
        // The card starts at 25000 points and ends at 22000, so this eGift took 3000.
        assertEquals(25000 - 3000, points("CC0000123456"));
    }

    /** From the start: an eGift quantity in words is refused at its field (Submit stopped the app), then a number goes on to the confirmation. */
    @Test
    @Category(RunApp.class)
    public void anEgiftQuantityInWordsIsRefusedAtItsField() throws Exception {
        RunApp app = RunApp.launch().play(CreditCardHomeTest.CARD_LOGIN + ",tap:redeemPointsFragment,wait:1000,pick:spinner_three=Egift redeem,wait:1500,"
                + "dialog:Accept,wait:1000,type:Gift code=EG-NORTH-500,type:Name of merchant=Northfield Grocery,type:Quantity=two,tap:Time,wait:500,"
                + "dialog:OK,tap:Recipient type,pick:Send to self,tap:Submit,wait:500");
        assertTrue(app.texts(), app.texts().contains("! Mb invalid quantity") && app.screen() instanceof CreditCardHomeActivity);
        // Retyping the quantity as 2 replaces the word. Submit then reaches the confirmation
        // screen, which shows the merchant.
        app.play("type:Quantity=2,tap:Submit,wait:1000");
        assertTrue(app.texts(), app.screen() instanceof MobileBankingConfirmationActivity && app.texts().contains("Northfield Grocery"));
    }

    @Test
    public void foodVouchersConvertAllThePointsTyped() throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        // Position 3 of the picker gives the food voucher form.
        Fragment form = pick(rewardsTab(home), 3);
        ((EditText) bound(form, "pointsInput")).setText("25000");
        ((CheckBox) bound(form, "convertAllCheckBox")).setChecked(true);   // two PHP 1,000 and one PHP 500 voucher
        ((EditText) bound(form, "timeInput")).setText("10:00 AM");
        tap(bound(form, "confirmButton"));
        // confirm drives the confirmation and result screens and returns what the bank filed.
        Map<String, String> filed = confirm(home);
        assertEquals("REWARD_PandaVoucher", filed.get("kind"));
        assertEquals("2", filed.get("qtyOneThousand"));
        assertEquals("1", filed.get("qtyFiveHundred"));
        // Converting all the points leaves the card at zero.
        assertEquals(0, points("CC0000123456"));
    }

    /** From the start: juan's card, the rewards tab's Panda voucher, its terms, Confirm with no time first (the form stopped the app
     *  there), then the counts set by +/- (two PHP 1,000 and one PHP 500) and confirmed. */
    @Test
    @Category(RunApp.class)
    public void pandaVouchersCountedByPlusAndMinusAreRedeemedFromTheStart() throws Exception {
        // The first pass types 100 points and taps Reset. The same reward is then picked again and
        // accepted, 25000 points are typed, and Confirm is tapped without a time so that it is
        // refused.
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
                + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,tap:redeemPointsFragment,wait:1000,"
                + "pick:Action=Panda voucher,wait:1500,dialog:Accept,wait:1000,type:Points input=100,tap:Reset,wait:500,"   // Reset closes the form
                + "pick:Action=Panda voucher,wait:1500,dialog:Accept,wait:1000,type:Points input=25000,tap:Confirm,wait:500");
        assertFalse(app.texts(), app.texts().contains("Manual amount input"));   // (a field that nothing read)
        assertTrue(app.texts(), app.texts().contains("! Global error time empty"));
        // Two large increases give 2 × 1,000, and two small increases minus one decrease give 1 ×
        // 500. That is PHP 2,500, matching the 25000 points typed, as the summary line then shows.
        app.play("tap:Increase large voucher,tap:Increase large voucher,tap:Increase voucher,tap:Increase voucher,tap:Decrease voucher,"
                + "tap:Time picker,wait:500,dialog:OK,tap:Confirm,wait:1000");
        assertTrue(app.texts(), app.texts().contains("= PHP 2,500 Worth of Panda Travel Vouchers"));
        app.play("tap:Confirm,wait:2000");
        java.util.regex.Matcher ref = java.util.regex.Pattern.compile("#amount_view (\\S+)\n   #label_view Reference No\\.").matcher(app.texts());
        assertTrue(app.texts(), app.texts().contains("SUCCESSFUL") && ref.find());
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, ref.group(1));
        assertEquals("2", filed.get("qtyOneThousand"));
        assertEquals("1", filed.get("qtyFiveHundred"));
        // The vouchers use up every point the card had.
        assertEquals(0, points("CC0000123456"));
    }

    /** From the start: gloria's gold card, the rewards tab's miles, the bank's terms document, the points and the points to convert
     *  (no account name, number or time first), confirmed. */
    @Test
    @Category(RunApp.class)
    public void milesAreRedeemedAfterTheTermsDocument() throws Exception {
        // The gold card is used because the miles reward refuses classic cards.
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=gloriacard,"
                + "type:password_field=Gold#2026,tap:Login,wait:2000,dialog:Cancel,wait:1000,tap:redeemPointsFragment,wait:1000,"
                + "pick:Action=Pal miles redeem,wait:2000,dialog:Accept,wait:1000,type:Points=25000,type:Points to convert=25000,tap:Submit,wait:500");
        assertTrue(app.texts(), app.texts().contains("2,930") && app.texts().contains("! Err account name required"));   // 2,500 + 4 x 100 + 30 miles
        app.play("type:Account name=Gloria Lim,type:Account number=MM12345678,tap:Time picker,wait:500,dialog:OK,"
                + "type:miles_edit_text=2000,tap:Submit,wait:500");   // under one 2,500-mile block: nothing is confirmed
        // After the Ok on this step's dialog, typing 25000 into miles_edit_text lets Submit go on
        // to the confirmation.
        assertTrue(app.texts(), app.texts().contains("Err points not satisfied") && !app.texts().contains("2,930"));
        app.play("dialog:Ok,type:miles_edit_text=25000,tap:Submit,wait:1000,tap:Confirm,wait:2000");
        java.util.regex.Matcher ref = java.util.regex.Pattern.compile("#amount_view (\\S+)\n   #label_view Reference No\\.").matcher(app.texts());
        assertTrue(app.texts(), app.texts().contains("SUCCESSFUL") && ref.find());
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, ref.group(1));
        assertEquals("REWARD_MabuhayMilesReward2", filed.get("kind"));
        // The filed total matches the 2,930 miles shown for 25000 points converted.
        assertEquals("2930", filed.get("totalMiles"));
        assertEquals("09175556666", filed.get("mobileNumber"));
        // The card keeps 95 points, so 24905 of the 25000 were used for the 2,930 miles.
        assertEquals(25000 - 24905, points("CC0000777777"));
    }

    @Test
    public void aCashRebateOfAllPointsTakesThemAll() throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        // Position 4 of the picker gives the cash rebate form, whose submit is bound as
        // cancelButton.
        Fragment form = pick(rewardsTab(home), 4);
        ((EditText) bound(form, "confirmInput")).setText("25000");
        ((EditText) bound(form, "emailInput")).setText("4000");
        ((EditText) bound(form, "passwordInput")).setText("10:00 AM");
        // performClick is used here, unlike the tap helper that the other forms need. With 4000
        // typed into emailInput, a dialog naming 5,000 appears.
        bound(form, "cancelButton").performClick();   // under the 5,000-point minimum
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("5,000"));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        ((CheckBox) bound(form, "termsCheckBox")).setChecked(true);   // all the points
        // With termsCheckBox checked, all 25000 points are redeemed regardless of the 4000 typed,
        // so the card ends at zero.
        bound(form, "cancelButton").performClick();
        Map<String, String> filed = confirm(home);
        assertEquals("REWARD_CashRebateReward", filed.get("kind"));
        assertEquals("25000", filed.get("pointsRedeemed"));
        assertEquals(0, points("CC0000123456"));
    }

    @Test
    @Category(RunApp.class)
    public void aCashRebatesTermsComeFromTheBankFromTheStart() throws Exception {
        // juan's classic card takes no miles (the notice), then the cash rebate's terms are the bank's PDF, then its form
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
                + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,tap:redeemPointsFragment,wait:1000,"
                + "pick:Action=Pal miles redeem,dialog:Card selection message,pick:Action=Cash rebate redeem,wait:1500");
        // Before its form opens, the cash rebate shows terms that can be zoomed, taken from the
        // bank's PDF.
        assertTrue(app.texts(), app.texts().contains("Terms and Conditions") && app.texts().contains("Zoom in"));
        String form = app.play("dialog:Accept,wait:1000").texts();
        // The form shows the card number masked and the card type, and the label of its Submit is
        // on btnCancel.
        assertTrue(form, form.contains("521012****341234") && form.contains("CLASSIC / Primary") && form.contains("#btnCancel Submit"));
        assertFalse(form, form.contains("Gift code") || form.contains("Recipient type"));   // (the eGift reward's)
        // its Submit (btnCancel) refuses a rebate under the 5,000-point minimum, then files one within the points
        app.play("type:etConfirmPassword=25000,type:etEmail=4000,tap:btnPrimary,wait:500,dialog:OK,tap:btnCancel,wait:500");
        assertTrue(app.texts(), app.texts().contains("5,000"));
        // 6000 is at least 5,000 and within the card's 25000 points, so it is filed.
        app.play("dialog:Ok,type:etEmail=6000,tap:btnCancel,wait:1000,tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.texts().contains("SUCCESSFUL"));
        // lastFiled with the reward kind returns the fields of that kind's latest request.
        assertEquals("6000", bank.lastFiled("REWARD_CashRebateReward").get("pointsRedeemed"));
    }

    @Test
    public void milesTakeGoldOrPlatinumCardsOnly() throws Exception {
        CardSelectionFragment tab = rewardsTab(CreditCardHomeTest.home());   // juan's card is a classic
        // Position 2 is the miles reward. On the classic card, pick opens no redeem screen and the
        // picker's text is left empty.
        assertEquals(null, pick(tab, 2));
        assertEquals("", ((AutoCompleteTextView) bound(tab, "spinnerThree")).getText().toString());
    }
}
