package di;

import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.QRCodeFromImageActivity;

/**
 * Implementations set up a QRCodeFromImageActivity through this single method.
 */
public interface QRCodeFromImageActivityInjector {
    void injectQRCodeFromImageMembers(QRCodeFromImageActivity activity);
}
