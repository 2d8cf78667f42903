/*
 * Runs the scanner's gallery path under Robolectric with two shadows. One decodes a picked
 * picture's bytes from the content resolver; the other makes drawRect paint real pixels. pick()
 * clicks the scanner's gallery control, builds the image screen, registers the picture file under
 * a photo-picker content URI and answers the picker with it, then idles the looper 2.5 seconds.
 * Each test then passes results back by hand along the activity chain, chooser to image screen to
 * scanner, and builds the transfer form from the scanner's next intent, or checks the no-code
 * dialog.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.fundtransfer.requests.OtherBankTransferTest;
import app.util2.QrPayloadParser;
import app.util2.TextFormatter;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.QRCodeBitmapString;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * A QR code in a gallery picture, picked from the scanner screen, decoded (zxing) and opened as a pre-filled transfer;
 * of several codes in one picture, the user chooses one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {QrFromImageTest.PictureDecoder.class, QrFromImageTest.PaintedCanvas.class})
public class QrFromImageTest {
    /**
     * The phone's decoder of a picked picture, which Robolectric's default graphics lack for SDK 35: the bytes
     * that the gallery hands over through the content resolver, read by BitmapFactory.
     */
    @Implements(ImageDecoder.class)
    public static class PictureDecoder extends ShadowImageDecoder {
        /**
         * Only sources whose class is ContentResolverSource are handled here; any other goes to
         * the two-argument decodeBitmap with no header listener. The resolver and URI come from
         * the source's private fields, and try-with-resources closes the stream after
         * BitmapFactory reads it.
         */
        @Implementation
        protected static Bitmap decodeBitmap(ImageDecoder.Source source) throws IOException {
            if (!source.getClass().getSimpleName().equals("ContentResolverSource")) return ImageDecoder.decodeBitmap(source, null);
            ContentResolver resolver = ReflectionHelpers.getField(source, "mResolver");
            try (InputStream in = resolver.openInputStream(ReflectionHelpers.getField(source, "mUri"))) {
                // BitmapFactory.decodeStream returns null for bytes it cannot decode, and that
                // null is passed on as is.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** A canvas that paints a filled rectangle into its bitmap, as the phone's does (the scan whites out each code it found). */
    @Implements(Canvas.class)
    public static class PaintedCanvas extends ShadowLegacyCanvas {
        /**
         * The superclass call keeps ShadowLegacyCanvas's own handling of the call; the loops then
         * set every pixel of the rectangle, clamped to the bitmap. The int casts truncate, so left
         * 10.7 and right 20 paint columns 10 through 19.
         */
        @Implementation
        @Override
        protected void drawRect(float left, float top, float right, float bottom, Paint paint) {
            super.drawRect(left, top, right, bottom, paint);
            Bitmap target = ReflectionHelpers.getField(this, "targetBitmap");
            for (int x = Math.max(0, (int) left); x < Math.min(target.getWidth(), (int) right); x++)
                for (int y = Math.max(0, (int) top); y < Math.min(target.getHeight(), (int) bottom); y++) target.setPixel(x, y, paint.getColor());
        }
    }

    @Before
    public void fresh() throws Exception {
        TestBank.fresh();
    }

    /** From the dashboard's scan button, the scanner's gallery button and the picture picked there: the image screen. */
    private static Activity pick(Activity scanner, File picture) throws Exception {
        // Clicking controlsLayout starts the intent that is built into QRCodeFromImageActivity.
        scanner.findViewById(R.id.controlsLayout).performClick();
        Intent open = shadowOf(scanner).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(QRCodeFromImageActivity.class, open).setup().get();
        // the photo picker (the phone's) hands back the picture as content
        Uri uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000");
        // Registering the stream makes openInputStream on this URI return the file's bytes, which
        // PictureDecoder then decodes.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new FileInputStream(picture));
        // The picker request that the image screen made during setup is answered with RESULT_OK
        // and the URI as data, which starts its decode.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Advances the main looper's clock by 2500 ms, running the delayed tasks due by then.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);   // the scan's animation
        return screen;
    }

    @Test
    public void aPictureOfAReceiveFundsCodeOpensAPrefilledTransfer() throws Exception {
        Activity scanner = Robolectric.buildActivity(ScanQRWrapperActivity.class,
                OtherBankTransferTest.tapOnDashboard("juan", "Passw0rd!", R.id.scan_qr_button)).setup().get();
        // A receive-funds payload for account 001230007771 and amount 320.00, turned into a
        // picture file by QrScanTest.picture.
        String payload = QrPayloadParser.buildPayload("99964403", "320.00", "MARIA REYES", "001230007771",
                QrPayloadParser.DEFAULT_CODE, "Pasig", "+09-181112222");
        Activity screen = pick(scanner, QrScanTest.picture(payload));
        // Once the image screen finishes, its result code and intent are delivered to the
        // scanner's pending request by hand; the scanner then starts the form's intent.
        TestBank.await(screen::isFinishing);
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Activity form = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();

        EditText account = form.findViewById(R.id.referenceInput);
        // The account must show as TextFormatter formats it, and the amount as the payload's
        // 320.00.
        assertEquals(TextFormatter.formatAccountNumber("001230007771"), account.getText().toString());
        assertEquals("320.00", ((EditText) form.findViewById(R.id.amountInput)).getText().toString());
    }

    @Test
    public void ofTwoCodesInAPictureTheChosenOneOpensTheTransfer() throws Exception {
        Activity scanner = Robolectric.buildActivity(ScanQRWrapperActivity.class,
                OtherBankTransferTest.tapOnDashboard("juan", "Passw0rd!", R.id.scan_qr_button)).setup().get();
        // A 900 by 450 image holds two code pictures, one at x 0 and one at x 450, both 25 pixels
        // down.
        BufferedImage two = new BufferedImage(900, 450, BufferedImage.TYPE_INT_RGB);
        two.getGraphics().drawImage(ImageIO.read(QrScanTest.picture(QrPayloadParser.buildPayload("99964403", "75.00", "MARIA REYES",
                "001230007771", QrPayloadParser.DEFAULT_CODE, "Pasig", "+09-181112222"))), 0, 25, null);
        two.getGraphics().drawImage(ImageIO.read(QrScanTest.picture(QrPayloadParser.buildPayload("99964403", "40.00", "JUAN DELA CRUZ",
                "001230004561", QrPayloadParser.DEFAULT_CODE, "Pasig", "+09-171234567"))), 450, 25, null);
        // The temporary file is removed when the JVM exits.
        File picture = File.createTempFile("two", ".png");
        picture.deleteOnExit();
        ImageIO.write(two, "png", picture);
        Activity screen = pick(scanner, picture);

        // With two codes found, the image screen starts ChooseQRCodeActivity for a result; its
        // intent also carries the found codes.
        ShadowActivity.IntentForResult choose = shadowOf(screen).getNextStartedActivityForResult();
        ChooseQRCodeActivity chooser = Robolectric.buildActivity(ChooseQRCodeActivity.class, choose.intent).setup().get();
        RecyclerView codes = chooser.findViewById(R.id.recyclerView);
        // Measure and layout make the RecyclerView create its view holders, so a row can be
        // clicked.
        codes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        codes.layout(0, 0, 1080, 1920);
        assertEquals(2, codes.getAdapter().getItemCount());
        java.util.List<?> found = (java.util.List<?>) choose.intent.getSerializableExtra(ChooseQRCodeActivity.bitmapExtraKey);
        // The order of the found codes is not assumed: the row is 0 if the first code's raw value
        // contains maria's account 001230007771, else 1.
        int maria = ((QRCodeBitmapString) found.get(0)).getRawValue().contains("001230007771") ? 0 : 1;
        codes.findViewHolderForAdapterPosition(maria).itemView.performClick();
        chooser.findViewById(R.id.actionButton).performClick();
        TestBank.await(chooser::isFinishing);
        // Results are relayed in two steps: chooser to image screen, then image screen to scanner.
        shadowOf(screen).receiveResult(choose.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Activity form = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();

        assertEquals(TextFormatter.formatAccountNumber("001230007771"), ((EditText) form.findViewById(R.id.referenceInput)).getText().toString());
        // 75.00 is the amount of maria's code, not the 40.00 of the other one.
        assertEquals("75.00", ((EditText) form.findViewById(R.id.amountInput)).getText().toString());
    }

    @Test
    public void aPictureWithoutACodeAsksForAnother() throws Exception {
        // Started without the dashboard's intent and without a login.
        Activity scanner = Robolectric.buildActivity(ScanQRWrapperActivity.class).setup().get();
        File blank = File.createTempFile("blank", ".png");
        blank.deleteOnExit();
        // A new TYPE_INT_RGB BufferedImage is all zero pixels, so this 400 by 400 picture is plain
        // black and holds no code.
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", blank);
        Activity screen = pick(scanner, blank);

        // The no-data dialog must show, and tapping its yes button must launch the picker for a
        // result again.
        assertTrue(LoginScreen.dialogText().contains(screen.getString(R.string.qr_no_data_found_k)));
        LoginScreen.tap(screen.getString(R.string.yes));
        assertNotNull(shadowOf(screen).getNextStartedActivityForResult());   // the photo picker again
    }
}
