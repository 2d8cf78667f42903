package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import app.creditcard.ui.CreditCardHomeTest;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;
import com.dorvoria.mobilebanking.run.PhonePdf;
import com.dorvoria.mobilebanking.run.RunApp;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.Bank;

/** Buying an eGift charged to the card, after the card login, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardBuyEgiftTest {
    private Bank bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    /**
     * Must run before the eGift screen is built, since the card home is what sets the primary
     * card.
     */
    private static void login() throws Exception {
        // The card home sets the primary card the eGift is charged to.
        Robolectric.buildActivity(CreditCardHomeActivity.class, cardLogin()).setup();
    }

    /** Logs juancard in to the card module (declining fingerprint login); gives the card home's intent. */
    public static Intent cardLogin() throws Exception {
        CreditCardLoginActivity login = Robolectric.buildActivity(CreditCardLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_field)).setText("juancard");
        ((EditText) login.findViewById(R.id.password_field)).setText("Card#1234");
        // The login handler is called directly with a null view instead of a click.
        login.loginOnClick(null);
        // Waits for the fingerprint offer dialog to be showing, then taps its negative button to
        // decline.
        TestBank.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Peeks first so that the intent stays queued for the getNextStartedActivity call that
        // returns it.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** The details of the request the bank filed under refNo (null if none). */
    public static Map<String, String> request(Bank bank, String refNo) throws Exception {
        // The bank keeps requests in a private map keyed by reference number.
        Field requests = Bank.class.getDeclaredField("requests");
        requests.setAccessible(true);
        Object r = ((Map<?, ?>) requests.get(bank)).get(refNo);
        if (r == null) return null;
        Field kind = r.getClass().getDeclaredField("kind"), details = r.getClass().getDeclaredField("details");
        kind.setAccessible(true);
        details.setAccessible(true);
        // Copies the details into a new map so adding kind leaves the bank's own map unchanged.
        @SuppressWarnings("unchecked") Map<String, String> out = new java.util.LinkedHashMap<>((Map<String, String>) details.get(r));
        out.put("kind", (String) kind.get(r));
        return out;
    }

    /**
     * Fills every field but the recipient with valid values: amount 1,000.00, quantity 2, 10:00
     * AM, and the first delivery option.
     */
    private static void fill(CreditCardBuyEgiftActivity screen, String recipient) {
        ((EditText) screen.findViewById(R.id.recipient_name)).setText(recipient);
        ((EditText) screen.findViewById(R.id.amount)).setText("1,000.00");
        ((EditText) screen.findViewById(R.id.sender_name)).setText("Juan");
        ((EditText) screen.findViewById(R.id.quantity)).setText("2");
        ((TextView) screen.findViewById(R.id.time_input)).setText("10:00 AM");
        ((TextView) screen.findViewById(R.id.delivery_method)).setText(
                screen.getResources().getStringArray(R.array.buy_egift_delivery_method_options)[0]);
    }

    /** From the start (a wrong card password first): the card drawer's Menu more, its terms (the phone's PDF engine stands in),
     *  Agree, then the form by its labels, confirmed. */
    @Test
    @Category(RunApp.class)
    @Config(shadows = {PhonePdf.Document.class, PhonePdf.Page.class})
    public void anEgiftIsBoughtFromTheCardDrawersMenuMore() throws Exception {
        // Four onboarding clicks reach the main screen; the first card password, Card#4321, is
        // wrong on purpose.
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
                + "type:password_field=Card#4321,tap:Login,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Invalid user ID or password."));
        // After Ok, the right password is entered, Cancel declines fingerprint login, and the
        // terms are agreed before the form is filled.
        app.play("dialog:Ok,type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,menu:Menu more,wait:1500,"
                + "tap:Terms,wait:3000,dialog:Agree,wait:1500,type:Recipient name=Maria Santos,type:Amount=1000,type:Sender name=Juan,"
                + "type:Quantity=2,tap:Time picker,dialog:OK,type:Message=Happy birthday,pick:Delivery method=Deliver to another person");
        assertTrue(app.screen().findViewById(R.id.delivery_name).isShown());
        app.play("pick:Delivery method=Deliver to me");   // the recipient's name, mobile, e-mail, date and note hide together
        assertFalse(app.screen().findViewById(R.id.delivery_name).isShown() || app.screen().findViewById(R.id.delivery_note).isShown());
        app.play("tap:Submit,wait:1000,tap:Confirm,wait:2000");
        // The reference is EG followed by digits, found in the success screen's text.
        java.util.regex.Matcher ref = java.util.regex.Pattern.compile("EG\\d+").matcher(app.texts());
        assertTrue(app.texts(), app.texts().contains("SUCCESSFUL") && ref.find());
        // The recipient name is filed under giftCode.
        assertEquals("Maria Santos", request(bank, ref.group()).get("giftCode"));
        assertEquals("Happy birthday", request(bank, ref.group()).get("comments"));
    }

    @Test
    public void aConfirmedEgiftIsFiledAndShowsItsReference() throws Exception {
        login();
        CreditCardBuyEgiftActivity screen = Robolectric.buildActivity(CreditCardBuyEgiftActivity.class).setup().get();
        fill(screen, "Maria Santos");
        screen.findViewById(R.id.submit_button).performClick();
        // Submitting a valid form opens the confirmation screen and contacts no bank yet.
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirmation screen hands back 13 when the user confirms.
        shadowOf(screen).receiveResult(confirm, 13, new Intent());
        // Waits until the bank's answer opens the result screen.
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        // The first field value shown on the result screen is the reference number.
        List<String> values = result.getStringArrayListExtra("field_values_key");
        Map<String, String> filed = request(bank, values.get(0));
        assertEquals("EGIFT_PURCHASE", filed.get("kind"));
        assertEquals("Maria Santos", filed.get("giftCode"));
        assertEquals("2", filed.get("quantity"));
    }

    @Test
    public void aBlankRecipientIsMarkedAndNothingIsConfirmed() throws Exception {
        login();
        CreditCardBuyEgiftActivity screen = Robolectric.buildActivity(CreditCardBuyEgiftActivity.class).setup().get();
        fill(screen, "");
        screen.findViewById(R.id.submit_button).performClick();
        // A blank recipient puts the required-field error on that field.
        assertEquals(screen.getString(R.string.this_is_required),
                String.valueOf(((EditText) screen.findViewById(R.id.recipient_name)).getError()));
        // No confirmation screen is started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
