/*
 * Ties one back callback to a lifecycle: from STARTED on, the callback sits in the dispatcher's
 * deque; below STARTED it is taken out; at DESTROYED, or on cancel(), it is detached for good.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleRegistry;

import unnamed.LifecycleState;
import unnamed.ObserverRegistry;

public final class LifecycleOnBackPressedCancellable implements LifecycleRegistry.Observer {
    public final OnBackPressedDispatcher dispatcher;
    public final LifecycleRegistry lifecycle;
    public final ObserverRegistry callback;
    public boolean queued;

    public LifecycleOnBackPressedCancellable(OnBackPressedDispatcher dispatcher, LifecycleRegistry lifecycle,
            ObserverRegistry callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        lifecycle.addObserver(this);
        onStateChanged(lifecycle.state);
    }

    @Override
    public void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            cancel();
        } else if (state.compareTo(LifecycleState.STARTED) >= 0) {
            if (!queued) {
                queued = true;
                dispatcher.callbacks.add(callback);
                dispatcher.updateEnabledCallbacks();
            }
        } else {
            dequeue();
        }
    }

    public void cancel() {
        lifecycle.remove(this);
        callback.listeners.remove(this);
        dequeue();
    }

    private void dequeue() {
        if (queued) {
            queued = false;
            dispatcher.callbacks.remove(callback);
            dispatcher.updateEnabledCallbacks();
        }
    }
}
