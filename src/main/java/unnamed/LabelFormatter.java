/*
 * Small text helpers: an indexed label from the content texts, and a three-part join.
 */
package unnamed;

public final class LabelFormatter {

    private LabelFormatter() {
    }

    /** The text stored under prefix + i, e.g. label("month.", 3, c) reads "month.3". */
    public static String label(String prefix, int i, CopyProvider copy) {
        return copy.text(prefix + i);
    }

    public static String join(String first, String separator, String last) {
        return first + separator + last;
    }
}
