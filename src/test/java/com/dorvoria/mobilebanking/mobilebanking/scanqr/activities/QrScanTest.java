package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import app.camera.CameraScanner;
import android.widget.EditText;
import app.fundtransfer.requests.OtherBankTransferTest;
import app.util2.QrPayloadParser;
import app.util2.TextFormatter;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A QR code shown to the camera, decoded (zxing), looked up at the bank and opened as a pre-filled transfer. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    /** A picture file of the code, as a phone's gallery holds it. */
    public static File picture(String payload) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < code.getWidth(); x++)
            for (int y = 0; y < code.getHeight(); y++) image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /** From the dashboard's scan button, the camera (a stand-in) showing the code, to the screen it opens. */
    public static Activity scan(File picture) throws Exception {
        return Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class, scanned(picture)).setup().get();
    }

    /** The screen that the scanner starts for the code. */
    public static Intent scanned(File picture) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraScanner.frame = picture;
        Intent scan = OtherBankTransferTest.tapOnDashboard("juan", "Passw0rd!", R.id.scan_qr_button);
        Activity scanner = Robolectric.buildActivity(ScanQRWrapperActivity.class, scan).setup().get();
        SurfaceView preview = surface(scanner.getWindow().getDecorView());
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(preview.getHolder());
        TestBank.await(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        CameraScanner.frame = null;
        return shadowOf(scanner).getNextStartedActivity();
    }

    private static SurfaceView surface(View view) {
        if (view instanceof SurfaceView) return (SurfaceView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SurfaceView found = surface(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aReceiveFundsCodeOpensAPrefilledTransfer() throws Exception {
        TestBank.fresh();
        // maria's receive-funds code for 750.00, as the app's own QR screen makes it
        String payload = QrPayloadParser.buildPayload("99964403", "750.00", "MARIA REYES", "001230007771",
                QrPayloadParser.DEFAULT_CODE, "Pasig", "+09-181112222");
        Activity form = scan(picture(payload));

        EditText account = form.findViewById(R.id.referenceInput);
        assertEquals(TextFormatter.formatAccountNumber("001230007771"), account.getText().toString());
        assertEquals("750.00", ((EditText) form.findViewById(R.id.amountInput)).getText().toString());
        assertFalse(account.isFocusable());
    }
}
