/*
 * Hands the given object back as whatever type the caller assigns it to, using Hilt's unchecked
 * cast. Nothing is checked here, so a wrong type only shows up as a ClassCastException where the
 * caller uses the result.
 */
package components;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The app's name (here) for Hilt's UnsafeCasts: each method is unsafeCast.
 */
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static <T> T cast(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }

    public static <T> T unsafeCast(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }

    public static <T> T findOwner(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }

    public static <T> T getComponent(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }

    public static <T> T getHelper(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }
}
