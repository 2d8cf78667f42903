package com.dorvoria.mobilebanking.mobilebanking.messages;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import com.dorvoria.mobilebanking.mobilebanking.messages.activities.CreateMessageActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Secure messages to the bank, sent from the messages list's "create message" button. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /** The subject, body and send views of the screen's form (FormCompactBinding's ids). */
    private static final int SUBJECT = 2131297048, BODY = 2131297045, SEND = 2131296650;
    private CreateMessageActivity screen;

    /** juan's login call, its session kept where the login screen keeps it; then the new-message screen. */
    @Before
    public void logIn() throws Exception {
        TestBank.fresh();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.getSharedPreferences("MBPreferences", 0).edit().putString("device_id", "test-device-1").commit();
        LoginAPIService api = RetrofitFactory.createRetrofitDefault(home, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class);
        BankingApp.sessionId = api.login(SecretStrings.getInstance().loginSecret(),
                new LoginRequest("juan", "Passw0rd!", "text_password", home)).execute().body().getSessionId();
        Intent intent = new Intent(home, CreateMessageActivity.class).putExtra(BankingApp.replyMessageKey, "NEW");
        screen = Robolectric.buildActivity(CreateMessageActivity.class, intent).setup().get();
    }

    @Test
    public void blankBodyIsRefusedBeforeAnyCall() throws Exception {
        ((EditText) screen.findViewById(SUBJECT)).setText("Card replacement");
        screen.findViewById(SEND).performClick();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please enter a message.", shown.getText().toString());
    }
}
