package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetAccountsResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The end of a session: the bank's idle timeout on a later call, and logging out from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @After
    public void clock() throws Exception {
        // The dashboard helper moves the bank's clock, so it is set back here after each test,
        // even a failed one; otherwise a later test would still run on the shifted clock.
        TestBank.get().bank().clock = Clock.systemDefaultZone();
    }

    private HomeActivity dashboard(Duration idle) throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        // The clock moves only after the login has answered and started the home screen, so the
        // login itself runs on the real time and only the dashboard's calls see the gap.
        TestBank.get().bank().clock = Clock.offset(Clock.systemDefaultZone(), idle);
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** What a downward swipe on the account list does: the refresh layout tells its listener. */
    private static void pullToRefresh(View view) throws Exception {
        if (view instanceof SwipeRefreshLayout) {
            // The listener sits in a private field, read by reflection, so calling onRefresh does
            // what a swipe would without faking touches.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } else if (view instanceof ViewGroup) {
            // Walks the tree depth first and calls every refresh layout it meets, not just the
            // first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pullToRefresh(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void idleSessionShowsTheTimeoutDialogAndGoesBackToLogin() throws Exception {
        // Eleven minutes on the bank's clock is taken as past its idle limit; the timeout dialog
        // awaited below confirms it.
        HomeActivity home = dashboard(Duration.ofMinutes(11));
        pullToRefresh(home.getWindow().getDecorView());
        TestBank.await(() -> LoginScreen.dialogText().contains("Your session has already timed out."));
        LoginScreen.tap(home.getString(android.R.string.ok));
        assertEquals(MobileBankingActivity.class.getName(), LoginScreen.nextScreen(home));
    }

    @Test
    public void logoutFromTheDashboardClosesTheSession() throws Exception {
        HomeActivity home = dashboard(Duration.ZERO);
        TestBank.awaitDeviceId();   // the bank tells the logout by its fields, the device id among them
        shadowOf(home).clickMenuItem(R.id.menu_logout);
        LoginScreen.tap(home.getString(R.string.confirm));
        assertEquals(MobileBankingActivity.class.getName(), LoginScreen.nextScreen(home));
        MobileBankingAPIService api = RetrofitFactory.createRetrofitDefault(home, BankingApp.apiUrl + "MobileBankingWs/")
                .create(MobileBankingAPIService.class);
        // Polls until an accounts call made with the dashboard's own request gets code -140; an
        // IOException ends the test at once instead of polling again.
        TestBank.await(() -> {
            try {
                GetAccountsResponse accounts = api.getAccounts(SecretStrings.getInstance().getAccountsSecret(),
                        new GetAccountsRequest(home)).execute().body();
                return accounts.getCode() == -140;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
