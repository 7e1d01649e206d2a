/*
 * Parses a decimal int, giving null instead of failing.
 */
package unnamed;

public final class NumberParser {

    private NumberParser() {
    }

    public static Integer parse(String s) {
        if (s == null) {
            return null;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
