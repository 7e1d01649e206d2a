/*
 * Keeps a parent reference, an initially empty sparse cache, and two resource ids read once from a
 * styled-attribute array at fixed indexes 28 and 52.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.SparseArray;

/**
 * Holds a parent, an empty sparse cache and two resource ids read from styled attributes.
 */
public final class FontStyleHolder {

    public final SparseArray fontCache = new SparseArray();
    public final FontFamilyParent parent;
    public final int italicIndex;
    public final int weightIndex;

    /**
     * Reads two resource ids from the typed array held by the given holder.
     */
    public FontStyleHolder(FontFamilyParent parent, TypedArrayHolder holder) {
        this.parent = parent;
        TypedArray typedArray = holder.typedArray;
        // getResourceId returns the default 0 when the attribute at that index is unset, so 0 here
        // means no resource.
        this.weightIndex = typedArray.getResourceId(28, 0);
        this.italicIndex = typedArray.getResourceId(52, 0);
    }


}
