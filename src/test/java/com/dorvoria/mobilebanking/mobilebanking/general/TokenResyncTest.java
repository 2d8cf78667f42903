package com.dorvoria.mobilebanking.mobilebanking.general;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import app.binding.FormScreenBinding6;
import app.fundtransfer.requests.FundTransferTest;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.AuthenticateTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import org.robolectric.shadows.ShadowDialog;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.TokenResyncFormActivity;
import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.bank.Bank;

/** Resyncing a token whose device runs fast (-122 at login) with two consecutive codes. */
@RunWith(RobolectricTestRunner.class)
public class TokenResyncTest {
    @Test
    public void twoConsecutiveCodesResyncTheTokenAndCloseTheForm() throws Exception {
        Bank bank = TestBank.fresh().bank();
        FundTransferTest.session("tess", "Drift#2024");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TokenResyncFormActivity.class)
                .putExtra("session_id_extra", BankingApp.sessionId)
                // As the manage-token screen starts it (startForManageToken); the plain start's help
                // menu item has no icon in menu_help yet.
                .putExtra("for_manage_token_extra", true);
        TokenResyncFormActivity form = Robolectric.buildActivity(TokenResyncFormActivity.class, start).setup().get();
        Field f = TokenResyncFormActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        FormScreenBinding6 views = (FormScreenBinding6) f.get(form);

        Clock now = bank.clock;
        bank.clock = Clock.offset(now, Duration.ofSeconds(-30));
        String previous = bank.tokenCode("tess");
        bank.clock = now;
        ((EditText) views.usernameInput).setText(previous);
        ((EditText) views.passwordInput).setText(bank.tokenCode("tess"));
        views.button.performClick();
        // On success the manage-token form offers to unbind the token; the bank now takes tess's codes.
        // (the latest dialog is the progress dialog until the bank answers)
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Activity plain = Robolectric.buildActivity(Activity.class).get();
        LoginAPIService api = RetrofitFactory.createRetrofitDefault(plain, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class);
        LoginResponse again = api.login(SecretStrings.getInstance().loginSecret(),
                new LoginRequest("tess", "Drift#2024", "text_password", plain)).execute().body();
        assertEquals(0, api.authenticateToken(SecretStrings.getInstance().authenticateTokenSecret(),
                new AuthenticateTokenRequest(again.getSessionId(), bank.tokenCode("tess"), plain)).execute().body().getCode());
    }
}
