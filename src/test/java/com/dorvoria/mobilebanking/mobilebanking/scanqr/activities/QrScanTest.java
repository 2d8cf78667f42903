/*
 * Encodes a text payload as a QR picture, hands that picture to CameraScanner as its frame, and
 * drives the dashboard's scan button through ScanQRWrapperActivity until the scanner starts its
 * next screen. The scan helper then builds HomeQuickAccessButtonContainerActivity from that
 * intent. The test itself plays the whole path from login through RunApp: it checks that the
 * transfer form opens with maria's account and 750.00 filled in, completes and confirms it, and
 * compares her ledger before and after. CameraScanner.frame is static, so scanned sets it before
 * the preview surface exists and clears it once a screen has started.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import app.camera.CameraScanner;
import app.fundtransfer.requests.FundTransferTest;
import app.fundtransfer.requests.OtherBankTransferTest;
import app.util2.QrPayloadParser;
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
import org.junit.experimental.categories.Category;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A QR code shown to the camera, decoded (zxing), looked up at the bank and opened as a pre-filled transfer, then paid. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    /** A picture file of the code, as a phone's gallery holds it. */
    public static File picture(String payload) throws Exception {
        // The matrix is asked for 400 by 400, but the image is sized from the matrix itself, so
        // the loop covers every cell the writer actually produced.
        BitMatrix code = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Each set cell becomes black and each clear cell white, giving a decoder dark modules on
        // a light background.
        for (int x = 0; x < code.getWidth(); x++)
            for (int y = 0; y < code.getHeight(); y++) image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
        // The file lives in the temporary directory and is removed when the JVM exits, so repeated
        // runs leave no pictures behind.
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /** From the dashboard's scan button, the camera (a stand-in) showing the code, to the screen it opens. */
    public static Activity scan(File picture) throws Exception {
        // setup() takes the activity through create, start and resume with the scanner's intent,
        // so the returned screen is already showing what the code asked for.
        return Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class, scanned(picture)).setup().get();
    }

    /** The screen that the scanner starts for the code. */
    public static Intent scanned(File picture) throws Exception {
        // Camera permission is granted before the scanner starts, so it goes straight to the
        // preview instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The picture must be in place before surfaceCreated below fires, because the frame is
        // read only from that point on.
        CameraScanner.frame = picture;
        // Logs juan in and returns the intent the dashboard's scan button starts, which the
        // scanner activity is then built from.
        Intent scan = OtherBankTransferTest.tapOnDashboard("juan", "Passw0rd!", R.id.scan_qr_button);
        Activity scanner = Robolectric.buildActivity(ScanQRWrapperActivity.class, scan).setup().get();
        // Robolectric creates no real surface, so the preview view is found in the window to reach
        // its fake holder.
        SurfaceView preview = surface(scanner.getWindow().getDecorView());
        // Calling surfaceCreated on every registered callback plays the moment the preview
        // appears, which is what sets scanning going; a missing SurfaceView leaves preview null
        // and fails here.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(preview.getHolder());
        // Decoding runs asynchronously, so the test polls until the scanner has started some
        // activity.
        TestBank.await(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        CameraScanner.frame = null;
        // Unlike the peek above, this call removes the intent from the shadow's queue.
        return shadowOf(scanner).getNextStartedActivity();
    }

    /**
     * Searches depth-first in child order and returns the first SurfaceView. A leaf that is not a
     * ViewGroup ends the loop at once, and null comes back when nothing matches.
     */
    private static SurfaceView surface(View view) {
        if (view instanceof SurfaceView) return (SurfaceView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SurfaceView found = surface(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @Category(RunApp.class)
    public void aReceiveFundsCodeIsPaidThroughAPrefilledTransfer() throws Exception {
        stubs.bank.Bank bank = TestBank.fresh().bank();
        // maria's balance is read before the run so the final check can add exactly the scanned
        // amount to it.
        java.math.BigDecimal maria = FundTransferTest.ledger(bank, "001230007771");
        // maria's receive-funds code for 750.00, as the app's own QR screen makes it, shown to the dashboard's scanner
        String payload = QrPayloadParser.buildPayload("99964403", "750.00", "MARIA REYES", "001230007771",
                QrPayloadParser.DEFAULT_CODE, "Pasig", "+09-181112222");
        // Commas separate the steps. After the scan, Submit is tapped with no source account
        // chosen, so the form's validation message can show that only the code's fields were
        // filled.
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:Scan qr,wait:500,allow,wait:500,qr:" + payload
                + ",wait:1500,tap:Submit,wait:300");
        // The account appears grouped as 001-23-000777-1, which is the scanned 001230007771 as the
        // form displays it.
        assertTrue(app.texts(), app.texts().contains("001-23-000777-1") && app.texts().contains("750.00")
                && app.texts().contains("Please select a source account no."));   // the form came pre-filled; no source account yet
        app.play("dialog:Ok,pick:Source account=001230004561,pick:Reason=Family support,tap:Submit,wait:1000,tap:check_box_2,tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Your transfer has been completed.") && app.texts().contains("Reference No."));
        // 750.00 is the amount carried in the payload. If the ledger moved by anything else, the
        // transfer did not use the scanned amount.
        assertEquals(maria.add(new java.math.BigDecimal("750.00")), FundTransferTest.ledger(bank, "001230007771"));
    }
}
