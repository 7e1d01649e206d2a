/*
 * Lets an edit of a number field through only if the resulting text is a number no greater than
 * max. Deletions always pass.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class InputFilterLimit implements InputFilter {
    public final int max;

    public InputFilterLimit(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        StringBuilder result = new StringBuilder(dest);
        result.replace(dstart, dend, source.subSequence(start, end).toString());
        try {
            if (Integer.parseInt(result.toString()) <= this.max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: rejected below
        }
        return "";
    }
}
