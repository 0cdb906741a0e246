/*
 * Joins an int between two strings: concat(5, "a", "b") gives "a5b".
 */
package util;

/**
 * Small string helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(int value, String before, String after) {
        return before + value + after;
    }
}
