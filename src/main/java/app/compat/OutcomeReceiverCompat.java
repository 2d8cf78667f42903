/*
 * Casts the given object to OutcomeReceiver and returns it unchanged.
 */
package app.compat;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverCompat {
    public static OutcomeReceiver asOutcomeReceiver(Object continuation) {
        return (OutcomeReceiver) continuation;
    }
}
