/*
 * Reacts to transition start and end events in one of two modes, chosen by which constructor ran.
 * In both modes it unregisters itself from the context on each end event.
 */
package unnamed;

/**
 * Type 0 starts its target once a transition ends; type 1 tracks the running children of an {@link AnimatedTransition}.
 */
public final class TransitionCallbackListener extends TransitionBase {
    public final byte type;
    public TransitionContext target;

    public TransitionCallbackListener(TransitionContext target) {
        super();
        this.type = 0;
        this.target = target;
    }

    /**
     * Leaves target unset. It must be assigned an AnimatedTransition before any callback, because
     * both type-1 paths cast and use it.
     */
    public TransitionCallbackListener() {
        super();
        this.type = 1;
    }

    @Override
    public final void onTransitionStart(TransitionContext context) {
        switch (this.type) {
            case 1: {
                AnimatedTransition set = (AnimatedTransition) this.target;
                // The started flag makes start run once, even when several children report
                // starting.
                if (!set.started) {
                    set.start();
                    set.started = true;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTransitionEnd(TransitionContext context) {
        switch (this.type) {
            case 0: {
                this.target.begin();
                context.unregister(this);
                return;
            }
            default: {
                AnimatedTransition set = (AnimatedTransition) this.target;
                // Each end event decrements pending. For example, with pending at 3, the third end
                // clears started and calls finish.
                if (--set.pending == 0) {
                    set.started = false;
                    set.finish();
                }
                context.unregister(this);
                return;
            }
        }
    }
}
