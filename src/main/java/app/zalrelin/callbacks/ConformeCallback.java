/*
 * One-method callback that receives the conforme activity to set it up.
 */
package app.zalrelin.callbacks;

import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfConformeActivity;

public interface ConformeCallback {
    void onConformeSetup(UitfConformeActivity activity);
}
