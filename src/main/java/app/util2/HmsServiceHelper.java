/*
 * Wraps Huawei Mobile Services calls for push tokens, topic subscription, analytics events,
 * availability checks and barcode scanning. The static token methods fetch on a background
 * AsyncTask and store a non-blank token under the "device_id" preference that
 * DeviceUtils.getDeviceId reads. The instance methods rely on the activity and ScanView given to
 * the constructor. createScanAnalyzer builds a live camera scanner whose results reach ScanView.
 * scanBitmap decodes a still image, crops and encodes the first code found, whites it out and
 * sends the preview back through ScanView.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.CameraScanner;

import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.QRCodeBitmapString;
import com.dorvoria.mobilebanking.util.BarcodeScanner.BarcodeResultProcessor;
import com.dorvoria.mobilebanking.util.BarcodeScanner.BarcodeTrailerFactory;
import com.dorvoria.mobilebanking.util.BarcodeScanner.GraphicOverlay;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzer;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.hms.mlsdk.common.MLCompositeTransactor;
import com.huawei.hms.push.HmsMessaging;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class HmsServiceHelper {

    /**
     * Reports whether fetchPushTokenWithProgress stored a token.
     */
    public interface TokenCallback {
        void onSuccess();

        void onFailure();
    }

    private final long startTime;
    private final long endTime;
    private ScanView scanView;
    private AppCompatActivity activity;

    public HmsServiceHelper(AppCompatActivity activity, ScanView scanView) {
        this.startTime = 0;
        this.endTime = 0;
        this.activity = activity;
        this.scanView = scanView;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect, and Base64.DEFAULT inserts line
     * breaks into the output.
     */
    private String encodeBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    /**
     * Paints a white axis-aligned rectangle from corner 0 to corner 2 on a mutable copy, so the
     * input bitmap stays unchanged.
     */
    private Bitmap whiteOutRegion(Bitmap bitmap, Point[] cornerPoints) {
        Bitmap whiteoutBitmap = bitmap.copy(bitmap.getConfig(), true);
        Canvas canvas = new Canvas(whiteoutBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(cornerPoints[0].x, cornerPoints[0].y, cornerPoints[2].x, cornerPoints[2].y, paint);
        return whiteoutBitmap;
    }

    /**
     * Takes the bounding box of the four corners, read as top-left, top-right, bottom-right and
     * bottom-left, then scales it to 200x200. For corners (10,20), (110,22), (112,120) and
     * (8,118), the box starts at (8,20) with width 104 and height 100. Bitmap.createBitmap throws
     * if the box reaches outside the source.
     */
    private Bitmap cropCodeRegion(Bitmap bitmap, Point[] cornerPoints) {

        int topLeftX = Math.min(cornerPoints[0].x, cornerPoints[3].x);
        int topLeftY = Math.min(cornerPoints[0].y, cornerPoints[1].y);
        int bottomRightX = Math.max(cornerPoints[1].x, cornerPoints[2].x);
        int bottomRightY = Math.max(cornerPoints[2].y, cornerPoints[3].y);

        int width = bottomRightX - topLeftX;
        int height = bottomRightY - topLeftY;

        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, topLeftX, topLeftY, width, height);
        return Bitmap.createScaledBitmap(croppedBitmap, 200, 200, true);
    }

    /**
     * Runs getToken off the main thread and turns any exception into a logged empty token.
     * onPostExecute then runs on the main thread and stores only a non-blank token, overwriting
     * any earlier "device_id".
     */
    public static void fetchPushToken(Context context) {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                String token = "";
                try {
                    token = HmsInstanceId.getInstance(context).getToken("YOUR_HMS_APP_ID", "HCM");
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.logException(e);
                }
                return token;
            }

            @Override
            protected void onPostExecute(String token) {
                super.onPostExecute(token);
                if (!TextFormatter.isBlank(token)) {
                    DebugLog.logKeyValue("TOKEN_RETRIEVED", token);
                    PreferenceUtils.putStringPref(context, "device_id", token);
                }
            }
        }.execute(null, null, null);
    }

    /**
     * A non-cancelable progress dialog covers the screen until the fetch ends, and it is dismissed
     * first. onSuccess then runs after the token is saved, or onFailure runs when the token came
     * back blank, including after an exception.
     */
    public static void fetchPushTokenWithProgress(Context context, final TokenCallback callback) {
        ProgressDialog mprogressDialog = new ProgressDialog(context);
        mprogressDialog.setCancelable(false);
        mprogressDialog.show();
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                String token = "";
                try {
                    token = HmsInstanceId.getInstance(context).getToken("YOUR_HMS_APP_ID", "HCM");
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.logException(e);
                }
                return token;
            }

            @Override
            protected void onPostExecute(String token) {
                mprogressDialog.dismiss();
                super.onPostExecute(token);
                if (!TextFormatter.isBlank(token)) {
                    DebugLog.logKeyValue("TOKEN_RETRIEVED", token);
                    PreferenceUtils.putStringPref(context, "device_id", token);
                    callback.onSuccess();
                    return;
                }
                callback.onFailure();
            }
        }.execute(null, null, null);
    }

    private static void logTopicSubscription(String topic, com.huawei.hmf.tasks.Task<Void> task) {
        DebugLog.logKeyValue("TOPIC_SUBSCRIPTION", "subscribe to " + topic + " " + ((task.isSuccessful()) ? "success" : "failed"));
    }

    private static void logTopicUnsubscription(String topic, com.huawei.hmf.tasks.Task<Void> task) {
        DebugLog.logKeyValue("TOPIC_SUBSCRIPTION", "unsubscribe to " + topic + " " + ((task.isSuccessful()) ? "success" : "failed"));
    }

    /**
     * Forwards the event name and parameters to HiAnalytics unchanged.
     */
    public static void logEvent(Context context, String eventId, Bundle bundle) {
        HiAnalytics.getInstance(context).onEvent(eventId, bundle);
    }

    /**
     * Errors thrown at once are caught and logged here, while the later outcome is logged by the
     * completion listener as success or failed.
     */
    public static void subscribeTopic(Context context, String topic) {
        try {
            HmsMessaging.getInstance(context).subscribe(topic)
                    .addOnCompleteListener(task -> logTopicSubscription(topic, task));
        } catch (Exception e) {
            DebugLog.logKeyValue("TOPIC_SUBSCRIPTION", "subscribe failed=" + e);
        }
    }

    public static void unsubscribeTopic(Context context, String topic) {
        try {
            HmsMessaging.getInstance(context).unsubscribe(topic)
                    .addOnCompleteListener(task -> logTopicUnsubscription(topic, task));
        } catch (Exception e) {
            DebugLog.logKeyValue("TOPIC_SUBSCRIPTION", "unsubscribe failed=" + e);
        }
    }

    /**
     * A non-zero result shows the library's error dialog for that code, with request code 9001,
     * and returns false.
     */
    public boolean checkHmsAvailable(Activity activity) {
        int result = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(activity);
        // 0 means the services are available
        if (result != 0) {
            Dialog dialog = HuaweiApiAvailability.getInstance()
                    .getErrorDialog(activity, result, 9001);
            dialog.show();
            return false;
        }
        return true;
    }

    /**
     * In manual mode the transactor gets a listener that forwards each scan's showResult text to
     * ScanView; otherwise it is built with the overlay only. Focus and flash modes stay null
     * unless the matching flag is set.
     */
    public CameraScanner createScanAnalyzer(Context context, GraphicOverlay mGraphicOverlay, boolean isContinuousFocusUsed, boolean isBright, boolean isManual) {
        HmsScanAnalyzer analyzer = new HmsScanAnalyzer.Creator(context).create();
        BarcodeTrailerFactory transactor;
        if (!isManual) {
            transactor = new BarcodeTrailerFactory(mGraphicOverlay);
        } else {
            transactor = new BarcodeTrailerFactory(mGraphicOverlay, new BarcodeResultProcessor.ScanListener() {
                @Override
                public void onScanned(HmsScan hmsScan) {
                    scanView.showScanResult(hmsScan.showResult);
                }
            });
        }
        analyzer.setTransactor(new MLCompositeTransactor.Creator<HmsScan>(transactor).create());
        // When the analyzer is unavailable, ScanView is asked to listen for the low-storage
        // broadcast.
        if (!analyzer.isAvailable()) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            scanView.registerReceiver(filter);
        }

        CameraScanner mCameraScanner = new CameraScanner.CameraScannerBuilder(context, analyzer)
                .setFacing(0)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(15.0f)
                .setFocusMode(isContinuousFocusUsed ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                        : null)
                .setFlashMode(isBright ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .build();
        return mCameraScanner;
    }

    /**
     * Decodes only QR and Data Matrix codes in photo mode and uses just the first result. The crop
     * is taken before the white-out so the encoded image still contains the code. The preview
     * receives the whited-out bitmap, with isEmpty true when nothing was found.
     */
    public void scanBitmap(Bitmap bitmap, boolean isManual) {
        ArrayList<QRCodeBitmapString> codeBitmaps = new ArrayList<>();
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE).setPhotoMode(true).create();
        HmsScan[] hmsScan = ScanUtil.decodeWithBitmap(activity, bitmap, options);
        boolean isEmpty = false;
        if (hmsScan != null && hmsScan.length > 0) {
            Point[] cornerPoints = hmsScan[0].cornerPoints;

            Bitmap croppedBitmap = cropCodeRegion(bitmap, cornerPoints);
            String base64Image = encodeBitmapToBase64(croppedBitmap);
            QRCodeBitmapString qrCodeBitmapString = new QRCodeBitmapString(base64Image, hmsScan[0].originalValue);

            codeBitmaps.add(qrCodeBitmapString);
            bitmap = whiteOutRegion(bitmap, cornerPoints);
        } else {
            isEmpty = true;
        }

        scanView.showPreview(bitmap, isEmpty, true, codeBitmaps);
    }

    /**
     * A notification channel turned on in the system settings subscribes to its topic.
     */
    public static void onChannelEnabled(Context context, String channelName) {
        subscribeTopic(context, channelName);
    }

    /**
     * Turning a channel off removes the subscription to the topic of the same name.
     */
    public static void onChannelDisabled(Context context, String channelName) {
        unsubscribeTopic(context, channelName);
    }
}
