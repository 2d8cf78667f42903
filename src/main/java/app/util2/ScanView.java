/*
 * Callbacks through which HmsServiceHelper hands scan results, receiver registration and previews
 * back to the screen.
 */
package app.util2;

import android.content.IntentFilter;
import android.graphics.Bitmap;

import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.QRCodeBitmapString;

import java.util.ArrayList;

public interface ScanView {
    void showScanResult(String result);

    void registerReceiver(IntentFilter filter);

    /**
     * scanBitmap passes isPhotoMode as true and codeBitmaps with at most one entry.
     */
    void showPreview(Bitmap bitmap, boolean isEmpty, boolean isPhotoMode, ArrayList<QRCodeBitmapString> codeBitmaps);
}
