/*
 * Adapts an Android Handler into an Executor whose tasks are posted to the handler's message
 * queue.
 */
package app.compat;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class HandlerCompat {
    public static Executor createHandlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    private static class HandlerExecutor implements Executor {
        private final Handler handler;

        HandlerExecutor(Handler handler) {
            // A null handler fails here at construction rather than on the first execute.
            this.handler = (Handler) androidx.core.util.Preconditions.checkNotNull(handler);
        }

        public void execute(Runnable command) {
            // post returns false when the handler's looper is quitting. The task is then rejected
            // with RejectedExecutionException rather than silently dropped.
            if (!handler.post((Runnable) androidx.core.util.Preconditions.checkNotNull(command))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }
}
