/*
 * Registers a broadcast receiver marked as exported on Android 13 (API 33) and later, where the
 * three-argument registerReceiver with a flag is used. Older versions use the two-argument form.
 * The result is the first matching sticky Intent, or null.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;

public abstract class ReceiverCompat extends ContextCompat {
    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (BuildCompat.isAtLeastT()) {
            int flags = BuildCompat.isAtLeastT() ? Context.RECEIVER_EXPORTED : 0;
            return context.registerReceiver(receiver, filter, flags);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }
}
