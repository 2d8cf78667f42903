/*
 * Turns a Kotlin Continuation into a platform OutcomeReceiver via ContinuationOutcomeReceiver.
 */
package app.compat;

import android.os.OutcomeReceiver;

public abstract class ContinuationKt {
    public static final OutcomeReceiver asOutcomeReceiver(kotlin.coroutines.Continuation continuation) {
        return OutcomeReceiverCompat.asOutcomeReceiver(new ContinuationOutcomeReceiver(continuation));
    }
}
