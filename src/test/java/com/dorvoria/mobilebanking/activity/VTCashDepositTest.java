/*
 * Checks the branch teller cash deposit three ways: through a RunApp script from launch, by
 * filling VTCashDepositActivity's fields directly, and by filing a deposit through the Retrofit
 * service and finding it in the queue history. The setup logs in with a direct login call and
 * stores the session id in BankingApp. dialogMessage reads the newest dialog's message view.
 * recycler finds a RecyclerView in a screen by walking its views level by level.
 */
package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashDepositRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKQueueingGenericResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.services.VTKAPIService;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import org.junit.Before;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Pre-filling a branch teller cash deposit and getting a queue ticket from the bank. */
@RunWith(RobolectricTestRunner.class)
public class VTCashDepositTest {
    /**
     * The login call as the login screen makes it, and the session it keeps (the login screen itself
     * can't be started under test: its injection casts to a type its base does not implement).
     */
    @Before
    public void login() throws Exception {
        TestBank.fresh();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Builds a Retrofit client on BankingApp.apiUrl plus the web-service path and calls login
        // synchronously with execute; body() is the parsed LoginResponse.
        LoginResponse ok = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class)
                .login(SecretStrings.getInstance().loginSecret(), new LoginRequest("juan", "Passw0rd!", "text_password", activity))
                .execute().body();
        // Every test runs after this, so each starts with the session id of a fresh login in
        // BankingApp.sessionId.
        BankingApp.sessionId = ok.getSessionId();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown, which the polling below treats as not yet answered;
        // otherwise the text of the standard message view.
        return dialog == null ? null : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    /** From the start: Services, Cash deposit, the account picked from Select account (the teller's accounts), first without an amount. */
    @Test
    @Category(RunApp.class)
    public void theAccountPickedFromSelectAccountGetsAQueueNumber() throws Exception {
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:Services,wait:1000,tap:Cash deposit,tap:Select account");
        // The picker lists the teller's accounts, and two of them are checked by number before one
        // is picked.
        assertTrue(app.texts(), app.texts().contains("001230004579") && app.texts().contains("001240001118"));
        app.play("pick:001230004561,wait:1000,tap:Submit");
        // After the pick the form shows the account in its dashed format, and the missing amount
        // is refused with a dialog before any queue number is given.
        assertTrue(app.texts(), app.texts().contains("001-23-000456-1") && app.texts().contains("Please enter amount"));
        app.play("dialog:Ok,type:Amount=1500,tap:Submit,wait:1500");
        // Only the prefix is checked, because the number after Q comes from the bank.
        assertTrue(app.texts(), app.texts().contains("Your queue number is Q"));
        app.play("dialog:End,wait:1500");
        assertTrue(app.texts(), app.screen() instanceof DoneTransactionActivity && app.texts().contains("Cash deposit"));
    }

    @Test
    public void depositGetsAQueueNumber() throws Exception {
        VTCashDepositActivity deposit = Robolectric.buildActivity(VTCashDepositActivity.class).setup().get();
        deposit.accountNumberInput.setText("001230004561");
        deposit.amountInput.setText("1500");
        deposit.submitButton.performClick();
        // The queue answer arrives later, so the latest dialog is polled until its message carries
        // the queue number.
        TestBank.await(() -> dialogMessage() != null && dialogMessage().startsWith("Your queue number is Q"));
        // "End" closes the ticket at the bank, then the done screen opens.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits for the bank to close the ticket and the done screen to be started.
        TestBank.await(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        assertEquals(DoneTransactionActivity.class.getName(), shadowOf(deposit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShortAccountNumberIsRefusedBeforeAnyCall() {
        VTCashDepositActivity deposit = Robolectric.buildActivity(VTCashDepositActivity.class).setup().get();
        // Seven digits against the twelve used elsewhere; the refusal dialog is shown at once, so
        // no await is needed.
        deposit.accountNumberInput.setText("0012300");
        deposit.amountInput.setText("1500");
        deposit.submitButton.performClick();
        assertEquals("Invalid Account Number", dialogMessage());
    }

    @Test
    public void theQueueHistoryListsTheTicketFiled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestBank.awaitDeviceId();   // the request sends it
        // Files a deposit directly through VTKAPIService with the account in dashed form and a
        // formatted amount; a code of 0 is what the test takes as filed.
        VTKQueueingGenericResponse filed = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/")
                .create(VTKAPIService.class)
                .cashDeposit(SecretStrings.getInstance().getAuthorization(),
                        new VTKCashDepositRequest(activity, "", "001-23-0004561", "PHP", "2,000.00"))
                .execute().body();
        assertEquals(0, filed.getCode());

        // The history screen fills its list after setup, so the test polls until the adapter
        // exists and holds at least one ticket.
        VTKQueueHistoryActivity history = Robolectric.buildActivity(VTKQueueHistoryActivity.class).setup().get();
        TestBank.await(() -> recycler(history).getAdapter() != null && recycler(history).getAdapter().getItemCount() > 0);
    }

    /**
     * Breadth-first from the decor view, so the shallowest RecyclerView is returned; null if the
     * screen has none.
     */
    private static RecyclerView recycler(Activity screen) {
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(screen.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v instanceof RecyclerView) return (RecyclerView) v;
            if (v instanceof android.view.ViewGroup) {
                // Children are queued in order, so among lists at the same depth the earliest
                // child is found first.
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }
}
