/*
 * Handles data store corruption by rethrowing the CorruptionException unchanged; sneakyThrow's
 * type parameter is inferred as RuntimeException, so the checked exception escapes without being
 * declared.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

public final class ThrowingHandler implements CorruptionHandler {

    @Override
    public Object handleCorruption(CorruptionException exception, kotlin.coroutines.Continuation continuation) {
        throw ThrowingHandler.<RuntimeException>sneakyThrow(exception);
    }

    // Rethrows the exception without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
