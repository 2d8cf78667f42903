package resource;

import t4.k_2;

/**
 * A simple resource that exposes a final field for
 * the wrapped data.
 *
 */
public abstract class DataResource implements k_2 {
    protected final Object data;

    public DataResource(Object data) {
        // Rejecting null here means get() never returns null.
        if (data == null) {
            throw new NullPointerException("Data must not be null");
        }

        this.data = data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object get() {
        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int i() {
        // Fixed at 1 for any data; the method is final, so subclasses cannot change it.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void c() {
        // Do nothing.
    }
}
