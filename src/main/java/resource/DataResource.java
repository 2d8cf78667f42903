package resource;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple resource that exposes a final field for
 * the wrapped data.
 *
 */
public abstract class DataResource implements Resource {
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
    public final int getSize() {
        // Fixed at 1 for any data; the method is final, so subclasses cannot change it.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}
