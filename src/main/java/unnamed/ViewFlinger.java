/*
 * Drives smooth scrolls and flings of a RecyclerView, one step per animation frame, using an
 * OverScroller. smoothScrollBy starts the scroller and schedule posts run(). Each run feeds the
 * frame's delta through nested scrolling, the view's own scroll, a position scroller and prefetch,
 * then reposts itself until the motion is done. The two flags make calls to schedule() from inside
 * run() collapse into a single repost at the end of that run.
 */
package unnamed;

import android.view.View;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class ViewFlinger implements Runnable {

    /**
     * These hold the scroller positions from the previous frame, so run() can scroll by the
     * difference only.
     */
    public int lastFlingX;

    public int lastFlingY;

    public final RecyclerView recyclerView;

    public Interpolator interpolator;

    public boolean isRunning;

    /**
     * This is set when schedule() is called while run() is running, and it makes run() repost
     * itself when it finishes.
     */
    public boolean rerunPending;

    /**
     * The OverScroller takes its interpolator at construction, so it is rebuilt whenever the
     * interpolator changes.
     */
    public OverScroller scroller;

    public ViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.interpolator = RecyclerView.QUINTIC_INTERPOLATOR;
        this.isRunning = false;
        this.rerunPending = false;
        this.scroller = new OverScroller(recyclerView.getContext(), this.interpolator);
    }

    public final void schedule() {
        if (this.isRunning) {
            this.rerunPending = true;
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        // The pending post is removed before reposting, so at most one run is queued.
        recyclerView.removeCallbacks(this);
        recyclerView.postOnAnimation(this);
    }

    public final void smoothScrollBy(int dx, int dy, int duration, BaseInterpolator baseInterpolator) {
        Interpolator interpolator;
        RecyclerView recyclerView = this.recyclerView;
        if (duration == Integer.MIN_VALUE) {
            // Duration grows with the distance along the dominant axis, capped at 2000 ms.
            int distance = Math.abs(dx);
            int absDy = Math.abs(dy);
            int horizontal = distance > absDy ? 1 : 0;
            if (horizontal == 0) {
                distance = absDy;
            }
            // Example: dx 600, dy 100 and width 1200 give (0.5 + 1) * 300 = 450 ms.
            duration = Math.min((int) (((distance / ((float) (horizontal != 0 ? recyclerView.getWidth() : recyclerView.getHeight()))) + 1.0f) * 300.0f), 2000);
        }
        if (baseInterpolator == null) {
            interpolator = RecyclerView.QUINTIC_INTERPOLATOR;
        } else {
            interpolator = baseInterpolator;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        // The scroll starts at (0, 0), so the last positions are reset to match; otherwise the
        // first frame would compute a wrong delta.
        this.lastFlingY = 0;
        this.lastFlingX = 0;
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        schedule();
    }

    @Override
    public final void run() {
        int consumedX;
        int consumedY;
        boolean xAtEnd;
        boolean yAtEnd;
        RecyclerView recyclerView = this.recyclerView;
        // consumedPair, pair and pair2 are all the same reusableIntPair array. It is zeroed before
        // each call that writes consumption into it.
        int[] consumedPair = recyclerView.reusableIntPair;
        // When layout is null the flinger unposts itself and aborts the scroller without touching
        // isRunning or rerunPending.
        if (recyclerView.layout == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        this.rerunPending = false;
        // While this is true, schedule() only sets rerunPending instead of posting.
        this.isRunning = true;
        recyclerView.consumePendingUpdateOperations();
        OverScroller overScroller = this.scroller;
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            int dx = currX - this.lastFlingX;
            int dy = currY - this.lastFlingY;
            this.lastFlingX = currX;
            this.lastFlingY = currY;
            int[] pair = recyclerView.reusableIntPair;
            pair[0] = 0;
            pair[1] = 0;
            // When dispatchNestedPreScroll reports consumption, that amount is removed before the
            // view scrolls itself.
            if (recyclerView.dispatchNestedPreScroll(dx, dy, 1, pair, null)) {
                dx -= consumedPair[0];
                dy -= consumedPair[1];
            }
            if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                recyclerView.considerReleasingGlowsOnScroll(dx, dy);
            }
            if (recyclerView.adapter != null) {
                consumedPair[0] = 0;
                consumedPair[1] = 0;
                recyclerView.scrollStep(dx, dy, consumedPair);
                int scrolledX = consumedPair[0];
                dx -= scrolledX;
                int scrolledY = consumedPair[1];
                consumedY = scrolledY;
                dy -= scrolledY;
                PositionScroller positionScroller = recyclerView.layout.positionScroller;
                // When items shrink below the target, the target is clamped: target 10 with 8
                // items becomes 7. With no items the scroller stops.
                if (positionScroller != null && !positionScroller.pendingInitialRun && positionScroller.running) {
                    int itemCount = recyclerView.state.getItemCount();
                    if (itemCount == 0) {
                        positionScroller.stop();
                    } else if (positionScroller.targetPosition >= itemCount) {
                        positionScroller.targetPosition = itemCount - 1;
                        positionScroller.onAnimation(scrolledX, scrolledY);
                    } else {
                        positionScroller.onAnimation(scrolledX, scrolledY);
                    }
                }
                consumedX = scrolledX;
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.itemDecorations.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] pair2 = recyclerView.reusableIntPair;
            pair2[0] = 0;
            pair2[1] = 0;
            recyclerView.dispatchNestedScroll(consumedX, consumedY, dx, dy, null, 1, pair2);
            // unconsumedX and unconsumedY are what is still unconsumed after every stage, and they
            // decide both whether to stop and where the edge velocity goes.
            int unconsumedX = dx - consumedPair[0];
            int unconsumedY = dy - consumedPair[1];
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.dispatchOnScrolled(consumedX, consumedY);
            }
            if (!RecyclerView.awakenScrollBarsOf(recyclerView)) {
                recyclerView.invalidate();
            }
            if (overScroller.getCurrX() == overScroller.getFinalX()) {
                xAtEnd = true;
            } else {
                xAtEnd = false;
            }
            if (overScroller.getCurrY() == overScroller.getFinalY()) {
                yAtEnd = true;
            } else {
                yAtEnd = false;
            }
            // yAtEnd now tells whether the whole fling is done.
            if (!overScroller.isFinished() && ((!xAtEnd && unconsumedX == 0) || (!yAtEnd && unconsumedY == 0))) {
                yAtEnd = false;
            } else {
                yAtEnd = true;
            }
            PositionScroller positionScroller2 = recyclerView.layout.positionScroller;
            // A position scroller waiting for its first run keeps frames coming even after the
            // fling is done.
            if ((positionScroller2 != null && positionScroller2.pendingInitialRun) || !yAtEnd) {
                schedule();
                PrefetchScheduler prefetchScheduler = recyclerView.prefetchScheduler;
                if (prefetchScheduler != null) {
                    prefetchScheduler.schedule(recyclerView, consumedX, consumedY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                    int currVelocity = (int) overScroller.getCurrVelocity();
                    // The current speed takes the sign of the leftover on each axis; a leftover of
                    // -3 with speed 800 gives -800, which goes to leftGlow.
                    int velocityX = unconsumedX < 0 ? -currVelocity : unconsumedX > 0 ? currVelocity : 0;
                    if (unconsumedY < 0) {
                        currVelocity = -currVelocity;
                    } else if (unconsumedY <= 0) {
                        currVelocity = 0;
                    }
                    // Negative horizontal leftovers go to leftGlow and positive ones to rightGlow;
                    // vertical leftovers go to topGlow and bottomGlow. Each absorbs the magnitude only when
                    // its isFinished reports true.
                    if (velocityX < 0) {
                        recyclerView.ensureLeftGlow();
                        if (recyclerView.leftGlow.isFinished()) {
                            recyclerView.leftGlow.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.ensureRightGlow();
                        if (recyclerView.rightGlow.isFinished()) {
                            recyclerView.rightGlow.onAbsorb(velocityX);
                        }
                    }
                    if (currVelocity < 0) {
                        recyclerView.ensureTopGlow();
                        if (recyclerView.topGlow.isFinished()) {
                            recyclerView.topGlow.onAbsorb(-currVelocity);
                        }
                    } else if (currVelocity > 0) {
                        recyclerView.ensureBottomGlow();
                        if (recyclerView.bottomGlow.isFinished()) {
                            recyclerView.bottomGlow.onAbsorb(currVelocity);
                        }
                    }
                    if (velocityX != 0 || currVelocity != 0) {
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                PrefetchRegistry prefetchRegistry = recyclerView.prefetchRegistry;
                // When the fling ends, the prefetch positions are filled with -1 and the count is
                // zeroed.
                int[] prefetchPositions = prefetchRegistry.positions;
                if (prefetchPositions != null) {
                    Arrays.fill(prefetchPositions, -1);
                }
                prefetchRegistry.count = 0;
            }
        }
        // This also runs when computeScrollOffset returned false, so a pending position scroller
        // still gets its first step.
        PositionScroller positionScroller3 = recyclerView.layout.positionScroller;
        if (positionScroller3 != null && positionScroller3.pendingInitialRun) {
            positionScroller3.onAnimation(0, 0);
        }
        this.isRunning = false;
        // A schedule() call made during this run is honoured here with one repost; otherwise the
        // scroll finishes with setScrollState(0) and stopNestedScroll(1).
        if (this.rerunPending) {
            recyclerView.removeCallbacks(this);
            recyclerView.postOnAnimation(this);
            return;
        }
        recyclerView.setScrollState(0);
        recyclerView.stopNestedScroll(1);
    }
}
