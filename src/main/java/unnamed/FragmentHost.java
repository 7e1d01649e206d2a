/*
 * Host of the fragment work the back dispatcher hands a press to: its own back callback, and the
 * dispatcher a press is forwarded to when that callback is not active. The app queues no fragment
 * work and keeps no fragment back stack, so executePending runs nothing and popBackStack finds
 * nothing to pop.
 */
package unnamed;

public final class FragmentHost {
    public final ObserverRegistry backHandler = new ObserverRegistry(this);
    public androidx.activity.OnBackPressedDispatcher dispatcher;

    public boolean executePending(boolean allowStateLoss) {
        return false;
    }

    public boolean executePending() {
        return false;
    }

    public boolean popBackStack() {
        return false;
    }
}
