package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import app.binding.ButtonGridBinding;
import app.binding.ScrollFormBinding;
import app.binding.SimpleFormBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.AccountHistoryTest;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The branch teller pre-fills that the dashboard's Services button offers, each ending on a queue ticket. */
@RunWith(RobolectricTestRunner.class)
public class VTTellerServicesTest {
    private HomeActivity home;
    private ButtonGridBinding services;

    @Before
    public void freshBank() throws Exception {
        TestBank.fresh();
    }

    /** juan logs in and taps Services: he may use cash pickup, so the five-button panel shows. */
    private void openServices() throws Exception {
        LoginScreen.start();
        home = AccountHistoryTest.dashboard();
        home.findViewById(R.id.quick_access_buttons).findViewById(R.id.services_button).performClick();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
        services = ButtonGridBinding.bind(home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.home_services_btn)).requireView());
    }

    /** The buttons start their screen on release of a touch. */
    private <T extends Activity> T open(View button, Class<T> screen) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static View root(Activity screen) {
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** From the start: the dashboard's quick actions in one row, its Services, the five buttons of juan's panel, the cash withdrawal pre-filled (its own views only), first without an amount. */
    @Test
    @Category(RunApp.class)
    public void cashWithdrawalGetsAQueueNumberAndEndsAtTheBank() throws Exception {
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false));
        int[] pay = new int[2], services = new int[2];   // the dashboard's quick actions stand in one row
        app.screen().findViewById(R.id.quick_pay_button).getLocationOnScreen(pay);
        app.screen().findViewById(R.id.services_button).getLocationOnScreen(services);
        assertTrue(pay[1] == services[1] && pay[0] < services[0]);
        app.play("tap:Services,wait:1000");
        for (String button : new String[]{"Cash deposit", "Cash withdrawal", "Check deposit", "Check encashment", "Cash pickup"})
            assertTrue(app.texts(), app.texts().contains(button));
        app.play("tap:Cash withdrawal,wait:500");
        assertTrue(app.texts(), !app.texts().contains("Clear form") && !app.texts().contains("Get status"));   // only the form's own views
        app.play("type:Account number=001230004561,tap:Submit");
        assertTrue(app.texts(), app.texts().contains("Please enter amount"));
        app.play("dialog:Ok,type:Amount=2500,tap:Submit,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Your queue number is Q"));
        app.play("dialog:End,wait:1500");
        assertTrue(app.texts(), app.screen() instanceof DoneTransactionActivity);
        app.play("tap:Back,wait:1000");   // the done screen's one way on: its app bar, home
        assertTrue(app.texts(), app.screen() instanceof HomeActivity);
    }

    @Test
    public void chequeEncashmentWithoutAnAmountIsRefusedBeforeAnyCall() throws Exception {
        openServices();
        VTCheckEncashmentActivity encashment = open(services.ninthButton, VTCheckEncashmentActivity.class);
        SimpleFormBinding.bind(root(encashment)).secondButton.performClick();
        assertTrue(LoginScreen.dialogText().contains("Invalid Input"));
        SimpleFormBinding form = SimpleFormBinding.bind(root(encashment));
        form.inputText.setText("12000");
        form.secondButton.performClick();
        TestBank.await(() -> LoginScreen.dialogText().contains("Your queue number is Q"));
        // The services screen's menu opens the queue history.
        shadowOf(home).clickMenuItem(R.id.action_view_history);
        assertEquals(VTKQueueHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * From the start: the cheque deposit, its buttons worded (Cancel, Continue, Calculator), its amount totalled by the calculator,
     * refuses 31 cheques, then takes three post-dated ones; the queue history lists the ticket without a cash pickup's Cancel and Pickup.
     */
    @Test
    @Category(RunApp.class)
    public void chequeDepositNeedsAtMostThirtyChequesAndADepositDate() throws Exception {
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:Services,wait:1000,tap:Check deposit,wait:500,"
                + "type:Account no=001230004561,wait:1000,tap:Calculator,type:Amount=5000,tap:Add,type:Amount=3000,tap:Add and use total,"
                + "type:Check count=31,tap:Continue");
        assertTrue(app.texts(), app.texts().contains("Invalid Quantity") && app.texts().contains("Cancel") && app.texts().contains("Calculator"));
        assertTrue(app.texts(), app.texts().contains("8,000") && !app.texts().contains("Search input") && !app.texts().contains("Currency"));
        app.play("dialog:Ok,type:third_input=3,pick:Date=Post-Dated Check,tap:Continue,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Your queue number is Q"));
        app.play("dialog:End,wait:1500,tap:Back,wait:1000,tap:Services,wait:1000,menu:Action view history");
        TestBank.await(() -> app.play("wait:100").texts().contains("Q0001"));
        assertTrue(app.texts(), !app.texts().contains("Cancel") && !app.texts().contains("Pickup"));
    }

    /**
     * From the start: a cash pickup, first without an amount, then two thousands, a cash deposit and a second pickup; the queue history's
     * pickup rows end with their Pickup and Cancel; cancelling the first leaves the deposit's row (a reused row) without its values.
     */
    @Test
    @Category(RunApp.class)
    public void aCashPickupsRowEndsWithItsPickupAndCancel() throws Exception {
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:Services,wait:1000,tap:Cash pickup,wait:1000,"
                + "pick:second_spinner_2=001230004579,tap:Next button");
        assertTrue(app.texts(), app.texts().contains("Invalid Input. Please put valid amount."));
        app.play("dialog:Ok,type:Pieces of 1\\,000.00=2,tap:Next button");
        TestBank.await(() -> app.play("wait:100").texts().contains("Q0001"));
        app.play("tap:Back,wait:1000,tap:Services,wait:1000,tap:Cash deposit,tap:Select account,pick:001230004561,wait:1000,"
                + "type:Amount=1500,tap:Submit,wait:1500,dialog:End,wait:1500,tap:Back,wait:1000,tap:Services,wait:1000,tap:Cash pickup,wait:1000,"
                + "pick:second_spinner_2=001230004561,type:Pieces of 1\\,000.00=1,tap:Next button");
        TestBank.await(() -> app.play("wait:100").texts().contains("Q0003"));
        app.play("tap:Back,wait:1000,tap:Services,wait:1000,menu:Action view history");
        TestBank.await(() -> app.play("wait:100").texts().contains("Q0003"));
        app.play("tap:Cancel,dialog:Proceed");
        TestBank.await(() -> !app.play("wait:100").texts().contains("Q0001"));
        String rows = app.texts();   // Q0002's row shows none of the cancelled pickup's values; Q0003's shows its own, under its number
        assertTrue(rows, !rows.contains("001230004579") && !rows.contains("2,000.00") && rows.indexOf("001230004561") > rows.indexOf("Q0003")
                && rows.indexOf("1,000.00") > rows.indexOf("Q0003")
                && rows.split("Cash Pick Up", -1).length == 2 && rows.split("Open", -1).length == 2);
        TestBank.await(() -> app.play("wait:100").texts().contains("Open"));
        View pickup = app.screen().findViewById(R.id.second_button_8), row = (View) pickup.getParent().getParent();
        int[] status = new int[2], button = new int[2];
        row.findViewById(R.id.value_text7).getLocationOnScreen(status);
        pickup.getLocationOnScreen(button);
        assertTrue(status[1] + row.findViewById(R.id.value_text7).getHeight() <= button[1]);
        app.play("tap:Pickup,dialog:Pick Up");
        TestBank.await(() -> app.play("wait:100").texts().contains("Picked up"));
    }

    @Test
    public void cashPickupTotalsTheNotesAndOpensTheDoneScreen() throws Exception {
        openServices();
        VTKCashPickupActivity pickup = open(services.panelSecond, VTKCashPickupActivity.class);
        ScrollFormBinding form = ScrollFormBinding.bind(root(pickup));
        form.secondSpinner.getOnItemClickListener().onItemClick(null, null, 0, 0);
        form.secondButton.performClick();
        assertTrue(LoginScreen.dialogText().contains("Invalid Input. Please put valid amount."));
        form.twelfthEditText.setText("2");
        form.secondButton.performClick();
        assertEquals(DoneTransactionActivity.class.getName(), LoginScreen.nextScreen(pickup));
    }
}
