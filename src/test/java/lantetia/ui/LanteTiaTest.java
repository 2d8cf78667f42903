package lantetia.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import app.util2.QrPayloadParser;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.model.TransferMoneyTransaction;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.util.Arrays;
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
 * them, which shows the code.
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
        // the login keeps the customer's mobile number and names here
        BankingApp.userName = "09171234567";
        BankingApp.selectedTab = "Juan";
        BankingApp.serverDate = "Dela Cruz";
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

        // The QR screen shows a code for them (read here as a scanner does, on the screen's white
        // margin).
        LanteTiaQRCodeActivity qr = Robolectric.buildActivity(LanteTiaQRCodeActivity.class, next).setup().get();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_image_view)).getDrawable()).getBitmap();
        int w = code.getWidth(), h = code.getHeight(), m = 40;
        int[] pixels = new int[w * h], page = new int[(w + 2 * m) * (h + 2 * m)];
        code.getPixels(pixels, 0, w, 0, 0, w, h);
        Arrays.fill(page, Color.WHITE);
        for (int y = 0; y < h; y++) System.arraycopy(pixels, y * w, page, (y + m) * (w + 2 * m) + m, w);
        String payload = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w + 2 * m, h + 2 * m, page)))).getText();
        TransferMoneyTransaction scanned = QrPayloadParser.toTransferTransaction(payload);
        assertEquals("001230004561", scanned.getAccountNo());
        assertEquals("150.00", scanned.getAmount());
    }
}
