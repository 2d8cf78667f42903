/*
 * Logs juan in through the login Retrofit service at BankingApp.apiUrl and stores the returned
 * session id in BankingApp.sessionId. The status screen's request therefore goes out as juan, and
 * the test then checks the no-profile caption and the visible onboard button. The session has to
 * be set in @Before, ahead of building the activity, because the screen asks the bank as soon as
 * it is set up.
 */
package com.dorvoria.mobilebanking.mobilebanking.softtoken;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenStatusActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The soft-token status screen asks the stand-in bank for the logged-in user's token. */
@RunWith(RobolectricTestRunner.class)
public class SoftTokenStatusTest {
    @Before
    public void logIn() throws Exception {
        TestBank.fresh();
        // The activity is never set up; it exists only to give Retrofit and LoginRequest a
        // context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The login is executed synchronously with execute(). A null body would fail setup at
        // getSessionId below rather than letting the test run without a session.
        LoginResponse login = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class).login(SecretStrings.getInstance().loginSecret(),
                        new LoginRequest("juan", "Passw0rd!", "text_password", activity)).execute().body();
        BankingApp.sessionId = login.getSessionId();
    }

    @Test
    public void userWithoutTokenIsOfferedOnboarding() throws Exception {
        SoftTokenStatusActivity status = Robolectric.buildActivity(SoftTokenStatusActivity.class).setup().get();
        TextView caption = status.findViewById(R.id.caption_text);
        // The caption stays empty until the bank's answer arrives, so its first text is the one
        // under test.
        TestBank.await(() -> caption.length() > 0);
        assertEquals(status.getString(R.string.mobileSoftTokenStatusCaptionNoProfileForTheCustomer), caption.getText().toString());
        // Without a token the onboard button has to be visible, because it is the only way onward
        // from this screen.
        assertEquals(View.VISIBLE, status.findViewById(R.id.onboard_button).getVisibility());
    }
}
