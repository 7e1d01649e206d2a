/*
 * A set of transitions run together: started is set once the first child starts the set, and
 * pending counts the children still running; the end of the last one finishes the set.
 */
package unnamed;

public class AnimatedTransition extends TransitionContext {
    public boolean started;
    public int pending;
}
