/*
 * Takes note of the direction a list is flung in, so items ahead of it could be prepared early.
 * The list here lays out all its children at once, so only the last request is kept.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchScheduler {
    public RecyclerView lastList;
    public int lastDx;
    public int lastDy;

    public void schedule(RecyclerView recyclerView, int dx, int dy) {
        this.lastList = recyclerView;
        this.lastDx = dx;
        this.lastDy = dy;
    }
}
