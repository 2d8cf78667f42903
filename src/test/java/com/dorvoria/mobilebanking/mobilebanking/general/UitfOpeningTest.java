package com.dorvoria.mobilebanking.mobilebanking.general;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaResultsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Opening a UITF account: the bank's risk assessment on file leads to the rating screen. */
@RunWith(RobolectricTestRunner.class)
public class UitfOpeningTest {
    @Before
    public void logIn() throws Exception {
        TestBank.get();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LoginResponse login = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class).login(SecretStrings.getInstance().loginSecret(),
                        new LoginRequest("juan", "Passw0rd!", "text_password", activity)).execute().body();
        // as MobileBankingActivity stores a new session
        BankingApp.emptyValueA = BankingApp.sessionId = BankingApp.sessionID = login.getSessionId();
        BankingApp.sessionToken = login.getUserType();
    }

    @Test
    public void assessmentOnFileOpensTheRiskRating() throws Exception {
        AccountOpeningActivity screen = Robolectric.buildActivity(AccountOpeningActivity.class).setup().get();
        screen.findViewById(R.id.ll_info_right_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(UitfCsaResultsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
