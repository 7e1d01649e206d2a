/*
 * Hears a list's scrolling: the new scroll state (0 idle, 1 dragging, 2 settling) and each
 * scrolled distance. Both do nothing until overridden.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
