package lantetia.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.lantetia.activities.LanteTiaQRCodeActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A receive-funds QR for an account and amount: the request-funds form opens the QR screen with
 * them (the QR screen itself stops at a layout whose QR container is not the RelativeLayout child
 * its code sizes).
 */
@RunWith(RobolectricTestRunner.class)
public class LanteTiaTest {
    public static class Host extends BaseBankingActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LanteTiaFragment(), "qr").commitNow();
        }
    }

    @Test
    public void theFormOpensTheQrScreenForTheAccountAndAmount() throws Exception {
        TestBank.fresh();
        FundTransferTest.session("juan", "Passw0rd!");
        BankingApp.fundTransferMap.put("001230004561",
                new AccountNumberAndDetails("001230004561", "Savings", "PHP", "50,000.00"));
        Host screen = Robolectric.buildActivity(Host.class).setup().get();
        LanteTiaFragment form = (LanteTiaFragment) screen.getSupportFragmentManager().findFragmentByTag("qr");
        Field f = LanteTiaFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        app.binding.SpinnerFormBinding3 views = (app.binding.SpinnerFormBinding3) f.get(form);
        views.dropdownSpinner.setText("001230004561");
        views.secondInput.setText("150.00");
        views.actionButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LanteTiaQRCodeActivity.class.getName(), next.getComponent().getClassName());

        assertEquals("001230004561", next.getStringExtra("account_no_extra"));
        assertEquals("150.00", next.getStringExtra("amount_extra"));
    }
}
