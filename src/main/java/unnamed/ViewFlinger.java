/*
 * Drives smooth scrolls and flings of a RecyclerView, one step per animation frame, using an
 * OverScroller. smoothScrollBy starts the scroller and schedule posts run(). Each run feeds the
 * frame's delta through nested scrolling, the view's own scroll, a position scroller and prefetch,
 * then reposts itself until the motion is done. The two flags make calls to schedule() from inside
 * run() collapse into a single repost at the end of that run.
 */
package unnamed;

import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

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
        this.interpolator = RecyclerView.u0;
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
        WeakHashMap viewMap = ViewTags.viewMap;
        recyclerView.postOnAnimation(this);
    }

    public final void smoothScrollBy(int i, int i2, int i3, BaseInterpolator baseInterpolator) {
        Interpolator interpolator;
        RecyclerView recyclerView = this.recyclerView;
        if (i3 == Integer.MIN_VALUE) {
            // Duration grows with the distance along the dominant axis, capped at 2000 ms.
            int abs = Math.abs(i);
            int abs2 = Math.abs(i2);
            int i4 = abs > abs2 ? 1 : 0;
            if (i4 == 0) {
                abs = abs2;
            }
            // Example: dx 600, dy 100 and width 1200 give (0.5 + 1) * 300 = 450 ms.
            i3 = Math.min((int) (((abs / ((float) (i4 != 0 ? recyclerView.getWidth() : recyclerView.getHeight()))) + 1.0f) * 300.0f), 2000);
        }
        if (baseInterpolator == null) {
            interpolator = RecyclerView.u0;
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
        this.scroller.startScroll(0, 0, i, i2, i3);
        schedule();
    }

    @Override
    public final void run() {
        int i;
        int i2;
        boolean z;
        boolean z2;
        RecyclerView recyclerView = this.recyclerView;
        // consumedPair, pair and pair2 are all the same o0 array. It is zeroed before each call
        // that writes consumption into it.
        int[] consumedPair = recyclerView.o0;
        // When l is null the flinger unposts itself and aborts the scroller without touching
        // isRunning or rerunPending.
        if (recyclerView.l == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        this.rerunPending = false;
        // While this is true, schedule() only sets rerunPending instead of posting.
        this.isRunning = true;
        recyclerView.l();
        OverScroller overScroller = this.scroller;
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            int i3 = currX - this.lastFlingX;
            int i4 = currY - this.lastFlingY;
            this.lastFlingX = currX;
            this.lastFlingY = currY;
            int[] pair = recyclerView.o0;
            pair[0] = 0;
            pair[1] = 0;
            // When q reports consumption, that amount is removed before the view scrolls itself.
            if (recyclerView.q(i3, i4, 1, pair, null)) {
                i3 -= consumedPair[0];
                i4 -= consumedPair[1];
            }
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.k(i3, i4);
            }
            if (recyclerView.k != null) {
                consumedPair[0] = 0;
                consumedPair[1] = 0;
                recyclerView.X(i3, i4, consumedPair);
                int i5 = consumedPair[0];
                i3 -= i5;
                int i6 = consumedPair[1];
                i2 = i6;
                i4 -= i6;
                PositionScroller positionScroller = recyclerView.l.e;
                // When items shrink below the target, the target is clamped: target 10 with 8
                // items becomes 7. With no items the scroller stops.
                if (positionScroller != null && !positionScroller.pendingInitialRun && positionScroller.running) {
                    int itemCount = recyclerView.c0.b();
                    if (itemCount == 0) {
                        positionScroller.stop();
                    } else if (positionScroller.targetPosition >= itemCount) {
                        positionScroller.targetPosition = itemCount - 1;
                        positionScroller.onAnimation(i5, i6);
                    } else {
                        positionScroller.onAnimation(i5, i6);
                    }
                }
                i = i5;
            } else {
                i = 0;
                i2 = 0;
            }
            if (!recyclerView.m.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] pair2 = recyclerView.o0;
            pair2[0] = 0;
            pair2[1] = 0;
            recyclerView.r(i, i2, i3, i4, null, 1, pair2);
            // i7 and i8 are what is still unconsumed after every stage, and they decide both
            // whether to stop and where the edge velocity goes.
            int i7 = i3 - consumedPair[0];
            int i8 = i4 - consumedPair[1];
            if (i != 0 || i2 != 0) {
                recyclerView.s(i, i2);
            }
            if (!RecyclerView.c(recyclerView)) {
                recyclerView.invalidate();
            }
            if (overScroller.getCurrX() == overScroller.getFinalX()) {
                z = true;
            } else {
                z = false;
            }
            if (overScroller.getCurrY() == overScroller.getFinalY()) {
                z2 = true;
            } else {
                z2 = false;
            }
            // z2 now tells whether the fling is done.
            if (!overScroller.isFinished() && ((!z && i7 == 0) || (!z2 && i8 == 0))) {
                z2 = false;
            } else {
                z2 = true;
            }
            PositionScroller positionScroller2 = recyclerView.l.e;
            // A position scroller waiting for its first run keeps frames coming even after the
            // fling is done.
            if ((positionScroller2 != null && positionScroller2.pendingInitialRun) || !z2) {
                schedule();
                PrefetchScheduler prefetchScheduler = recyclerView.a0;
                if (prefetchScheduler != null) {
                    prefetchScheduler.schedule(recyclerView, i, i2);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    int currVelocity = (int) overScroller.getCurrVelocity();
                    // The current speed takes the sign of the leftover on each axis; a leftover of
                    // -3 with speed 800 gives -800, which goes to D.
                    int i9 = i7 < 0 ? -currVelocity : i7 > 0 ? currVelocity : 0;
                    if (i8 < 0) {
                        currVelocity = -currVelocity;
                    } else if (i8 <= 0) {
                        currVelocity = 0;
                    }
                    // Negative horizontal leftovers go to D and positive ones to F; vertical
                    // leftovers go to E and G. Each absorbs the magnitude only when its isFinished
                    // reports true.
                    if (i9 < 0) {
                        recyclerView.u();
                        if (recyclerView.D.isFinished()) {
                            recyclerView.D.onAbsorb(-i9);
                        }
                    } else if (i9 > 0) {
                        recyclerView.v();
                        if (recyclerView.F.isFinished()) {
                            recyclerView.F.onAbsorb(i9);
                        }
                    }
                    if (currVelocity < 0) {
                        recyclerView.w();
                        if (recyclerView.E.isFinished()) {
                            recyclerView.E.onAbsorb(-currVelocity);
                        }
                    } else if (currVelocity > 0) {
                        recyclerView.t();
                        if (recyclerView.G.isFinished()) {
                            recyclerView.G.onAbsorb(currVelocity);
                        }
                    }
                    if (i9 != 0 || currVelocity != 0) {
                        WeakHashMap viewMap = ViewTags.viewMap;
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                PrefetchRegistry prefetchRegistry = recyclerView.b0_2;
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
        PositionScroller positionScroller3 = recyclerView.l.e;
        if (positionScroller3 != null && positionScroller3.pendingInitialRun) {
            positionScroller3.onAnimation(0, 0);
        }
        this.isRunning = false;
        // A schedule() call made during this run is honoured here with one repost; otherwise the
        // scroll finishes with setScrollState(0) and c0(1).
        if (this.rerunPending) {
            recyclerView.removeCallbacks(this);
            WeakHashMap viewMap = ViewTags.viewMap;
            recyclerView.postOnAnimation(this);
            return;
        }
        recyclerView.setScrollState(0);
        recyclerView.c0(1);
    }
}
