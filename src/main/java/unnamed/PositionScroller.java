/*
 * Brings a list to targetPosition, one step per frame of the ViewFlinger; what a step does is the
 * subclass's. pendingInitialRun asks for a first step, running is set while it scrolls, and stop
 * ends it.
 */
package unnamed;

public abstract class PositionScroller {
    public int targetPosition = -1;
    public boolean pendingInitialRun;
    public boolean running;

    public abstract void onAnimation(int dx, int dy);

    public final void stop() {
        this.running = false;
        this.pendingInitialRun = false;
        this.targetPosition = -1;
    }
}
