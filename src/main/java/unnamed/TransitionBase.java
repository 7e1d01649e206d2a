/*
 * Hears when a transition starts and ends. Both do nothing until overridden.
 */
package unnamed;

public abstract class TransitionBase {
    public void onTransitionStart(TransitionContext transition) {
    }

    public void onTransitionEnd(TransitionContext transition) {
    }
}
