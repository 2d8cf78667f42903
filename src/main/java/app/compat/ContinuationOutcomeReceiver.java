/*
 * Bridges OutcomeReceiver callbacks to a coroutine Continuation. The inherited AtomicBoolean
 * records whether an outcome has arrived. Only the first onResult or onError resumes the
 * continuation, and any later callback is ignored.
 */
package app.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

final class ContinuationOutcomeReceiver extends AtomicBoolean
        implements OutcomeReceiver {
    private final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            Continuation cont = this.continuation;
            // The error is wrapped as a Kotlin failure result, so the suspended caller resumes by
            // throwing it.
            cont.resumeWith(ResultKt.createFailure(error));
        }

    }

    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }

    }

    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";

    }
}
