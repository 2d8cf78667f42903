package app.fundtransfer.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.PreferenceUtils;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.AuthenticateTokenRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import com.dorvoria.mobilebanking.run.RunApp;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/**
 * Own-bank transfers from the launch: juan logs in, opens the dashboard's transfer form, picks his account,
 * confirms, and each transfer moves both balances. Host holds the form as CreateRequestActivity hosts it
 * (type 2), for tests of the form alone.
 */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class FundTransferTest {
    public static class Host extends BaseBankingActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, FundTransferFragment.newInstanceForAccount(null)).commitNow();
        }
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

    /** The steps on the dashboard of a transfer between own accounts, up to its result. */
    public static String transfer(String from, String to, String amount) {
        return "tap:Transfer,wait:1500,pick:typeSpinner=" + from + ",type:referenceInput=" + to + ",type:amountInput=" + amount
                + ",pick:bankSpinner=Family support,tap:submitButton,wait:1000,tap:check_box_2,tap:Confirm,wait:2000";
    }

    @Test
    public void twoOwnBankTransfersMoveBothBalances() throws Exception {
        Bank bank = TestBank.fresh().bank();
        BigDecimal savings = ledger(bank, "001230004561"), checking = ledger(bank, "001230004579");
        // the reason Others asks for remarks first
        String others = transfer("001230004561", "001230004579", "250.00").replaceFirst("Family support,.*", "Others,tap:submitButton");
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + "," + others);
        assertTrue(app.texts(), app.texts().contains("Please specify the reason in the remarks."));
        app.play("dialog:Ok,pick:bankSpinner=Family support,tap:submitButton,wait:1000,tap:check_box_2,tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Your transfer has been completed."));
        app.play("tap:Done,wait:1500," + transfer("001230004579", "001230004561", "100.00") + ",tap:Done,wait:1500");
        assertEquals(savings.subtract(new BigDecimal("150.00")), ledger(bank, "001230004561"));
        assertEquals(checking.add(new BigDecimal("150.00")), ledger(bank, "001230004579"));
        // the dashboard lists the account with its new balance (the checking account's row is further down)
        assertTrue(app.texts(), app.texts().contains(String.format("₱%,.2f", ledger(bank, "001230004561"))));
    }
}
