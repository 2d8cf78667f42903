/*
 * Drives the remittance screen under Robolectric against the test bank. The setup logs in, reaches
 * the dashboard and sends two cash-pickup remittances of 500.00 and 700.00 from one savings
 * account through the service the app uses, checking result code 0 for each. openList clicks the
 * dashboard menu item, builds the activity that click started and waits until its list holds both
 * items. The tests then refund the first remittance, or narrow and widen the list through the two
 * filter rows with pick, which answers the latest dialog.
 */
package app.eldetro.refund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.SwipeRefreshBinding;
import app.fundtransfer.requests.FundTransferTest;
import app.transactions.TransactionListAdapter;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.fragments.EldeTroActivity;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.OutstandingTxnItem;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.TransmitRemittanceRequest;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.service.EldeTroService;
import com.dorvoria.mobilebanking.mobilebanking.home.AccountHistoryTest;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import java.math.BigDecimal;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Refunding a cash-pickup remittance that nobody has picked up yet, from the dashboard menu's remittances. */
@RunWith(RobolectricTestRunner.class)
public class OutstandingTxnsTest {
    private HomeActivity home;
    /**
     * Bound to the fragment in the content frame; only openList or the offline test sets it, so it
     * is null until one of them has run.
     */
    private SwipeRefreshBinding screen;

    /** juan logs in and has sent two remittances, to each courier one, that wait for pickup. */
    @Before
    public void sendTwo() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
        home = AccountHistoryTest.dashboard();
        // Calling the service directly with execute() finishes each send before the next line, so
        // the loop can check each result code in turn.
        EldeTroService service = RetrofitFactory.createRetrofitDefault(home, BankingApp.apiUrl + "MobileBankingWs/").create(EldeTroService.class);
        // Each row holds a code, the beneficiary's first name and the amount; the two codes
        // differ, which gives the filter test one remittance per pickup centre.
        for (String[] sent : new String[][] {{"PC01", "Lorna", "500.00"}, {"PC02", "Ramon", "700.00"}}) {
            TransmitRemittanceRequest request = new TransmitRemittanceRequest("001230004561", "Family support", "Dela Cruz",
                    sent[1], "09181112222", sent[2], sent[0], "", "", "", home);
            assertEquals(0, service.transmitRemittance("transmitRemittance", request).execute().body().getCode());
        }
    }

    private RecyclerView openList() throws Exception {
        shadowOf(home).clickMenuItem(R.id.menu_send_remittance);
        Intent next = shadowOf(home).getNextStartedActivity();
        EldeTroActivity remittances = Robolectric.buildActivity(EldeTroActivity.class, next).setup().visible().get();
        screen = SwipeRefreshBinding.bind(remittances.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView());
        RecyclerView items = screen.itemList;
        // The count is awaited because the adapter can still be empty right after the activity's
        // setup; two matches the two remittances sent in the setup.
        TestBank.await(() -> items.getAdapter().getItemCount() == 2);
        return items;
    }

    @Test
    public void aRemittanceWaitingForPickupIsRefundedToItsAccount() throws Exception {
        // The balance is read first so the last check is relative: this value plus the 500.00 of
        // the first remittance.
        BigDecimal before = FundTransferTest.ledger(TestBank.get().bank(), "001230004561");
        RecyclerView items = openList();
        TransactionListAdapter adapter = (TransactionListAdapter) items.getAdapter();
        // Running pending main-looper work lays out the rows; findViewHolderForAdapterPosition
        // returns null for a position that is not laid out yet.
        ShadowLooper.idleMainLooper();
        TransactionListAdapter.TransactionViewHolder row = (TransactionListAdapter.TransactionViewHolder) items.findViewHolderForAdapterPosition(0);
        assertEquals("Lorna Dela Cruz", row.beneficiaryText.getText().toString());
        assertEquals(View.VISIBLE, row.actionButton.getVisibility());
        row.actionButton.performClick();
        LoginScreen.tap(home.getString(2131954179));
        // Waiting for the result dialog first means the item count below is read after the refund
        // call has answered.
        TestBank.await(() -> LoginScreen.dialogText().contains(home.getString(2131954008)));
        // The bank's list, fetched again, holds only the other remittance; the amount is back.
        TestBank.await(() -> adapter.getItemCount() == 1);
        assertEquals("Ramon Dela Cruz", ((OutstandingTxnItem) adapter.getFilteredItems().get(0)).getBeneficiaryName());
        assertEquals(before.add(new BigDecimal("500.00")), FundTransferTest.ledger(TestBank.get().bank(), "001230004561"));
    }

    /**
     * Clicks the item at index in the newest dialog's list, then idles the main looper so the
     * choice takes effect before the next step.
     */
    private static void pick(int index) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withoutANetworkTheFilterStillOpens() throws Exception {
        // With no active network the list cannot load, so the filter dialog has nothing but its
        // fixed entry.
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);   // the phone has lost its network: the list can't load
        shadowOf(home).clickMenuItem(R.id.menu_send_remittance);
        EldeTroActivity remittances = Robolectric.buildActivity(EldeTroActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        screen = SwipeRefreshBinding.bind(remittances.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView());
        screen.secondRow.performClick();
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());   // only All: nothing is listed to filter
    }

    @Test
    public void theFiltersShowOnePickupCentreThenAllAgain() throws Exception {
        RecyclerView items = openList();
        // Picks item 2 in the first row's dialog, then item 1 in the second row's; the footer
        // shows the chosen centre and the list narrows to one remittance.
        screen.firstRow.performClick();
        pick(2);
        screen.secondRow.performClick();
        pick(1);
        assertEquals("Island Courier Remit", screen.footerText.getText().toString());
        TestBank.await(() -> items.getAdapter().getItemCount() == 1);
        screen.secondRow.performClick();
        // Index 0 is All, the only entry the offline test finds, so both remittances come back.
        pick(0);
        TestBank.await(() -> items.getAdapter().getItemCount() == 2);
    }
}
