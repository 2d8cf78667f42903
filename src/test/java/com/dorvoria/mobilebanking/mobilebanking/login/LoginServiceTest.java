/*
 * Calls the login endpoint directly, without the login screen, and checks the code the bank
 * returns for each seeded user. Each call builds a Retrofit client for the MobileBankingWs path
 * from a plain Activity. It runs the call synchronously with execute() and reads the parsed
 * LoginResponse body.
 */
package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login call as MobileBankingActivity makes it: settings, RetrofitFactory, the JSON models, the bank. */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestBank.fresh();
        // A bare Activity serves as the context for RetrofitFactory and LoginRequest; it is built
        // but never set up or shown.
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    private LoginResponse login(String user, String password) throws Exception {
        LoginAPIService api = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class);
        return api.login(SecretStrings.getInstance().loginSecret(),
                new LoginRequest(user, password, "text_password", activity)).execute().body();
    }

    @Test
    public void loginChecksThePasswordAndOpensASession() throws Exception {
        LoginResponse ok = login("juan", "Passw0rd!");
        assertEquals(0, ok.getCode());
        assertEquals("F", ok.getUserType());
        assertNotNull(ok.getSessionId());
        // A wrong password still comes back with a body to parse, carrying code 1.
        assertEquals(1, login("juan", "wrong").getCode());
    }

    @Test
    public void eachLoginPathGetsItsCode() throws Exception {
        // The token user is recognised by the withToken flag, not by a code; the other three users
        // each get their own login code.
        assertEquals("Y", login("maria", "Token#2024").getWithToken());
        assertEquals(-202, login("ana", "Device#22").getCode());
        assertEquals(-110, login("rosa", "Expired#1").getCode());
        assertEquals(-130, login("carmen", "First#Login1").getCode());
    }
}
