/*
 * Would prepare the items a flung list is about to show. The list here lays out all its children
 * at once, so there is nothing to prepare.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchScheduler {
    public void schedule(RecyclerView recyclerView, int dx, int dy) {
    }
}
