/*
 * Ties one back callback to a lifecycle: from STARTED on, the callback sits in the dispatcher's
 * deque; below STARTED it is taken out; at DESTROYED, or on cancel(), it is detached for good.
 */
package androidx.activity;

import unnamed.LifecycleState;
import unnamed.ObserverRegistry;

public final class OnBackPressedDispatcher$LifecycleOnBackPressedCancellable implements androidx.lifecycle.a.Observer {
    public final a dispatcher;
    public final androidx.lifecycle.a lifecycle;
    public final ObserverRegistry callback;
    public boolean queued;

    public OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(a dispatcher, androidx.lifecycle.a lifecycle,
            ObserverRegistry callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        lifecycle.a(this);
        onStateChanged(lifecycle.b);
    }

    @Override
    public void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            cancel();
        } else if (state.compareTo(LifecycleState.STARTED) >= 0) {
            if (!queued) {
                queued = true;
                dispatcher.b.add(callback);
                dispatcher.e();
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
            dispatcher.b.remove(callback);
            dispatcher.e();
        }
    }
}
