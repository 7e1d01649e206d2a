/*
 * Holds a styled-attribute array.
 */
package unnamed;

import android.content.res.TypedArray;

public class TypedArrayHolder {
    public TypedArray typedArray;
}
