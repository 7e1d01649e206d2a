/*
 * A set of transitions run together. begin gives each child a TransitionCallbackListener (type 1)
 * pointing back here and runs them; the first child to start starts the set (started), and the
 * end of the last of the pending children finishes it. An empty set starts and ends at once.
 */
package unnamed;

import java.util.ArrayList;

public class AnimatedTransition extends TransitionContext {
    public final ArrayList<TransitionContext> children = new ArrayList<>();
    public boolean started;
    public int pending;

    @Override
    public void begin() {
        if (this.children.isEmpty()) {
            super.begin();
            return;
        }
        ArrayList<TransitionContext> running = new ArrayList<>(this.children);
        this.pending = running.size();
        for (TransitionContext child : running) {
            TransitionCallbackListener listener = new TransitionCallbackListener();
            listener.target = this;
            child.register(listener);
        }
        for (TransitionContext child : running) {
            child.begin();
        }
    }
}
