// Stand-in for HmsScanBase of the scan kit of Huawei Mobile Services (com.huawei.hms.ml.scan), which Maven Central
// does not serve: the kinds of code to look for, as bits of a mask.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;
}
