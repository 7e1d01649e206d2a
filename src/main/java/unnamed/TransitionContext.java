/*
 * A transition with its listeners. begin runs it: with no animators of its own it starts and ends
 * at once, telling the listeners each time. start and finish do the telling.
 */
package unnamed;

import java.util.ArrayList;

public class TransitionContext {
    public final ArrayList<TransitionBase> listeners = new ArrayList<>();

    public final void unregister(TransitionBase listener) {
        this.listeners.remove(listener);
    }

    public void begin() {
        start();
        finish();
    }

    public final void start() {
        for (TransitionBase listener : new ArrayList<>(this.listeners)) {
            listener.onTransitionStart(this);
        }
    }

    public final void finish() {
        for (TransitionBase listener : new ArrayList<>(this.listeners)) {
            listener.onTransitionEnd(this);
        }
    }
}
