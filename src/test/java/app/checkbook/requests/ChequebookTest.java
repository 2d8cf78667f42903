package app.checkbook.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import java.math.BigDecimal;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Chequebooks from the dashboard menu: ordering one with its charges, and a corporate checker approving an order. */
@RunWith(RobolectricTestRunner.class)
public class ChequebookTest {
    private Bank bank;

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

    /** juan logs in and opens chequebooks from the dashboard menu. */
    private HomeQuickAccessButtonContainerActivity openFromMenu() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.onOptionsItemSelected(shadowOf(home).getOptionsMenu().findItem(R.id.menu_chequebook));
        return Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void order(Activity screen, String books) throws InterruptedException {
        AutoCompleteTextView account = screen.findViewById(R.id.spinner_4);
        account.performClick();
        TestBank.await(() -> account.getAdapter().getCount() > 0);
        account.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) screen.findViewById(R.id.input_field_4)).setText(books);
        screen.findViewById(R.id.button_8).performClick();
    }

    @Test
    public void anOrderIsChargedToTheCheckingAccount() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001230004579");
        HomeQuickAccessButtonContainerActivity screen = openFromMenu();
        order(screen, "2");
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(confirm.getStringArrayListExtra("field_values_key").contains("300.00"));

        shadowOf(screen).receiveResult(confirm, 13, new Intent().putExtra("token_key", ""));
        assertEquals(MobileBankingResultActivity.class.getName(), LoginScreen.nextScreen(screen));
        assertEquals(before.subtract(new BigDecimal("300.00")), FundTransferTest.ledger(bank, "001230004579"));
    }

    @Test
    public void noBooksIsRefusedOnTheForm() throws Exception {
        HomeQuickAccessButtonContainerActivity screen = openFromMenu();
        order(screen, "0");
        assertTrue(LoginScreen.dialogText().contains("Please enter a valid number of checkbooks."));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theCheckerApprovesTheMakersOrderAndTheAccountIsCharged() throws Exception {
        FundTransferTest.session("maria", "Token#2024");
        Activity any = Robolectric.buildActivity(Activity.class).get();
        SubmitCheckbookRequesttRequest held = new SubmitCheckbookRequesttRequest(any);
        held.setAcctNo("001330001001");
        held.setNoOfChkbk("3");
        held.setPrintName("No");
        held.setRemarks("");
        held.setTokenNo("");
        assertEquals("2", RetrofitFactory.createRetrofitDefault(any, BankingApp.apiUrl + "MobileBankingWs/")
                .create(CheckbookRequisitionAPIService.class)
                .submitRequest(SecretStrings.getInstance().submitKey(), held).execute().body().getStatus());
        BigDecimal before = FundTransferTest.ledger(bank, "001330001001");

        FundTransferTest.session("ramon", "Checker#55");
        HomeQuickAccessButtonContainerActivity screen = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class,
                new Intent().putExtra("fragment_name", any.getString(R.string.home_qa_request_chequebook))).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        TestBank.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent decide = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingManagerActivity.class.getName(), decide.getComponent().getClassName());

        shadowOf(screen).receiveResult(decide, 14, new Intent().putExtra("decision_key", "decision_approve")
                .putExtra("token_key", bank.tokenCode("ramon")));
        assertEquals(MobileBankingResultActivity.class.getName(), LoginScreen.nextScreen(screen));
        assertEquals(before.subtract(new BigDecimal("450.00")), FundTransferTest.ledger(bank, "001330001001"));
    }
}
