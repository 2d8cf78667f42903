package app.fundtransfer.requests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingManagerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.SubmitFundTransferRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.Bank;

/** A corporate checker approves a maker's transfer from the transfer requests list. */
@RunWith(RobolectricTestRunner.class)
public class FundTransferApprovalTest {
    @Test
    public void theCheckerApprovesAndTheMoneyMoves() throws Exception {
        Bank bank = TestBank.fresh().bank();
        // maria (maker at ACME) files a transfer; it waits for a checker
        FundTransferTest.session("maria", "Token#2024");
        Activity app = Robolectric.buildActivity(Activity.class).get();
        SubmitFundTransferRequest filed = new SubmitFundTransferRequest(app);
        filed.setAccountNoFrom("001330001001");
        filed.setAccountNoTo("001230007771");
        filed.setDestinationBankName("AUB");
        filed.setAmount("2500.00");
        filed.setTokenNo(bank.tokenCode("maria"));
        RetrofitFactory.createRetrofitDefault(app, BankingApp.apiUrl + "MobileBankingWs/").create(FundTransferAPIService.class)
                .submit(SecretStrings.getInstance().getSubmitHeaders(), filed).execute();
        BigDecimal before = FundTransferTest.ledger(bank, "001230007771");

        Activity screen = OtherBankTransferTest.transferScreen("ramon", "Checker#55");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestBank.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent details = shadowOf(screen).getNextStartedActivity();
        MobileBankingManagerActivity decide = Robolectric.buildActivity(MobileBankingManagerActivity.class, details).setup().get();
        decide.findViewById(R.id.second_button).performClick();
        Dialog token = ShadowDialog.getLatestDialog();
        ((EditText) token.findViewById(R.id.input_token)).setText(bank.tokenCode("ramon"));
        token.findViewById(R.id.button_submit).performClick();
        shadowOf(screen).receiveResult(details, shadowOf(decide).getResultCode(), shadowOf(decide).getResultIntent());

        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Successful", result.getStringExtra("status_name_key"));
        assertEquals(before.add(new BigDecimal("2500.00")), FundTransferTest.ledger(bank, "001230007771"));
    }
}
