/*
 * Ties one registered key to its owner's lifecycle: at STARTED or above the key's callback is live
 * (and a result that arrived meanwhile is delivered); below it the callback is set aside; at
 * DESTROYED the key is unregistered.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

public final class ResultObserver implements LifecycleRegistry.Observer {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ResultObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            registry.unregister(key);
        } else if (state.compareTo(LifecycleState.STARTED) >= 0) {
            registry.activate(this);
        } else {
            registry.deactivate(this);
        }
    }
}
