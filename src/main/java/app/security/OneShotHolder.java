package app.security;

/**
 * Hands its value out once: take returns null after the first call, while getValue always returns
 * the value. Not synchronized.
 */
public class OneShotHolder {

    private boolean taken;
    private final Object value;

    public OneShotHolder(final Object value) {
        this.value = value;
    }

    public final Object take() {
        if (this.taken) return null;
        this.taken = true;
        return this.value;
    }

    public final boolean isTaken() {
        return this.taken;
    }

    public final Object getValue() {
        return this.value;
    }
}
