package app.creditcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.util2.BankingApp;
import androidx.fragment.app.Fragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.time.Clock;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.Bank;

/** The card home after a card login: the card's summary, its unbilled charges, restricting it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")   // a phone's screen: the card home shows the pager under its controls
public class CreditCardHomeTest {
    private Bank bank;

    /** From the start: juancard's card login, fingerprint login declined, to the card home. */
    public static final String CARD_LOGIN = "wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
            + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000";

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    /** Logs juancard in, declines fingerprint login and opens the card home that the login starts. */
    public static CreditCardHomeActivity home() throws Exception {
        return home("juancard", "Card#1234");
    }

    public static CreditCardHomeActivity home(String user, String password) throws Exception {
        CreditCardLoginActivity login = Robolectric.buildActivity(CreditCardLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_field)).setText(user);
        ((EditText) login.findViewById(R.id.password_field)).setText(password);
        login.loginOnClick(null);
        TestBank.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(CreditCardHomeActivity.class, next).setup().get();
    }

    @Test
    public void theCardHomeShowsTheBalancesAndTheChargesNotYetBilled() throws Exception {
        // The bank's today comes before the card's three purchases, so no statement holds them yet
        bank.clock = Clock.offset(bank.clock, Duration.ofDays(-39));
        CreditCardHomeActivity home = home();
        TestBank.await(() -> texts(home.getWindow().getDecorView()).contains("ORION FUEL STATION"));
        String shown = texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("76,543.22") && shown.contains("PHP 100,000.00"));   // available of the limit
        Fragment unbilled = null;
        for (Fragment f : cardScreen(home).getChildFragmentManager().getFragments())
            if (f instanceof TransactionHistoryFragment) unbilled = f;
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) bound(unbilled, "recyclerView")).getAdapter().getItemCount());
        assertEquals("23,456.78", ((TextView) bound(unbilled, "statusText")).getText().toString());   // the three purchases
    }

    /** From the start: a fixed reason (picked after a confirm with none, which sends nothing) restricts the card; after ten idle
     *  minutes lifting the restriction ends the session. */
    @Test
    @Category(RunApp.class)
    public void restrictingTheCardForAFixedReasonFilesItAndAClosedSessionEndsTheCardHome() throws Exception {
        RunApp app = RunApp.launch().play(CARD_LOGIN + ",tap:switch_toggle,wait:500,tap:Confirm");
        assertTrue(app.texts(), app.texts().contains("Option two") && app.texts().contains("Others"));   // no reason picked: the reasons stay
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.name_layout).getVisibility());   // its Reason field shows for Others only
        app.play("tap:Option two,tap:Confirm,wait:2000,dialog:Ok");
        assertTrue(app.texts(), app.texts().contains("Cards restricted"));

        bank.clock = Clock.offset(bank.clock, Duration.ofMinutes(11));
        app.play("tap:switch_toggle,wait:500,type:inputField=Found it,tap:OK,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Session Timeout"));
    }

    /** From the start: a card that is already restricted shows so, and its switch offers to lift the restriction, not to restrict it again. */
    @Test
    @Category(RunApp.class)
    public void aRestrictedCardShowsRestrictedAndItsSwitchLiftsTheRestriction() throws Exception {
        java.lang.reflect.Field cards = Bank.class.getDeclaredField("cards"), status = Bank.Card.class.getDeclaredField("status");
        cards.setAccessible(true);
        status.setAccessible(true);
        status.set(((java.util.Map<?, ?>) cards.get(bank)).get("CC0000123456"), "Restricted");
        RunApp app = RunApp.launch().play(CARD_LOGIN);
        assertTrue(app.texts(), app.texts().contains("Cards restricted"));
        app.play("tap:switch_toggle,wait:500");
        assertTrue(app.texts(), app.texts().contains("#negativeButton OK") && !app.texts().contains("Option two"));   // the lifting form, not the reasons
    }

    @Test
    @Category(RunApp.class)
    public void theDrawersChangePasswordReplacesThePasswordAtTheBank() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
                + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,menu:Menu change password,"
                + "type:input_two=Card#1234,type:input_three=Kestrelwing,type:input_one=Kestrelwing,tap:button");
        assertTrue(app.texts(), app.texts().contains("Must contain at least one number/letter."));   // no digit: the form keeps it
        app.play("back,type:input_three=Kestrel4829,type:input_one=Kestrel4829,tap:button,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Your password has been successfully changed."));
        assertEquals("0", cardLogin("Kestrel4829"));
        assertEquals("-1", cardLogin("Card#1234"));
    }

    /** From the start: the drawer's logout asks first; its Cancel stays on the card home, its Log Out goes back to the card login. */
    @Test
    @Category(RunApp.class)
    public void loggingOutFromTheDrawerGoesBackToTheCardLogin() throws Exception {
        RunApp app = RunApp.launch().play(CARD_LOGIN + ",menu:Menu logout,wait:300");
        assertTrue(app.texts(), app.texts().contains("Confirm Log Out") && app.texts().contains("Cancel"));
        app.play("dialog:Cancel,wait:300");
        assertTrue(app.texts(), app.screen() instanceof CreditCardHomeActivity && BankingApp.primaryCreditCard != null);
        app.play("menu:Menu logout,dialog:Log Out,wait:500");
        assertTrue(app.texts(), app.screen() instanceof CreditCardLoginActivity);
        assertEquals(null, BankingApp.primaryCreditCard);
    }

    /** From the start: back leaves a drawer screen for the card home, and the card home for the card login. */
    @Test
    @Category(RunApp.class)
    public void backLeavesADrawerScreenThenTheCardHome() throws Exception {
        RunApp app = RunApp.launch().play(CARD_LOGIN + ",menu:Menu change password,wait:500,back,wait:1000");
        assertTrue(app.texts(), app.screen() instanceof CreditCardHomeActivity && app.texts().contains("76,543.22") && !app.texts().contains("Submit"));
        app.play("back,wait:500");
        assertTrue(app.texts(), app.screen() instanceof CreditCardLoginActivity);
    }

    /** What the bank's fingerprint-login check (user ID and password) answers for juancard. */
    private String cardLogin(String password) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(TestBank.get().baseUrl() + "cards/").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml");
        c.getOutputStream().write(("<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><ns:validateLoginForFingerprint xmlns:ns=\"urn:t\">"
                + "<userName>juancard</userName><password>" + password + "</password></ns:validateLoginForFingerprint></S:Body></S:Envelope>").getBytes());
        String answer = new String(c.getInputStream().readAllBytes());
        return answer.replaceAll("(?s).*<errCode>([^<]*)</errCode>.*", "$1");
    }

    /** A view of the screen's view binding, by the binding's field name. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T bound(Object screen, String name) throws Exception {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        Object binding = f.get(screen);
        return (T) binding.getClass().getField(name).get(binding);
    }

    public static String message(Dialog d) {
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    public static Fragment cardScreen(CreditCardHomeActivity home) {
        Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment f : tabs.getChildFragmentManager().getFragments())
            if (f instanceof CreditCardFragment) return f;
        throw new AssertionError("no card screen");
    }

    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
