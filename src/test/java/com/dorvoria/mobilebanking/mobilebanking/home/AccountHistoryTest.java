package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.AccountHistoryTransactionActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A dashboard account's history for the last seven days, fetched from the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class AccountHistoryTest {
    private Activity dashboard;

    /** juan's login call, its session kept where the login screen keeps it. */
    @Before
    public void logIn() throws Exception {
        TestBank.get();
        dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        // The id the push service's token gives the device.
        dashboard.getSharedPreferences("MBPreferences", 0).edit().putString("device_id", "test-device-1").commit();
        LoginAPIService api = RetrofitFactory.createRetrofitDefault(dashboard, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class);
        BankingApp.emptyValueA = BankingApp.sessionId = BankingApp.sessionID = api.login(SecretStrings.getInstance().loginSecret(),
                new LoginRequest("juan", "Passw0rd!", "text_password", dashboard)).execute().body().getSessionId();
    }

    @Test
    public void lastSevenDaysListOnlyTheRecentBillPayment() throws Exception {
        AccountHistoryTransactionActivity.start(dashboard, "001230004561");
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        AccountHistoryTransactionActivity history =
                Robolectric.buildActivity(AccountHistoryTransactionActivity.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        TestBank.await(() -> list.getAdapter().getItemCount() > 0);
        // The seed books a payroll credit 20 days ago, a withdrawal 12 days ago and a bill payment 3 days ago.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
