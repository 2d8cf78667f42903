/*
 * Tests the new-message screen after a real login call has stored a session. Setup writes a
 * device_id into the MBPreferences shared preferences. It then calls LoginAPIService.login through
 * a Retrofit instance built on the app's API URL and stores the returned session id in
 * BankingApp.sessionId. Last, it opens CreateMessageActivity with the reply key set to NEW. One
 * test checks that sending with only a subject shows a dialog asking for a message; the other
 * plays juan's reply and delete from launch through RunApp.
 */
package com.dorvoria.mobilebanking.mobilebanking.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Secure messages to the bank, sent from the messages list's "create message" button. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /** The subject, body and send views of the screen's form (FormCompactBinding's ids). */
    private static final int SUBJECT = 2131297048, BODY = 2131297045, SEND = 2131296650;
    /**
     * Built last in setup, after BankingApp.sessionId has been set.
     */
    private CreateMessageActivity screen;

    /** juan's login call, its session kept where the login screen keeps it; then the new-message screen. */
    @Before
    public void logIn() throws Exception {
        TestBank.fresh();
        // A bare Activity, serving only as the Context for the preferences, Retrofit and the
        // LoginRequest.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // commit writes synchronously, so the device id is stored before the login request is
        // built from this context.
        home.getSharedPreferences("MBPreferences", 0).edit().putString("device_id", "test-device-1").commit();
        LoginAPIService api = RetrofitFactory.createRetrofitDefault(home, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class);
        // execute runs the call on this thread; Retrofit's body() is null for an unsuccessful
        // response, so a failed login shows up here as a NullPointerException.
        BankingApp.sessionId = api.login(SecretStrings.getInstance().loginSecret(),
                new LoginRequest("juan", "Passw0rd!", "text_password", home)).execute().body().getSessionId();
        Intent intent = new Intent(home, CreateMessageActivity.class).putExtra(BankingApp.replyMessageKey, "NEW");
        screen = Robolectric.buildActivity(CreateMessageActivity.class, intent).setup().get();
    }

    @Test
    public void blankBodyIsRefusedBeforeAnyCall() throws Exception {
        ((EditText) screen.findViewById(SUBJECT)).setText("Card replacement");
        screen.findViewById(SEND).performClick();
        // Only the most recent dialog is read, through the platform's android.R.id.message view.
        TextView shown = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please enter a message.", shown.getText().toString());
    }

    /** From the start: juan opens a message from the menu's messages, replies from its menu (a blank reply is refused) and deletes it. */
    @Test
    @Category(RunApp.class)
    public void aMessageIsRepliedToAndDeletedFromItsMenu() throws Exception {
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",wait:1000,menu:Messages (1),wait:1500,"
                + "tap:Statement ready,wait:1500,menu:Reply,wait:1000,tap:Submit");
        assertTrue(app.texts(), app.texts().contains("Please enter a message."));
        app.play("dialog:Ok,type:first_input=Please send it by e-mail too.,tap:Submit,dialog:Send,wait:2000,menu:Delete,"
                + "dialog:Delete,wait:2000");
        // After the delete the home screen shows and the message's subject is gone; the Sent list
        // must then hold the reply, its subject prefixed with Re:, and the typed body.
        assertTrue(app.texts(), app.texts().contains("Welcome") && !app.texts().contains("Statement ready"));
        app.play("tap:Sent,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Re:Statement ready") && app.texts().contains("Please send it by e-mail too."));
    }
}
