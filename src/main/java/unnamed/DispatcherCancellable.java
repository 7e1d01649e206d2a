/*
 * Delegate a back dispatcher installs on its callbacks; tag 0: an active-flag change makes the
 * dispatcher recompute whether it needs the platform callback.
 */
package unnamed;

public final class DispatcherCancellable implements RegistryDelegate {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;
    public final byte tag;

    public DispatcherCancellable(androidx.activity.OnBackPressedDispatcher dispatcher, byte tag) {
        this.dispatcher = dispatcher;
        this.tag = tag;
    }

    @Override
    public void onEnabledChanged() {
        dispatcher.updateEnabledCallbacks();
    }
}
