/*
 * Small helpers for null-tolerant equality and hashing, plus two null checks that return their
 * argument.
 */
package pool;

import java.util.Objects;

public abstract class ObjectUtils {

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashOf(Object... objects) {
        // With no arguments Objects.hash returns 1.
        return Objects.hash(objects);
    }

    public static Object requireNonNull(Object obj) {
        // Calling getClass on null throws NullPointerException with no message.
        obj.getClass();
        return obj;
    }

    public static Object requireNonNullWithMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
