/*
 * The anchor types of the layout solver, kept as ints from 1: 1 NONE, 2 LEFT, 3 TOP, 4 RIGHT,
 * 5 BOTTOM, 6 BASELINE, 7 CENTER, 8 CENTER_X, 9 CENTER_Y. toIndex gives the 0-based index the
 * switches use; toName gives the name, or "null" for a value that is no type.
 */
package unnamed;

public final class AnchorTypes {
    private static final String[] NAMES = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};

    private AnchorTypes() {
    }

    public static int toIndex(int type) {
        return type - 1;
    }

    public static String toName(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
