/*
 * Tests the maker-checker flow for bill payments. Before each test, a payBiller request is posted
 * straight to the stub under maria's session. The session then switches to ramon, and the bills
 * quick access screen is opened. Setup waits for the single pending request, taps it and checks
 * that the details screen starts. Each test then feeds a decision back to the requests fragment
 * the way the details screen returns it, waits for the result screen and compares the maker
 * account's ledger with its balance beforehand.
 */
package app.renvetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.RefreshListBinding3;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingManagerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.bank.Bank;

/** A corporate checker's bill-payment requests, opened from the bills quick access, approved or rejected. */
@RunWith(RobolectricTestRunner.class)
public class BillApprovalTest {
    /**
     * The next three fields are set in the setup method and used by decide and the tests.
     */
    private Bank bank;
    private HomeQuickAccessButtonContainerActivity screen;
    private RenveTiaRequestsFragment requests;

    /** maria (maker) pays 500.00 from ACME's checking account to City Power, which waits for ramon (checker); ramon opens his requests. */
    @Before
    public void makerPaysCheckerOpensTheRequests() throws Exception {
        bank = TestBank.fresh().bank();
        FundTransferTest.session("maria", "Token#2024");
        // BankingApp.sessionId is read here, after maria's session starts and before ramon's, so
        // the request is filed as hers.
        String body = "{\"sessionId\":\"" + BankingApp.sessionId + "\",\"institutionCode\":\"CPWR\",\"sourceAcct\":\"001330001001\","
                + "\"amount\":\"500.00\",\"data1\":\"5550001\",\"data2\":\"ACME Corp\"}";
        // Goes around the app's screens straight to the stub's payBiller endpoint; the response is
        // not read.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(BankingApp.apiUrl + "MobileBankingWs/payBiller"))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        FundTransferTest.session("ramon", "Checker#55");

        // The fragment_name extra picks which quick-access fragment the container shows, here the
        // bills payment one.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeQuickAccessButtonContainerActivity.class)
                .putExtra("fragment_name", RuntimeEnvironment.getApplication().getString(R.string.home_qa_bills_payment));
        screen = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class, open).setup().get();
        requests = (RenveTiaRequestsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.body_content);
        // The fragment's binding is private, so its list is reached by reflection.
        Field f = RenveTiaRequestsFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        RecyclerView list = ((RefreshListBinding3) f.get(requests)).recyclerView;
        // The one item is the payment maria just made.
        TestBank.await(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Taking the started intent here clears the queue, so decide's wait only sees a screen
        // started after the decision.
        assertEquals(MobileBankingManagerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Request code 4 with result 14 is how the fragment is told the details screen finished with a
     * decision.
     */
    private void decide(String decision) throws Exception {
        // The details screen hands back result 14 with the decision and the checker's token code.
        requests.onActivityResult(4, 14, new Intent().putExtra("decision_key", decision)
                .putExtra("token_key", bank.tokenCode("ramon")));
        // The decision is sent asynchronously, so this waits until a new screen starts before
        // checking it is the result screen.
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MobileBankingResultActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anApprovedPaymentLeavesTheMakersAccount() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001330001001");
        decide("decision_approve");
        // Approval moves exactly the 500.00 out of ACME's checking account.
        assertEquals(before.subtract(new BigDecimal("500.00")), FundTransferTest.ledger(bank, "001330001001"));
    }

    @Test
    public void aRejectedPaymentLeavesTheMoneyWhereItWas() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001330001001");
        decide("decision_reject");
        // After a rejection the balance equals the one read beforehand.
        assertEquals(before, FundTransferTest.ledger(bank, "001330001001"));
    }
}
