package app.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import yb.q_2;
import yb.r_2;

/**
 * The boolean records whether an outcome arrived. compareAndSet lets only the first onResult or
 * onError resume the continuation, and later calls are ignored.
 */
final class ContinuationOutcomeReceiver extends AtomicBoolean
        implements OutcomeReceiver {
    private final Cb.d_2 continuation;

    public ContinuationOutcomeReceiver(Cb.d_2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    public void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            Cb.d_2 cont = this.continuation;
            q_2.a_2 companion = q_2.a;
            cont.resumeWith(q_2.a(r_2.a(error)));
        }

    }

    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(q_2.a(result));
        }

    }

    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";

    }
}
