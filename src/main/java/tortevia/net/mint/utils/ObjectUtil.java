package tortevia.net.mint.utils;

/**
 * Null checks used across the library; each returns its argument so it can be used inline.
 */
public class ObjectUtil {

    private ObjectUtil() {
        throw new SecurityException();
    }

    /**
     * Throws NullPointerException with no message. The two-argument form names the argument.
     */
    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
