/*
 * Tracks one barcode reported by the HMS ML analyzer and mirrors it on the overlay. The create
 * callback passes the id to the graphic and the scan to the listener, each update adds the graphic
 * to the overlay and refreshes its scan, and losing the barcode or finishing removes the graphic
 * again.
 */
package com.dorvoria.mobilebanking.util.BarcodeScanner;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.mlsdk.common.MLAnalyzer;
import com.huawei.hms.mlsdk.common.MLResultTrailer;

public class BarcodeResultProcessor extends MLResultTrailer {
    private BarcodeGraphic graphic;
    private GraphicOverlay overlay;
    private ScanListener listener;

    public interface ScanListener {
        void onScanned(HmsScan barcode);
    }

    BarcodeResultProcessor(GraphicOverlay overlay, BarcodeGraphic graphic) {
        this.overlay = overlay;
        this.graphic = graphic;
    }

    public void handleCreated(int id, HmsScan barcode) {
        this.graphic.setId(id);
        ScanListener listener = this.listener;
        // Without a listener a newly created barcode is only tagged with its id.
        if (listener != null) {
            listener.onScanned(barcode);
        }
    }

    public void handleUpdated(MLAnalyzer.Result result, HmsScan barcode) {
        // Adding on every update stores the graphic once, because the overlay keeps graphics in a
        // set; it also puts the graphic back after it was removed.
        this.overlay.add(this.graphic);
        this.graphic.updateScan(barcode);
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void objectCreateCallback(int itemId, Object value) {
        // The analyzer's value is cast to HmsScan; any other type throws ClassCastException.
        HmsScan barCodeInfo = (HmsScan) value;
        handleCreated(itemId, barCodeInfo);
    }

    @Override
    public void objectUpdateCallback(MLAnalyzer.Result result, Object value) {
        HmsScan barCodeInfo = (HmsScan) value;
        handleUpdated(result, barCodeInfo);
    }

    @Override
    public void lostCallback(MLAnalyzer.Result result) {
        this.overlay.remove(this.graphic);
    }

    @Override
    public void completeCallback() {
        this.overlay.remove(this.graphic);
    }
}
