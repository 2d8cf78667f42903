/*
 * Drives a payroll approval end to end without a screen: ramon's session feeds a PayrollViewModel
 * built on the DI-provided payroll API, and the test polls BankingApp.zeroValue to learn when each
 * asynchronous call has finished. The fetch comes before the decision, and the account's ledger is
 * read between them so the debit can be measured. firstUpload reads the upload's reference out of
 * the stub bank's private request map by reflection.
 */
package payroll2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import app.auth.SecretStrings;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.models.PayrollRequest;
import com.dorvoria.mobilebanking.network.models.JSONRequest;
import com.google.gson.Gson;
import di.PayrollApiFactory;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import payroll.PayrollUploadRepository;
import stubs.bank.Bank;

/**
 * A corporate checker's payroll uploads through the view model the DI graph provides (no screen of
 * the app shows it): the company's uploads are counted, and an approved one is debited.
 */
@RunWith(RobolectricTestRunner.class)
public class PayrollApprovalTest {
    @Test
    public void aCheckersApprovalDebitsTheUploadsAccount() throws Exception {
        Bank bank = TestBank.fresh().bank();
        FundTransferTest.session("ramon", "Checker#55");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayrollViewModel model = new PayrollViewModel(
                new PayrollUploadRepository(SecretStrings.getInstance(), PayrollApiFactory.provide()), activity);
        JSONRequest session = new JSONRequest(activity);
        session.setSessionId(BankingApp.sessionId);
        // Cleared first so that the wait below cannot pass on a value left by an earlier call.
        BankingApp.zeroValue = null;

        model.fetchPayrollRequests(session);
        TestBank.await(() -> "2".equals(BankingApp.zeroValue));

        // maria's first upload (184,500.00 from ACME's checking account) as its row in the list reads.
        BigDecimal before = FundTransferTest.ledger(bank, "001330001001");
        model.updateSelectedRequest(new Gson().fromJson("{\"filerefno\":\"" + firstUpload(bank) + "\",\"status\":\"0\"}",
                PayrollRequest.class));
        model.submitDecision("decision_approve", bank.tokenCode("ramon"), session);
        TestBank.await(() -> "1".equals(BankingApp.zeroValue));
        // The balance must fall by exactly the upload's amount; because before is read after the
        // fetch, only the decision's debit shows in the difference.
        assertEquals(before.subtract(new BigDecimal("184500.00")), FundTransferTest.ledger(bank, "001330001001"));
    }

    private static String firstUpload(Bank bank) throws Exception {
        java.lang.reflect.Field requests = Bank.class.getDeclaredField("requests");
        requests.setAccessible(true);
        // Returns the refNo of the first request, in the map's iteration order, whose kind field
        // equals "PAYROLL"; requests of other kinds are skipped.
        for (Object r : ((java.util.Map<?, ?>) requests.get(bank)).values()) {
            java.lang.reflect.Field kind = r.getClass().getDeclaredField("kind");
            kind.setAccessible(true);
            if ("PAYROLL".equals(kind.get(r))) {
                java.lang.reflect.Field ref = r.getClass().getDeclaredField("refNo");
                ref.setAccessible(true);
                return (String) ref.get(r);
            }
        }
        // Reached only when the bank holds no payroll request.
        return null;
    }
}
