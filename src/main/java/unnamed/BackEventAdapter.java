/*
 * Receives platform back events for a dispatcher. Tag 0 (gesture started) picks the topmost
 * active callback as the one in progress; tag 1 (gesture progressed) has nothing to do.
 */
package unnamed;

import android.window.BackEvent;

import java.util.ListIterator;

public final class BackEventAdapter {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;
    public final byte tag;

    public BackEventAdapter(androidx.activity.OnBackPressedDispatcher dispatcher, byte tag) {
        this.dispatcher = dispatcher;
        this.tag = tag;
    }

    public void accept(BackEvent event) {
        if (tag != 0) {
            return;
        }
        CallbackDeque callbacks = dispatcher.callbacks;
        ListIterator iterator = callbacks.listIterator(callbacks.size);
        ObserverRegistry found = null;
        while (iterator.hasPrevious()) {
            ObserverRegistry candidate = (ObserverRegistry) iterator.previous();
            if (candidate.active) {
                found = candidate;
                break;
            }
        }
        dispatcher.inProgressCallback = found;
    }
}
