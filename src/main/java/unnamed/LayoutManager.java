/*
 * Lays out and scrolls a RecyclerView's children. It reads the children through the list it is
 * attached to; positionScroller is the one now running, or null. Both scroll axes are off unless a
 * subclass turns them on.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutManager {
    /**
     * The list this manager lays out; null while detached, when the manager has no children.
     */
    public RecyclerView recyclerView;

    public PositionScroller positionScroller;

    public int getChildCount() {
        return this.recyclerView == null ? 0 : this.recyclerView.getChildCount();
    }

    public View getChildAt(int index) {
        return this.recyclerView == null ? null : this.recyclerView.getChildAt(index);
    }

    public boolean canScrollHorizontally() {
        return false;
    }

    public boolean canScrollVertically() {
        return false;
    }

    /**
     * Jumps so that the given adapter position is shown; the base manager has no positions.
     */
    public void scrollToPosition(int position) {
    }
}
