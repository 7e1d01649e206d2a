/*
 * One-argument callback with two uses: the guide asks it for the label of a stem or branch
 * (labelAt), and the birth map reports a pick through it (onPick). An implementation overrides the
 * one it serves.
 */
package unnamed;

public interface DateSelectListener {
    default Object labelAt(int index) {
        throw new UnsupportedOperationException("labelAt");
    }

    default void onPick(PickEvent event) {
    }
}
