// Stand-in for HmsScanAnalyzer of the scan kit of Huawei Mobile Services (com.huawei.hms.ml.scan), which Maven
// Central does not serve: the analyzer of camera frames for codes, handed to the camera driver.
package com.huawei.hms.ml.scan;

import android.content.Context;

import com.huawei.hms.mlsdk.common.MLAnalyzer;

public class HmsScanAnalyzer extends MLAnalyzer<HmsScan> {

    private HmsScanAnalyzer() {
    }

    public static class Creator {
        public Creator(Context context) {
        }

        public HmsScanAnalyzer create() {
            return new HmsScanAnalyzer();
        }
    }
}
