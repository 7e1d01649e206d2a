/*
 * Holds one pending scroll request and applies it in perform. A non-negative targetPosition
 * triggers a jump; otherwise, while pendingRun is set, it scrolls by dx and dy over duration.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {

    public final void perform(RecyclerView rv) {
        // a pending jump position takes precedence over scrolling
        int jumpPosition = this.targetPosition;
        // The jump clears both targetPosition (to -1) and pendingRun, so any queued scroll is
        // dropped.
        if (jumpPosition >= 0) {
            this.targetPosition = -1;
            rv.scrollToPosition(jumpPosition);
            this.pendingRun = false;
            return;
        }

        if (this.pendingRun) {
            BaseInterpolator interpolator = this.interpolator;
            if (interpolator != null && this.duration < 1) {
                Assertions.throwIllegalState("If you provide an interpolator, you must set a positive duration");
                return;
            }

            int duration = this.duration;
            if (duration >= 1) {
                rv.viewFlinger.smoothScrollBy(this.dx, this.dy, duration, interpolator);
                // consecutiveUpdates counts scrolls run without an intervening idle call. The
                // eleventh and later log a warning, and only a perform with nothing pending resets
                // the count.
                if (++this.consecutiveUpdates > 10) {
                    Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                }
                this.pendingRun = false;
                return;
            }

            Assertions.throwIllegalState("Scroll duration must be a positive number");
            return;
        }
        this.consecutiveUpdates = 0;
    }


    public int dx;

    public int dy;

    public int duration;

    public int targetPosition;

    public BaseInterpolator interpolator;

    public boolean pendingRun;

    public int consecutiveUpdates;
}
