/*
 * Base of helpers that settle a list on a chosen child: it gives the distance, on each axis, from
 * a child to the place where it should rest.
 */
package unnamed;

import android.view.View;

public abstract class SnapHelper {
    public abstract int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View targetView);
}
