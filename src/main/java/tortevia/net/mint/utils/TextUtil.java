package tortevia.net.mint.utils;

/**
 * Text checks used across the library.
 */
public class TextUtil {

    private TextUtil() {
        throw new SecurityException();
    }

    public static boolean isEmpty(String text) {
        // Whitespace is not empty, so " " returns false.
        return text == null || text.isEmpty();
    }
}
