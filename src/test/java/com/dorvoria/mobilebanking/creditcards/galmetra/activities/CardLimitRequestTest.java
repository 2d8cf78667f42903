/*
 * Drives the amendment screen's limit forms against a fresh stub bank, then reads what the bank
 * filed. The form helper walks from the card home to the form that a chosen row opens. The
 * confirmAndResult and result helpers take a submitted form through the confirmation and result
 * screens. The launch-played tests use the AMENDMENT script instead and tap through the real
 * screens. Every test ends by checking bank.lastFiled for its request kind against the result
 * screen's reference number.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.activities;

import static app.creditcard.ui.CreditCardHomeTest.bound;
import static app.creditcard.ui.CreditCardHomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.creditcard.ui.CreditCardHomeTest;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsConfirmationActivity;
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsResultActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.Bank;

/** The limit forms of the card amendment screen: a new limit, a card upgrade, a special limit. */
@RunWith(RobolectricTestRunner.class)
public class CardLimitRequestTest {
    private Bank bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    /** The card home's card, then one of the amendment screen's rows: the form that it opens. */
    private static GalmeTraDetailsActivity form(int row) throws Exception {
        // Each call builds a new card home, so no state carries over between forms.
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        bound(CreditCardHomeTest.cardScreen(home), "cardView").performClick();
        CardsAmendmentActivity amend = Robolectric.buildActivity(CardsAmendmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        amend.findViewById(row).performClick();
        // The row's form opens only after the bank answers, so the started intent is polled for
        // before it is taken.
        TestBank.await(() -> shadowOf(amend).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(GalmeTraDetailsActivity.class, shadowOf(amend).getNextStartedActivity()).setup().get();
    }

    /** Picks an entry of the list dialog that a dropdown field opens. */
    private static void pick(View field, String entry) {
        // Clicking the dropdown field opens a list dialog, and the latest dialog is searched for
        // its ListView.
        field.performClick();
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // An entry is matched by equals against the adapter item, so items must be the same
        // strings. If nothing matches, nothing is clicked and no error is raised.
        for (int i = 0; i < list.getCount(); i++)
            if (entry.equals(list.getItemAtPosition(i))) list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /**
     * Searches depth first and returns the first ListView in child order, or null when the tree
     * has none.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    /** Confirms on the confirmation screen that the form opened and shows the result screen that follows. */
    private static String confirmAndResult(GalmeTraDetailsActivity form) throws Exception {
        // Robolectric records a startActivityForResult both as a for-result intent and in the
        // plain started queue.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // This drains the plain copy. Without it, result would find the confirmation intent first
        // and fail its class check.
        shadowOf(form).getNextStartedActivity();
        CreditCardsConfirmationActivity confirm = Robolectric.buildActivity(CreditCardsConfirmationActivity.class, asked.intent).setup().get();
        // Null is passed as the clicked view. The confirmation's result code and intent are then
        // handed back to the form through receiveResult, which runs the form's result handling.
        confirm.confirmOnClick(null);
        shadowOf(form).receiveResult(asked.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        return result(form);
    }

    /**
     * Waits for the form to start its next screen, checks that it is the result screen, and builds
     * it.
     */
    private static String result(GalmeTraDetailsActivity form) throws Exception {
        TestBank.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(CreditCardsResultActivity.class.getName(), next.getComponent().getClassName());
        CreditCardsResultActivity done = Robolectric.buildActivity(CreditCardsResultActivity.class, next).setup().get();
        String shown = texts(done.getWindow().getDecorView());
        androidx.recyclerview.widget.RecyclerView rows = done.findViewById(R.id.recycler_view_2);
        // Each pass scrolls one list height and idles the looper so the recycled rows rebind
        // before their texts are added. Rows seen on two passes are added twice, which the
        // contains checks allow.
        while (rows.canScrollVertically(1)) {     // the rows below, as the user scrolls the list
            rows.scrollBy(0, rows.getHeight());
            shadowOf(android.os.Looper.getMainLooper()).idle();
            shown += texts(rows);
        }
        return shown;
    }

    /**
     * Same rule as in the amendment test: empty while no message dialog is showing.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() || d instanceof android.app.ProgressDialog ? "" : texts(d.getWindow().getDecorView());
    }

    @Test
    public void aPermanentLimitIsConfirmedAndFiled() throws Exception {
        // section_2 is the row whose form offers the permanent and temporary limit types.
        GalmeTraDetailsActivity form = form(R.id.section_2);
        TestBank.await(() -> ((TextView) form.findViewById(R.id.label10)).getText().toString().endsWith("120,000.00"));   // the lowest of its tier's limits above the card's
        // Submitting with no request type is refused by a dialog, before any call to the bank.
        bound(form, "button").performClick();          // no request type picked
        assertTrue(dialogText(), dialogText().contains("Please select Request Type."));
        // radioButton1 picks the permanent type. The purpose, both acknowledgement boxes and the
        // confirmation then complete the request.
        bound(form, "radioButton1").performClick();
        pick(bound(form, "thirdInput"), "Travel");
        ((TextView) bound(form, "checkBox1")).performClick();
        ((TextView) bound(form, "checkBox2")).performClick();
        bound(form, "button").performClick();
        String shown = confirmAndResult(form);
        // The bank files the request with the reference number that the result screen shows.
        Map<String, String> filed = bank.lastFiled("CREDIT_LIMIT");
        assertTrue(shown, shown.contains("REQUEST SUBMITTED") && shown.contains(filed.get("refNo")) && shown.contains("Permanent"));
        assertEquals("1", filed.get("requestType"));
        // The regex removes a trailing dot and zeros, so "120000.00" and "120000" both compare as
        // "120000".
        assertEquals("120000", filed.get("requestedCreditLimit").replaceAll("\\.0+$", ""));
        // The picked purpose "Travel" is filed as its code "TRV".
        assertEquals("TRV", filed.get("purpose"));
    }

    /** The card home's amendment screen, from the launch: the card login, then the card's amendment row. */
    private static final String AMENDMENT = "wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
            + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,tap:Card amendments,wait:1500,";

    @Test
    @Category(RunApp.class)
    public void anUpgradeAsksForTheHigherCardTypeAndItsLimit() throws Exception {
        // Only the card type and purpose are picked before Submit, so the form stops at the
        // acknowledgements.
        RunApp app = RunApp.launch().play(AMENDMENT + "tap:Upgrade card,wait:2000,pick:Requested Card Type=Gold,wait:1500,"
                + "pick:Purpose=Tuition,tap:Submit");   // the acknowledgements not ticked
        assertTrue(app.texts(), app.texts().contains("Must acknowledge"));
        assertFalse(app.screen().findViewById(R.id.first_input_5).isShown() || app.screen().findViewById(R.id.radio_button1).isShown());   // the temporary limit's From and request type: not an upgrade's
        // Dismisses the refusal, ticks both acknowledgements, submits, and confirms on the
        // confirmation screen.
        app.play("dialog:Ok,tap:Cardholder Acknowledgment,tap:Terms and Conditions,tap:Submit,wait:1000,tap:Confirm,wait:2000");
        Map<String, String> filed = bank.lastFiled("CARD_UPGRADE");
        // The screen shows the type as "Gold", while the bank is sent "GOLD".
        assertTrue(app.texts(), app.screen() instanceof CreditCardsResultActivity && app.texts().contains(filed.get("refNo")) && app.texts().contains("Gold"));
        assertEquals("2", filed.get("requestType"));
        assertEquals("GOLD", filed.get("requestedCardType"));
    }

    @Test
    @Category(RunApp.class)
    public void anUpgradeOffersOnlyTheCardTypesAboveTheCard() throws Exception {
        // The texts are read while the card type dropdown's list is open.
        String offered = RunApp.launch().play(AMENDMENT + "tap:Upgrade card,wait:2000,tap:Requested Card Type").texts();   // juan's card is a classic one
        assertTrue(offered, offered.contains("Gold") && offered.contains("Platinum"));
        // The card's own type is left out of the upgrade choices.
        assertFalse(offered, offered.contains("Classic"));
    }

    @Test
    @Category(RunApp.class)
    public void aSpecialLimitIsFiledOnceTheHandlingChargeIsAccepted() throws Exception {
        // Plays only the login and the amendment screen, so its panel names can be read before any
        // form opens.
        RunApp app = RunApp.launch().play(AMENDMENT);
        assertTrue(app.texts(), app.texts().contains("Restrict card") && app.texts().contains("Send a comment"));   // the panels that open dialogs
        app.play("tap:Special credit limit,wait:2000,tap:Submit");   // the acknowledgements not ticked
        assertTrue(app.texts(), app.texts().contains("Must acknowledge") && !app.texts().contains("First check box"));   // (a box nothing reads)
        for (int id : new int[] {R.id.fourth_input_2, R.id.leading_icon_2, R.id.slider, R.id.label10, R.id.radio_button1, R.id.third_input_3})   // none is sent
            assertFalse(app.screen().getResources().getResourceEntryName(id), app.screen().findViewById(id).isShown());
        // Both acknowledgements are ticked, so Submit now reaches the handling charge prompt.
        app.play("dialog:Ok,tap:Cardholder Acknowledgment,tap:Terms and Conditions,tap:Submit");
        assertTrue(app.texts(), app.texts().contains("A handling charge applies to a special credit limit request. Tap Continue to accept it and submit your request."));
        app.play("dialog:Cancel,wait:500");   // the handling charge refused: nothing is filed
        // Refusing the charge must file nothing, checked before the accepted attempt.
        assertEquals(null, bank.lastFiled("CREDIT_LIMIT"));
        app.play("tap:Submit,dialog:Continue,wait:2000");   // the handling charge accepted
        Map<String, String> filed = bank.lastFiled("CREDIT_LIMIT");
        assertTrue(app.texts(), app.screen() instanceof CreditCardsResultActivity && app.texts().contains(filed.get("refNo")));
        // A special limit goes under the same CREDIT_LIMIT kind as a permanent one, told apart by
        // requestType.
        assertEquals("5", filed.get("requestType"));
    }
}
