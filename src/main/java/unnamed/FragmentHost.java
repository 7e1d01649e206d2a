/*
 * Host of the fragment work the back dispatcher hands a press to: queued actions that
 * executePending runs, the host's own back callback, and the dispatcher a press is forwarded to
 * when that callback is not active. The app keeps no fragment back stack, so popBackStack finds
 * nothing to pop.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentHost {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public final ObserverRegistry backHandler = new ObserverRegistry(this);
    public androidx.activity.a dispatcher;

    /** Runs the queued actions in order; true when any ran. */
    public boolean executePending(boolean allowStateLoss) {
        boolean ran = false;
        while (!pending.isEmpty()) {
            pending.remove(0).run();
            ran = true;
        }
        return ran;
    }

    public boolean executePending() {
        return executePending(true);
    }

    public boolean popBackStack() {
        return false;
    }
}
