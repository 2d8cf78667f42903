package app.datastore;

import L0.d_2;
import L0.e_2;

public final class ThrowingHandler implements e_2 {

    @Override
    public Object a(d_2 exception, Cb.d_2 continuation) {
        // Always throws the given exception itself, unwrapped, so the throw statement never
        // completes and nothing is returned.
        throw ThrowingHandler.<RuntimeException>sneakyThrow(exception);
    }

    // Rethrows the exception without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
