/*
 * Handles data store corruption by passing the exception to the supplied function and returning
 * its result as the replacement data; the continuation is never used, so the function runs
 * synchronously on the calling thread.
 */
package app.datastore;

import kotlin.jvm.functions.Function1;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

/**
 * Corruption handler that returns the data produced from the corruption exception.
 */
public final class ProduceNewDataHandler implements CorruptionHandler {
    private final Function1 produceNewData;

    public ProduceNewDataHandler(Function1 produceNewData) {
        this.produceNewData = produceNewData;
    }

    @Override
    public Object handleCorruption(CorruptionException exception, kotlin.coroutines.Continuation continuation) {
        return this.produceNewData.invoke(exception);
    }
}
