package lantetia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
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
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import javax.imageio.ImageIO;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import android.os.Bundle;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.lantetia.activities.LanteTiaQRCodeActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.junit.experimental.categories.Category;

/**
 * A receive-funds QR for an account and amount: the request-funds form opens the QR screen with
 * them, which shows the code.
 */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class LanteTiaTest {
    public static class Host extends BaseBankingActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LanteTiaFragment(), "qr").commitNow();
        }
    }

    private Host screen;

    /** juan's request-funds form, with the names and accounts that his login keeps, and the account picked. */
    private app.binding.SpinnerFormBinding3 form() throws Exception {
        TestBank.fresh();
        FundTransferTest.session("juan", "Passw0rd!");
        // the login keeps the customer's mobile number and names here
        BankingApp.userName = "09171234567";
        BankingApp.FIRSTNAME = "Juan";
        BankingApp.LASTNAME = "Dela Cruz";
        BankingApp.fundTransferMap.put("001230004561",
                new AccountNumberAndDetails("001230004561", "Savings", "PHP", "50,000.00"));
        screen = Robolectric.buildActivity(Host.class).setup().get();
        LanteTiaFragment form = (LanteTiaFragment) screen.getSupportFragmentManager().findFragmentByTag("qr");
        Field f = LanteTiaFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        app.binding.SpinnerFormBinding3 views = (app.binding.SpinnerFormBinding3) f.get(form);
        views.dropdownSpinner.setText("001230004561");
        return views;
    }

    /** juan opens the form (Receive funds) from his savings account's menu: it holds the row's account, labelled; a zero amount is refused, then a code shows for the account and the amount. */
    @Test
    public void theAccountMenuOpensTheFormWhoseQrCarriesTheAccountAndAmount() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:Options,tap:Receive funds,pick:Account=001230004561,type:Amount=.,tap:Qr");
        assertTrue(app.texts(), app.texts().contains("Receive funds") && !app.texts().contains("code title") && app.texts().contains("Please enter a valid amount."));
        app.play("dialog:Ok,type:input_text=150.00,tap:Qr,wait:500");   // the field, no longer empty, shows no hint

        // The QR screen shows a code for them (read here as a scanner does, on the screen's white margin).
        Bitmap code = ((BitmapDrawable) ((ImageView) app.screen().findViewById(R.id.qr_image_view)).getDrawable()).getBitmap();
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

    @Test
    public void theQrIsSavedToTheGallery() throws Exception {
        app.binding.SpinnerFormBinding3 views = form();
        views.secondInput.setText("0.00");   // a harmless mistake: nothing to ask for
        views.actionButton.performClick();
        assertTrue(LoginScreen.dialogText().contains("Please enter a valid amount."));
        views.secondInput.setText("150.00");
        views.actionButton.performClick();
        LanteTiaQRCodeActivity qr = Robolectric.buildActivity(LanteTiaQRCodeActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // the phone's gallery (Robolectric's media store) keeps the picture's entry; its bytes land here
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(qr.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), picture);
        qr.findViewById(R.id.save_button).performClick();

        assertTrue(LoginScreen.dialogText().contains("QR code image successfully saved."));
        View card = qr.findViewById(R.id.qr_code_layout);   // the code with the account's texts
        BufferedImage saved = ImageIO.read(new ByteArrayInputStream(picture.toByteArray()));
        assertEquals(card.getWidth(), saved.getWidth());
        assertTrue(card.getHeight() > 0 && saved.getHeight() > card.getHeight());   // under a white margin
        try (Cursor item = qr.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(item.moveToFirst());
            assertEquals("DCIM/ExampleBank", item.getString(item.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)));
        }
    }
}
