// Stand-in for ScanUtil of the scan kit of Huawei Mobile Services (com.huawei.hms.hmsscankit), which Maven Central
// does not serve. decodeWithBitmap finds a code in a picture with the zxing library (QR code and Data Matrix, as
// the options ask) and gives its text and the corners of the box around it; none found gives an empty array.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class ScanUtil {
    private ScanUtil() {
    }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));

        List<BarcodeFormat> formats = new ArrayList<>();
        if ((options.mode & HmsScanBase.QRCODE_SCAN_TYPE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if ((options.mode & HmsScanBase.DATAMATRIX_SCAN_TYPE) != 0) {
            formats.add(BarcodeFormat.DATA_MATRIX);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (options.photoMode) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }

        Result result;
        try {
            result = new MultiFormatReader().decode(image, hints);
        } catch (ReaderException notFound) {
            return new HmsScan[0];
        }
        return new HmsScan[] {new HmsScan(result.getText(), result.getText(), corners(result, width, height))};
    }

    // The box around the code's points. A QR code's points are the centres of its finder patterns, which lie
    // three and a half modules inside its edges; a Data Matrix code's points are its corners.
    private static Point[] corners(Result result, int width, int height) {
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        float margin = 0;
        for (ResultPoint point : result.getResultPoints()) {
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
            if (point instanceof FinderPattern) {
                margin = Math.max(margin, 3.5f * ((FinderPattern) point).getEstimatedModuleSize());
            }
        }
        int x0 = Math.max(0, Math.round(left - margin));
        int y0 = Math.max(0, Math.round(top - margin));
        int x1 = Math.min(width, Math.round(right + margin));
        int y1 = Math.min(height, Math.round(bottom + margin));
        return new Point[] {new Point(x0, y0), new Point(x1, y0), new Point(x1, y1), new Point(x0, y1)};
    }
}
