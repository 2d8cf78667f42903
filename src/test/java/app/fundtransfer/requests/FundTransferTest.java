package app.fundtransfer.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.content.Intent;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.PreferenceUtils;
import app.util2.RetrofitFactory;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.AuthenticateTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.Bank;

/**
 * An own-bank fund transfer on the transfer form, through the confirmation, to the result. The form
 * is hosted as CreateRequestActivity hosts it (type 2); that screen's layout lacks its container view.
 */
@RunWith(RobolectricTestRunner.class)
public class FundTransferTest {
    public static class Host extends BaseBankingActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, FundTransferFragment.newInstanceForAccount(null)).commitNow();
        }
    }

    private Bank bank;

    /** Logs in through the login service and keeps the session the way the login screen does. */
    @Before
    public void login() throws Exception {
        bank = TestBank.fresh().bank();
        session("juan", "Passw0rd!");
        // The login screen lists juan's transfer-enabled accounts here after getAccounts.
        BankingApp.fundTransferMap.put("001230004561",
                new AccountNumberAndDetails("001230004561", "Savings", "PHP", "50,000.00"));
    }

    public static void session(String user, String password) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The push service stores the device id on a phone; there is none under Robolectric.
        PreferenceUtils.putStringPref(activity, "device_id", "TESTDEVICE01");
        LoginAPIService api = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class);
        LoginResponse ok = api.login(SecretStrings.getInstance().loginSecret(),
                new LoginRequest(user, password, "text_password", activity)).execute().body();
        if ("Y".equals(ok.getWithToken()))
            api.authenticateToken(SecretStrings.getInstance().authenticateTokenSecret(), new AuthenticateTokenRequest(
                    ok.getSessionId(), TestBank.get().bank().tokenCode(user), activity)).execute();
        BankingApp.userType = ok.getUserType();
        BankingApp.sessionId = ok.getSessionId();
    }

    /** The account's booked balance in the stand-in bank. */
    public static BigDecimal ledger(Bank bank, String accountNo) {
        try {
            Field accounts = Bank.class.getDeclaredField("accounts");
            accounts.setAccessible(true);
            Object account = ((Map<?, ?>) accounts.get(bank)).get(accountNo);
            Field ledger = account.getClass().getDeclaredField("ledger");
            ledger.setAccessible(true);
            return (BigDecimal) ledger.get(account);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void ownBankTransferMovesTheMoneyAndShowsTheResult() throws Exception {
        BigDecimal before = ledger(bank, "001230004579");
        Host screen = Robolectric.buildActivity(Host.class).setup().get();
        ((EditText) screen.findViewById(R.id.typeSpinner)).setText("001230004561");
        ((EditText) screen.findViewById(R.id.referenceInput)).setText("001230004579");
        ((EditText) screen.findViewById(R.id.amountInput)).setText("250.00");
        ((EditText) screen.findViewById(R.id.bankSpinner)).setText(
                screen.getResources().getStringArray(R.array.transfer_reasons)[0]);
        screen.findViewById(R.id.submitButton).performClick();
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingConfirmationActivity.class.getName(), confirm.getComponent().getClassName());

        // The confirmation screen hands back result 13 when the user confirms (juan has no token).
        Fragment form = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        form.onActivityResult(3, 13, new Intent().putExtra("token_key", ""));
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(before.add(new BigDecimal("250.00")), ledger(bank, "001230004579"));
    }
}
