/*
 * Triggers a center snap on CenterSnapHelper once scrolling returns to idle after real movement.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScrollListener extends ScrollListener {

    public boolean scrolled;

    public final CenterSnapHelper helper;

    public SnapScrollListener(CenterSnapHelper helper) {
        this.helper = helper;
        this.scrolled = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is idle. The flag is cleared first so that a later idle with no movement does
        // not snap again.
        if (newState == 0 && scrolled) {
            scrolled = false;
            helper.snapToTargetExistingView();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx == 0 && dy == 0)
            return;

        scrolled = true;
    }
}
