/*
 * Null-safe Kotlin-style string helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, empty, or whitespace only. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** s without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length();
        while (start < end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(start, end);
    }

    /** The first n characters (all of s when shorter). */
    public static String take(String s, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }

    /**
     * Splits at each occurrence of any of the literal delimiters (the first listed wins where two
     * match at one place); empty parts are kept.
     */
    public static List<String> split(CharSequence s, String[] delimiters) {
        String text = s.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String found = null;
            for (String d : delimiters) {
                if (!d.isEmpty() && text.startsWith(d, i)) {
                    found = d;
                    break;
                }
            }
            if (found == null) {
                i++;
            } else {
                parts.add(text.substring(start, i));
                i += found.length();
                start = i;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.toString().contains(other);
        }
        String text = s.toString();
        String part = other.toString();
        for (int i = 0; i + part.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }
}
