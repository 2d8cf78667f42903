package com.dorvoria.mobilebanking.mobilebanking.prevtxns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.FormScreenBinding2;
import app.fundtransfer.requests.FundTransferTest;
import app.renvetia.BillPaymentFragment;
import app.renvetia.BillPaymentTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.AccountHistoryTest;
import com.dorvoria.mobilebanking.mobilebanking.home.CheckImageTest;
import com.dorvoria.mobilebanking.mobilebanking.prevtxns.activities.PrevTransactionsActivity;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitution;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A biller's earlier payments listed on the past-transactions screen; the one tapped fills the bill form. */
@RunWith(RobolectricTestRunner.class)
public class PrevTransactionsTest {
    @Before
    public void login() throws Exception {
        TestBank.fresh();
        FundTransferTest.session("juan", "Passw0rd!");
        BankingApp.messageMap.put("001230004561", new AccountNumberAndDetails("001230004561", "Savings", "PHP", "50,000.00"));
        // an earlier payment to the power company, as the bill form sends it
        HttpURLConnection pay = (HttpURLConnection) new URL(BankingApp.apiUrl + "MobileBankingWs/payBiller").openConnection();
        pay.setDoOutput(true);
        pay.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = pay.getOutputStream()) {
            body.write(("{\"sessionId\":\"" + BankingApp.sessionId + "\",\"institutionCode\":\"CPWR\",\"sourceAcct\":\"001230004561\","
                    + "\"amount\":\"150.00\",\"data1\":\"5550001111\",\"data2\":\"Ana Dela Cruz\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, pay.getResponseCode());
    }

    @Test
    public void theTappedEarlierPaymentFillsTheBillForm() throws Exception {
        BillPaymentTest.Host screen = Robolectric.buildActivity(BillPaymentTest.Host.class).setup().get();
        BillPaymentFragment form = (BillPaymentFragment) screen.getSupportFragmentManager().findFragmentByTag("bills");
        Field f = BillPaymentFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        FormScreenBinding2 views = (FormScreenBinding2) f.get(form);
        views.secondInput.performClick();
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView billers = (ListView) AccountHistoryTest.find(picker.getWindow().getDecorView(), v -> v instanceof ListView);
        int city = 0;
        while (!"CPWR".equals(((GetBillersInstitution) billers.getAdapter().getItem(city)).getCode())) city++;
        billers.performItemClick(null, city, city);
        // the biller's earlier payments load first; the form is ready when the progress bar goes
        TestBank.await(() -> views.thirdProgress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, views.infoButton.getVisibility());

        views.infoButton.performClick();
        Intent list = shadowOf(screen).getNextStartedActivity();
        PrevTransactionsActivity past = Robolectric.buildActivity(PrevTransactionsActivity.class, list).setup().visible().get();
        // the screen's list (ToolbarListBinding.recyclerView)
        RecyclerView rows = past.findViewById(2131298526);
        assertEquals(1, rows.getAdapter().getItemCount());
        CheckImageTest.laidOutRow(rows, v -> v instanceof android.widget.TextView
                && ((android.widget.TextView) v).getText().toString().endsWith("5550001111")).performClick();

        shadowOf(screen).receiveResult(list, shadowOf(past).getResultCode(), shadowOf(past).getResultIntent());
        assertEquals("5550001111", views.nameInput.getText().toString());
        assertEquals("Ana Dela Cruz", views.surnameInput.getText().toString());
    }
}
