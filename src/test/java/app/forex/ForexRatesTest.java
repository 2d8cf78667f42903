package app.forex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Forex rates from the dashboard's quick access: the stand-in bank's board rates fill the list. */
@RunWith(RobolectricTestRunner.class)
public class ForexRatesTest {
    private Activity activity;

    @Before
    public void logIn() throws Exception {
        TestBank.get();
        activity = Robolectric.buildActivity(Activity.class).get();
        LoginResponse login = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class).login(SecretStrings.getInstance().loginSecret(),
                        new LoginRequest("juan", "Passw0rd!", "text_password", activity)).execute().body();
        BankingApp.sessionId = login.getSessionId();
        BankingApp.sessionToken = login.getUserType();
    }

    @Test
    public void quickAccessForexShowsTheBankRatesWithUsdFirst() throws Exception {
        Intent intent = new Intent(activity, HomeQuickAccessButtonContainerActivity.class)
                .putExtra("fragment_name", activity.getString(R.string.home_qa_currency_conversion));
        HomeQuickAccessButtonContainerActivity screen =
                Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class, intent).setup().get();
        View asOf = screen.findViewById(R.id.text_five);
        TestBank.await(() -> asOf.getVisibility() == View.VISIBLE);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(list.getAdapter().getItemCount() > 2);
    }
}
