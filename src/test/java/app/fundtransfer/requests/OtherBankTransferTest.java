/*
 * Tests transfers to other banks in two ways. One test replays taps through the launched app and
 * checks the debit; the others build the transfer screen directly with Robolectric and fill its
 * fields. tapOnDashboard logs in, answers the token prompt if one appears and clicks a dashboard
 * quick-access button, and transferScreen builds the screen that button started. pick fills a
 * drop-down field the way its list would, and confirm completes a confirmation screen and hands
 * its result back to the screen that opened it.
 */
package app.fundtransfer.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.binding.FormBinding10;
import java.lang.reflect.Field;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.math.BigDecimal;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/**
 * Transfers to other banks, from the dashboard's transfer button: PESONet moves the money with its
 * fee; the form keeps each channel's amount limits and account-name length.
 */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class OtherBankTransferTest {
    /**
     * Reset by fresh() before each test, so every test starts from the test bank's own balances.
     */
    private Bank bank;

    @Before
    public void fresh() throws Exception {
        bank = TestBank.fresh().bank();
    }

    /** Logs the user in on the login screen and taps a button of the dashboard: the screen it starts. */
    public static Intent tapOnDashboard(String user, String password, int button) throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn(user, password);
        // Waits for either login outcome: a started activity for a user without a token, or a
        // dialog asking for token authentication.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null || LoginScreen.dialogText().contains("Token Authentication"));
        if (shadowOf(login).peekNextStartedActivity() == null) {   // a token user gives the token's code
            LoginScreen.enterCode(TestBank.get().bank().tokenCode(user), "Submit");
            TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        }
        // The dashboard is built from the intent that login started, so it receives whatever
        // extras login put in it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.quick_access_buttons).findViewById(button).performClick();
        // The intent is returned unbuilt so the caller chooses the activity class to run it in.
        return shadowOf(home).getNextStartedActivity();
    }

    public static Activity transferScreen(String user, String password) throws Exception {
        return Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class,
                tapOnDashboard(user, password, R.id.transfer_button)).setup().get();
    }

    /**
     * Searches the adapter by each item's toString and returns -1 when the adapter is null or the
     * item is absent, which pick treats as a list that has not loaded yet.
     */
    private static int indexOf(AutoCompleteTextView field, String item) {
        for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++)
            if (item.equals(field.getAdapter().getItem(i).toString())) return i;
        return -1;
    }

    /** Taps a drop-down field (again, until its list holds the item) and picks the item. */
    public static void pick(AutoCompleteTextView field, String item) throws InterruptedException {
        // Each check clicks the field again while the item is missing; a click that returns false
        // also ends the wait, in which case position below can be -1.
        TestBank.await(() -> indexOf(field, item) >= 0 || !field.performClick());
        int position = indexOf(field, item);
        // A new ListView stands in for the drop-down's own list, because the listener receives a
        // parent view along with the position.
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.setText(item, false);   // as the list puts it in: without filtering
        // The listener is called directly, with the position passed as both position and id.
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    /** Ticks and confirms the confirmation screen that the screen opened, and hands its answer back. */
    public static void confirm(Activity screen) throws Exception {
        // getNextStartedActivity consumes the intent, so this runs once per confirmation and must
        // come before the screen starts anything else.
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        MobileBankingConfirmationActivity review = Robolectric.buildActivity(MobileBankingConfirmationActivity.class, confirm).setup().get();
        // The binding field is private, so reflection reaches the checkbox and confirm button;
        // renaming that field breaks this helper.
        Field f = MobileBankingConfirmationActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        FormBinding10 views = (FormBinding10) f.get(review);
        views.checkBox.setChecked(true);
        review.confirmOnClick(views.confirmButton);   // the layout's confirm button calls it
        // Once the confirmation finishes itself, its result code and intent go to the opening
        // screen as the platform would deliver them.
        TestBank.await(review::isFinishing);
        shadowOf(screen).receiveResult(confirm, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
    }

    /**
     * Opens the tab on iconTwo and fills every field; the amount is typed exactly as given, comma
     * included, so the form's own parsing is what gets tested.
     */
    private Activity instapayForm(String amount) throws Exception {
        Activity screen = transferScreen("juan", "Passw0rd!");
        screen.findViewById(R.id.iconTwo).performClick();
        pick(screen.findViewById(R.id.currencySpinner), "South Savings Bank");
        ((EditText) screen.findViewById(R.id.typeSpinner)).setText("001230004561");
        ((EditText) screen.findViewById(R.id.referenceInput)).setText("109876543210");
        ((EditText) screen.findViewById(R.id.nameInput)).setText("Maria Santos");
        ((EditText) screen.findViewById(R.id.amountInput)).setText(amount);
        ((EditText) screen.findViewById(R.id.bankSpinner)).setText(screen.getResources().getStringArray(R.array.transfer_reasons)[0]);
        return screen;
    }

    @Test
    public void pesonetTransferToABankPickedFromTheListDebitsAmountAndFee() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
        // The waits let the tab load its bank list before the bank is picked.
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:Transfer,wait:1500,tap:Pesonet tab,wait:2500,"
                + "pick:currencySpinner=South Savings Bank,pick:typeSpinner=001230004561,type:referenceInput=109876543210,"
                + "type:nameInput=Maria Santos,type:amountInput=1500.00,pick:bankSpinner=Family support,tap:submitButton,wait:1000,"
                + "tap:check_box_2,tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.texts().contains("South Savings Bank") && app.texts().contains("Sent for processing"));
        // 1510.00 is the 1500.00 amount plus a 10.00 fee.
        assertEquals(before.subtract(new BigDecimal("1510.00")), FundTransferTest.ledger(bank, "001230004561"));
    }

    @Test
    public void instapayAboveItsLimitIsRefusedOnTheForm() throws Exception {
        // 50,000.01 is one centavo over the 50,000.00 that the refusal quotes.
        Activity screen = instapayForm("50,000.01");
        screen.findViewById(R.id.submitButton).performClick();
        // No started activity shows the form refused the amount before any confirmation screen
        // opened.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(LoginScreen.dialogText(), LoginScreen.dialogText().contains("50,000.00"));
    }

    @Test
    public void pesonetTakesLongerNamesAndRefusesSmallAmounts() throws Exception {
        Activity screen = transferScreen("juan", "Passw0rd!");
        EditText name = screen.findViewById(R.id.nameInput);
        String longName = "A Very Long Registered Business Name Of The Receiving Account Holder Inc.";
        name.setText(longName);
        // On the starting tab the name field keeps only 30 characters of the long name.
        assertEquals(30, name.length());
        // The third tab lifts that cap, so the same long name is kept whole once typed again.
        screen.findViewById(R.id.iconThree).performClick();
        pick(screen.findViewById(R.id.currencySpinner), "South Savings Bank");
        name.setText(longName);
        assertEquals(longName, name.getText().toString());
        ((EditText) screen.findViewById(R.id.typeSpinner)).setText("001230004561");
        ((EditText) screen.findViewById(R.id.referenceInput)).setText("109876543210");
        ((EditText) screen.findViewById(R.id.amountInput)).setText("0.99");
        ((EditText) screen.findViewById(R.id.bankSpinner)).setText(screen.getResources().getStringArray(R.array.transfer_reasons)[0]);
        // 0.99 is under the minimum, so the form shows the minimum error and starts nothing.
        screen.findViewById(R.id.submitButton).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(LoginScreen.dialogText(), LoginScreen.dialogText().contains(screen.getString(R.string.error_fund_transfer_pesonet_min)));
        // the bank's PESONet minimum (1.00), not a fixed 100, decides: 99.99 goes on to the confirmation
        ((EditText) screen.findViewById(R.id.amountInput)).setText("99.99");
        screen.findViewById(R.id.submitButton).performClick();
        // A started confirmation shows that 99.99 passed every check on the form.
        assertEquals(MobileBankingConfirmationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
