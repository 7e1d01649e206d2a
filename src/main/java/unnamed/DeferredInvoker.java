/*
 * Runnable that later passes a saved state code to target.dispatchState.
 */
package unnamed;

public final class DeferredInvoker implements Runnable {

    public final ViewUtils target;

    public final byte state;

    public DeferredInvoker(ViewUtils target, int state) {
        this.target = target;
        // The cast keeps the low eight bits, so 300 is stored as 44.
        this.state = (byte) state;
    }

    @Override
    public final void run() {
        target.dispatchState(state);
    }
}
