package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.accounts.ui.AccountHistoryAdapter;
import app.auth.SecretStrings;
import app.fundtransfer.requests.FundTransferTest;
import app.fundtransfer.requests.OtherBankTransferTest;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.SubmitFundTransferRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.AccountHistoryTransactionActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.model.AccountDetailsItem;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Disputing a transfer from its details in the account history, with the complaint form. */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemTest {
    @Test
    public void aTransferIsDisputedWithTheComplaintForm() throws Exception {
        TestBank.fresh();
        FundTransferTest.session("juan", "Passw0rd!");
        Activity app = Robolectric.buildActivity(Activity.class).get();
        SubmitFundTransferRequest sent = new SubmitFundTransferRequest(app);
        sent.setAccountNoFrom("001230004561");
        sent.setAccountNoTo("001230004579");
        sent.setDestinationBankName("AUB");
        sent.setAmount("300.00");
        RetrofitFactory.createRetrofitDefault(app, BankingApp.apiUrl + "MobileBankingWs/").create(FundTransferAPIService.class)
                .submit(SecretStrings.getInstance().getSubmitHeaders(), sent).execute();

        AccountHistoryTransactionActivity.start(app, "001230004561");
        AccountHistoryTransactionActivity history = Robolectric.buildActivity(AccountHistoryTransactionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Field f = AccountHistoryAdapter.class.getDeclaredField("items");
        f.setAccessible(true);
        AccountHistoryAdapter rows = (AccountHistoryAdapter) ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter();
        List<?> items = (List<?>) f.get(rows);
        TestBank.await(() -> !items.isEmpty());
        int transfer = 0;
        while (!"2".equals(((AccountDetailsItem) items.get(transfer)).getAppDisputeFlag())) transfer++;
        rows.openTransactionDetails(transfer);

        MobileBankingResultActivity details = Robolectric.buildActivity(MobileBankingResultActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        details.doneOnClick(null);
        ReportProblemFormActivity form = Robolectric.buildActivity(ReportProblemFormActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        TestBank.await(() -> !form.complaintDetailsList.isEmpty());
        OtherBankTransferTest.pick(form.binding.firstSpinner, "Amount debited but not received by the beneficiary");
        form.binding.editTextFieldOne.setText("Sample Bank");
        form.binding.editTextFieldTwo.setText("001230004579");
        form.binding.editTextFieldThree.setText("Pedro Santos");
        form.binding.buttonSubmit.performClick();

        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.password_edittext)).setText("Passw0rd!");
        password.findViewById(R.id.submit_button).performClick();
        TestBank.await(() -> LoginScreen.dialogText().contains("Your report has been received."));
    }
}
