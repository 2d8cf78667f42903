/*
 * Callback interface whose single method receives an McddActivity instance.
 */
package app.brinonex.callback;

import com.dorvoria.mobilebanking.mobilebanking.mcdd.activities.McddActivity;

public interface McddActivityCallback {
    void handle(McddActivity mcddActivity);
}
