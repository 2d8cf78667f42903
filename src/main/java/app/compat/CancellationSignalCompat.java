/*
 * Thread-safe cancellation flag that can drive a listener and a lazily created platform
 * CancellationSignal. cancel2 flips canceled once, marks cancelInProgress, and copies the listener
 * and signal under the lock. It then calls them outside the lock and finally clears the flag with
 * notifyAll. setOnCancelListener waits until any running cancel has finished before swapping
 * listeners. A listener set after cancellation is called at once. A signal created after
 * cancellation is cancelled on creation.
 */
package app.compat;

import android.os.CancellationSignal;

public final class CancellationSignalCompat {
    private boolean cancelInProgress;
    private Object cancellationSignalObject;
    private boolean canceled;
    private OnCancelListener onCancelListener;

    private void waitForCancelFinished() {
        // Callers must hold this object's monitor, because wait requires it. Interrupts are
        // swallowed and the loop keeps waiting until cancel2 clears the flag.
        while (cancelInProgress) {
            try {
                wait();
            } catch (InterruptedException ignored) {
            }
        }
    }

    public void cancel2() {
        OnCancelListener listener;
        Object obj;
        synchronized (this) {
            // A second cancel2 call returns here, so listeners and the signal fire at most once.
            if (canceled) {
                return;
            }
            canceled = true;
            cancelInProgress = true;
            listener = onCancelListener;
            obj = cancellationSignalObject;
        }
        // Callbacks run without the lock held, so a listener that calls back into this object
        // cannot deadlock on the monitor.
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (obj != null) {
                ((CancellationSignal) obj).cancel();
            }
        } finally {
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public Object getCancellationSignal() {
        Object obj;
        synchronized (this) {
            if (cancellationSignalObject == null) {
                CancellationSignal cancellationSignal = new CancellationSignal();
                cancellationSignalObject = cancellationSignal;
                if (canceled) {
                    cancellationSignal.cancel();
                }
            }
            obj = cancellationSignalObject;
        }
        return obj;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            waitForCancelFinished();
            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            if (!canceled || listener == null) {
                return;
            }
        }
        // Called outside the synchronized block, mirroring cancel2, so the listener runs without
        // the lock held.
        listener.onCancel();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
