/*
 * Runs Callables off the main thread and hands each result or exception back on the main looper
 * through Callback2.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AsyncTaskRunner {

    /**
     * There is a single worker thread, so submitted tasks run one at a time in the order execute
     * was called.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler  = new Handler(Looper.getMainLooper());

    /**
     * Exceptions thrown by the callable are printed and posted as onFailure, so the callback never
     * runs on the worker thread.
     */
    private void runTask(Callable callable, Callback2 callback) {
        try {
            Object result = callable.call();
            mainHandler.post(() -> deliverResult(callback, result));
        } catch (Exception e) {
            e.printStackTrace();
            mainHandler.post(() -> deliverFailure(callback, e));
        }
    }

    public void execute(Callable callable, Callback2 callback) {
        executor.execute(() -> runTask(callable, callback));
    }

    private static void deliverResult(Callback2 callback, Object result) {
        callback.onResult(result);
    }

    private static void deliverFailure(Callback2 callback, Exception e) {
        callback.onFailure(e);
    }

    public interface Callback2 {
        void onResult(Object result);
        void onFailure(Exception e);
    }
}
