/*
 * Holds a value that take hands out only once, returning null on later calls, while getValue and
 * peek read it at any time.
 */
package app.security;

public class OneShotHolder<T> {

    private boolean taken;
    private final T value;

    public OneShotHolder(final T value) {
        this.value = value;
    }

    /**
     * A null result cannot tell an earlier take apart from a stored null value.
     */
    public final T take() {
        if (this.taken) return null;
        this.taken = true;
        return this.value;
    }

    public final boolean isTaken() {
        return this.taken;
    }

    public final T getValue() {
        return this.value;
    }

    // The value, whether or not it has been taken.
    public final T peek() {
        return this.value;
    }
}
