/*
 * Brings a list to targetPosition. start attaches it to a list and its layout manager and asks the
 * ViewFlinger for frames; the first frame (pendingInitialRun) hands the position to a
 * SmoothScrollAction, which jumps there, and the scroller then stops. stop detaches it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class PositionScroller {
    public int targetPosition = -1;
    public boolean pendingInitialRun;
    public boolean running;
    public RecyclerView recyclerView;
    public LayoutManager layoutManager;
    public final SmoothScrollAction action = new SmoothScrollAction();

    public PositionScroller() {
        this.action.targetPosition = -1;
    }

    public final void start(RecyclerView recyclerView, LayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        if (this.targetPosition == -1) {
            return;
        }
        layoutManager.e = this;
        this.running = true;
        this.pendingInitialRun = true;
        recyclerView.W.schedule();
    }

    public void onAnimation(int dx, int dy) {
        RecyclerView list = this.recyclerView;
        if (!this.running || list == null || this.targetPosition == -1) {
            stop();
            return;
        }
        this.pendingInitialRun = false;
        this.action.targetPosition = this.targetPosition;
        this.action.perform(list);
        stop();
    }

    public final void stop() {
        if (!this.running) {
            return;
        }
        this.running = false;
        this.pendingInitialRun = false;
        this.targetPosition = -1;
        LayoutManager manager = this.layoutManager;
        if (manager != null && manager.e == this) {
            manager.e = null;
        }
        this.recyclerView = null;
    }
}
