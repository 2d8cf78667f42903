// Stand-in for HmsScan of the scan kit of Huawei Mobile Services (com.huawei.hms.ml.scan), which Maven Central
// does not serve: one code found in a picture, its text and its four corners (clockwise from the top left).
package com.huawei.hms.ml.scan;

import android.graphics.Point;

public class HmsScan extends HmsScanBase {
    public final String originalValue;
    public final String showResult;
    public final Point[] cornerPoints;

    public HmsScan(String originalValue, String showResult, Point[] cornerPoints) {
        this.originalValue = originalValue;
        this.showResult = showResult;
        this.cornerPoints = cornerPoints;
    }
}
