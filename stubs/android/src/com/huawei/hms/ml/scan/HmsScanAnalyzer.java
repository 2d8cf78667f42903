// Stand-in for HmsScanAnalyzer of the scan kit of Huawei Mobile Services (com.huawei.hms.ml.scan), which Maven
// Central does not serve: the analyzer of camera frames for codes, handed to the camera driver.
package com.huawei.hms.ml.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.huawei.hms.hmsscankit.ScanUtil;

import com.huawei.hms.mlsdk.common.MLAnalyzer;

public class HmsScanAnalyzer extends MLAnalyzer<HmsScan> {

    private final Context context;

    private HmsScanAnalyzer(Context context) {
        this.context = context;
    }

    // the codes in a frame, each tracked under its text's hash
    @Override
    protected SparseArray<HmsScan> analyseFrame(Bitmap frame) {
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE).create();
        SparseArray<HmsScan> found = new SparseArray<>();
        for (HmsScan scan : ScanUtil.decodeWithBitmap(context, frame, options)) {
            found.put(scan.originalValue.hashCode(), scan);
        }
        return found;
    }

    public static class Creator {
        private final Context context;

        public Creator(Context context) {
            this.context = context;
        }

        public HmsScanAnalyzer create() {
            return new HmsScanAnalyzer(context);
        }
    }
}
