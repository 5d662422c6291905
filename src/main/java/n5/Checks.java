/*
 * Thin wrappers over java.util.Objects. checkParameter throws NullPointerException with the given
 * name as its message, checkNotNull throws one without a message, and areEqual treats two nulls as
 * equal.
 */
package n5;

import java.util.Objects;

/** Comprobaciones de nulos. */
public final class Checks {
    public static void checkParameter(String name, Object value) {
        Objects.requireNonNull(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }
}
