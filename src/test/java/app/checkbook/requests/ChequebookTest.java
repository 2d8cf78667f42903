/*
 * Plays chequebook flows against the stub bank. The first two tests cover an order played from the
 * menu and a zero-book order refused on the form. For the maker-checker approval, the maker's
 * order is filed straight through the Retrofit service, and the checker's session then opens the
 * request list and taps the one order. The checker's decision is fed back with receiveResult.
 * Account balances read with FundTransferTest.ledger before and after each step show exactly what
 * was charged.
 */
package app.checkbook.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.SecretStrings;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingManagerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.SubmitCheckbookRequesttRequest;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.services.CheckbookRequisitionAPIService;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.run.RunApp;
import java.math.BigDecimal;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubs.bank.Bank;

/** Chequebooks from the dashboard menu: ordering one with its charges, and a corporate checker approving an order. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class ChequebookTest {
    private Bank bank;
    /**
     * Written by checkerOpensTheMakersOrder, then read by the approval tests to measure the drop.
     */
    private BigDecimal before;

    @Before
    public void freshBank() throws Exception {
        bank = TestBank.fresh().bank();
        LoginScreen.start();
    }

    /** Later tests in this JVM must not meet this test's dialogs (DialogUtils keeps the latest). */
    @After
    public void forgetDialogs() throws Exception {
        TestBank.fresh();
    }

    /** juan logs in, opens chequebooks from the dashboard menu and orders books on his checking account. */
    private static RunApp order(String books) throws Exception {
        // The book count is passed as text so that "0" can be typed into the same form.
        return RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Home qa request chequebook,wait:1000,"
                + "pick:spinner_4=001230004579,type:input_field_4=" + books + ",tap:button_8,wait:1000");
    }

    @Test
    public void anOrderFromTheMenuIsChargedToTheCheckingAccount() throws Exception {
        // The balance is read before ordering so that the charge can be checked as a difference
        // afterwards.
        BigDecimal before = FundTransferTest.ledger(bank, "001230004579");
        RunApp app = order("2");
        // 2 books show 300.00 here, and 3 books are charged 450.00 below; both come to 150.00 a
        // book.
        assertTrue(app.texts(), app.screen() instanceof MobileBankingConfirmationActivity && app.texts().contains("300.00"));
        app.play("tap:Confirm,wait:1500");
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains("Reference No."));
        // After Confirm, the ledger must fall by exactly the amount shown.
        assertEquals(before.subtract(new BigDecimal("300.00")), FundTransferTest.ledger(bank, "001230004579"));
    }

    @Test
    public void noBooksIsRefusedOnTheForm() throws Exception {
        RunApp app = order("0");
        assertTrue(app.texts(), app.texts().contains("Please enter a valid number of checkbooks."));
        // The screen is still the form's container, so no confirmation screen was started.
        assertTrue(app.screen() instanceof HomeQuickAccessButtonContainerActivity);
    }

    /** maria, the maker, orders three books; ramon, the checker, taps the order in his list (its decision screen is the next started). */
    private ActivityController<HomeQuickAccessButtonContainerActivity> checkerOpensTheMakersOrder() throws Exception {
        // Switches to the maker's session before the order is filed.
        FundTransferTest.session("maria", "Token#2024");
        // A bare activity that is never set up, used only as the Context for the request, the
        // Retrofit factory and getString.
        Activity any = Robolectric.buildActivity(Activity.class).get();
        SubmitCheckbookRequesttRequest held = new SubmitCheckbookRequesttRequest(any);
        held.setAcctNo("001330001001");
        held.setNoOfChkbk("3");
        held.setPrintName("No");
        held.setRemarks("");
        held.setTokenNo("");
        // Filing directly skips the maker's screens. The test goes on only if the reply body's
        // status is "2".
        assertEquals("2", RetrofitFactory.createRetrofitDefault(any, BankingApp.apiUrl + "MobileBankingWs/")
                .create(CheckbookRequisitionAPIService.class)
                .submitRequest(SecretStrings.getInstance().submitKey(), held).execute().body().getStatus());
        // Taken after the order is filed but before approval, so any later drop comes from the
        // approval alone.
        before = FundTransferTest.ledger(bank, "001330001001");

        FundTransferTest.session("ramon", "Checker#55");
        // The fragment_name extra chooses which fragment the container shows; the chequebook
        // request string selects the checker's list.
        ActivityController<HomeQuickAccessButtonContainerActivity> controller = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class,
                new Intent().putExtra("fragment_name", any.getString(R.string.home_qa_request_chequebook))).setup();
        HomeQuickAccessButtonContainerActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // Waits until the list has loaded exactly the one order filed above.
        TestBank.await(() -> list.getAdapter().getItemCount() == 1);
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out its
        // children, so it is measured and laid out by hand at 1000 by 5000.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        // The row click records the decision screen's start rather than launching it, and callers
        // fetch that start.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return controller;
    }

    @Test
    public void theCheckerApprovesTheMakersOrderAndTheAccountIsCharged() throws Exception {
        HomeQuickAccessButtonContainerActivity screen = checkerOpensTheMakersOrder().get();
        Intent decide = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingManagerActivity.class.getName(), decide.getComponent().getClassName());

        // Delivers the decision screen's result directly: request code 14, an approve decision,
        // and the checker's current token code from the bank.
        shadowOf(screen).receiveResult(decide, 14, new Intent().putExtra("decision_key", "decision_approve")
                .putExtra("token_key", bank.tokenCode("ramon")));
        assertEquals(MobileBankingResultActivity.class.getName(), LoginScreen.nextScreen(screen));
        // 3 books at 150.00 each give the 450.00 drop.
        assertEquals(before.subtract(new BigDecimal("450.00")), FundTransferTest.ledger(bank, "001330001001"));
    }

    /** The checker leaves the list while the approval is on its way: the bank's answer finds the screen gone and is let go. */
    @Test
    public void anApprovalAnsweredAfterTheCheckerLeftIsLetGo() throws Exception {
        ActivityController<HomeQuickAccessButtonContainerActivity> controller = checkerOpensTheMakersOrder();
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).getNextStartedActivity(), 14,
                new Intent().putExtra("decision_key", "decision_approve").putExtra("token_key", bank.tokenCode("ramon")));
        // The screen is destroyed after the approval is sent but before its answer is handled.
        controller.pause().stop().destroy();
        // The charge still lands after the destroy, so the ledger drops below the balance taken
        // before approval.
        TestBank.await(() -> FundTransferTest.ledger(bank, "001330001001").compareTo(before) < 0);
        // Runs the main thread's queued work for one second so the answer reaches the destroyed
        // screen; an exception there would fail the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
