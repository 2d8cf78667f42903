/*
 * Logs in through the app's own Retrofit login service before each test. The test then opens the
 * ATM card screen for an active card, flips its switch, confirms the dialog, and waits until the
 * screen shows BLOCKED. Two helpers walk the view tree: one collects every view of a type, the
 * other asks whether any TextView shows a given text exactly.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Blocking an ATM card from its screen, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ATMCardTest {
    /** Juan's savings 001230004561 carries this debit card. */
    private static final String CARD = "5000001230004561";

    /** Logged in as the login screen does it. */
    @Before
    public void login() throws Exception {
        // Resets the bank first, so the login below runs against a fresh set of users and cards.
        TestBank.fresh();
        // A plain Activity, built without setup, serves only as the Context for the Retrofit
        // client and the login request.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // execute() calls synchronously on the test thread. For a non-success reply body() is
        // null, and setup then fails on the next line.
        LoginResponse ok = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class)
                .login(SecretStrings.getInstance().loginSecret(), new LoginRequest("juan", "Passw0rd!", "text_password", activity))
                .execute().body();
        // Stores the session id in the static BankingApp.sessionId for the rest of the test.
        BankingApp.sessionId = ok.getSessionId();
    }

    /**
     * Depth-first and pre-order, including the root. It appends to and returns the caller's list,
     * so matches come in layout order.
     */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    private static boolean shows(Activity screen, String text) {
        for (TextView t : views(screen.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            // contentEquals compares characters with any CharSequence, such as a spanned text. It
            // needs an exact match, so "ACTIVE" does not match "INACTIVE".
            if (text.contentEquals(t.getText())) return true;
        }
        return false;
    }

    @Test
    public void blockingTheCardMarksItBlocked() throws Exception {
        // The accountNumber extra carries the card number, not the savings account number.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ATMCardActivity.class)
                .putExtra("accountNumber", CARD).putExtra("accountStatus", "ACTIVE");
        ATMCardActivity screen = Robolectric.buildActivity(ATMCardActivity.class, open).setup().get();
        assertTrue(shows(screen, "ACTIVE"));

        // Takes the first switch in tree order. It throws if the screen has none.
        views(screen.getWindow().getDecorView(), SwitchCompat.class, new ArrayList<>()).get(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls because the block request answers asynchronously, and the label changes only after
        // it does.
        TestBank.await(() -> shows(screen, "BLOCKED"));
    }
}
