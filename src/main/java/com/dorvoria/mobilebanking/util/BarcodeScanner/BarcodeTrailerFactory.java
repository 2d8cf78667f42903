/*
 * Factory the HMS composite transactor calls for each newly detected barcode. Each call builds a
 * fresh BarcodeGraphic and BarcodeResultProcessor on the shared overlay and hands on the listener,
 * if one was given.
 */
package com.dorvoria.mobilebanking.util.BarcodeScanner;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.mlsdk.common.MLCompositeTransactor;
import com.huawei.hms.mlsdk.common.MLResultTrailer;

public class BarcodeTrailerFactory implements MLCompositeTransactor.TrailerFactory {
    private GraphicOverlay overlay;
    private BarcodeResultProcessor.ScanListener listener;

    /**
     * With this constructor no processor gets a listener, so new scans are drawn but not reported.
     */
    public BarcodeTrailerFactory(GraphicOverlay overlay) {
        this.overlay = overlay;
    }

    public BarcodeTrailerFactory(GraphicOverlay overlay, BarcodeResultProcessor.ScanListener listener) {
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public MLResultTrailer create(Object obj) {
        // The object is cast to HmsScan before the trailer is built.
        return createTrailer((HmsScan) obj);
    }

    // Creates a processor with its own graphic for one tracked barcode
    public MLResultTrailer createTrailer(HmsScan scan) {
        BarcodeGraphic graphic = new BarcodeGraphic(this.overlay);
        BarcodeResultProcessor processor = new BarcodeResultProcessor(this.overlay, graphic);
        BarcodeResultProcessor.ScanListener listener = this.listener;
        if (listener != null) {
            processor.setListener(listener);
        }
        return processor;
    }
}
