/*
 * Centers the RecyclerView child nearest the middle of the visible area once scrolling stops.
 * SnapScrollListener calls snapToTargetExistingView after movement ends; that method picks the
 * child with findCenterView, measures its offset with distanceToCenter on each scrollable axis,
 * and passes the result to recyclerView.smoothScrollBy. recyclerView must be assigned before anything
 * happens. The two AxisHelper fields are caches that are rebuilt whenever the layout manager
 * changes.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends SnapHelper {

    public RecyclerView recyclerView;

    public AxisHelper verticalHelper;
    public AxisHelper horizontalHelper;

    public final SnapScrollListener scrollListener = new SnapScrollListener(this);

    /**
     * Positive when the child's center lies past the container's center. E.g. child start 100 and
     * size 200 give center 200; container start 0 and space 1000 give center 500; the result is
     * -300.
     */
    public static int distanceToCenter(View targetView, AxisHelper helper) {
        final int childStart = helper.getDecoratedStart(targetView);
        final int childCenter = childStart + helper.getDecoratedMeasurement(targetView) / 2;
        final int containerStart = helper.getStartAfterPadding();
        final int containerCenter = containerStart + helper.getTotalSpace() / 2;
        return childCenter - containerCenter;
    }

    public static View findCenterView(LayoutManager manager, AxisHelper helper) {
        final int childCount = manager.getChildCount();
        if (childCount == 0)
            return null;

        View closestChild = null;
        final int containerStart = helper.getStartAfterPadding();
        final int containerCenter = containerStart + helper.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = manager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int childCenter = childStart + helper.getDecoratedMeasurement(child) / 2;
            final int absDistanceToCenter = Math.abs(childCenter - containerCenter);

            // Strict less-than keeps the earliest child on ties; no children gives null.
            if (absDistanceToCenter < absClosest) {
                absClosest = absDistanceToCenter;
                closestChild = child;
            }
        }

        return closestChild;
    }

    public final int[] calculateDistanceToFinalSnap(
            LayoutManager layoutManager,
            View targetView
    ) {
        int[] out = new int[2];
        // An axis that cannot scroll contributes 0, so movement happens only in the scrolling
        // direction.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    public final AxisHelper getHorizontalHelper(LayoutManager layoutManager) {
        // Compares the cached helper's layoutManager by identity, so swapping managers forces a
        // new helper instead of measuring with the old one.
        if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager)
            horizontalHelper = new AxisHelper(layoutManager, (byte) 0);
        return horizontalHelper;
    }

    public final AxisHelper getVerticalHelper(LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.layoutManager != layoutManager)
            verticalHelper = new AxisHelper(layoutManager, (byte) 1);
        return verticalHelper;
    }

    public final void snapToTargetExistingView() {
        if (recyclerView == null)
            return;

        LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null)
            return;

        View targetView = null;
        // Vertical wins when both axes scroll. The search uses one axis, but
        // calculateDistanceToFinalSnap still offsets along both.
        if (layoutManager.canScrollVertically()) {
            targetView = findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            targetView = findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }

        if (targetView == null)
            return;

        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, targetView);
        // No call is made when the child is already centered.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1], false);
        }
    }
}
