/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (no AndroidX artifact is used). It keeps
 * only the members the app calls: a ViewGroup whose children a LayoutManager lays out,
 * scrolled by offsetting them, with the ViewFlinger for smooth scrolls, four edge glows and
 * nested-scroll dispatch through the platform View.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;

import java.util.ArrayList;

import unnamed.LayoutManager;
import unnamed.PositionScroller;
import unnamed.PrefetchRegistry;
import unnamed.PrefetchScheduler;
import unnamed.ViewFlinger;

public class RecyclerView extends ViewGroup {

    /** Quintic ease-out, the default for smooth scrolls. */
    public static final Interpolator QUINTIC_INTERPOLATOR = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            float u = t - 1.0f;
            return u * u * u * u * u + 1.0f;
        }
    };

    /** What the list knows about its data: getItemCount() is the item count. */
    public static class State {
        public int itemCount;

        public int getItemCount() {
            return this.itemCount;
        }
    }

    /** Scratch pair for consumed distances. */
    public final int[] reusableIntPair = new int[2];
    public LayoutManager layout;
    /** The adapter; the list scrolls its content only while one is set. */
    public Object adapter;
    public State state = new State();
    /** Item decorations; any present makes each scroll frame redraw. */
    public final ArrayList itemDecorations = new ArrayList();
    public EdgeEffect leftGlow;
    public EdgeEffect rightGlow;
    public EdgeEffect topGlow;
    public EdgeEffect bottomGlow;
    public PrefetchScheduler prefetchScheduler;
    public final PrefetchRegistry prefetchRegistry = new PrefetchRegistry();
    public final ViewFlinger viewFlinger;
    public int scrollState;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewFlinger = new ViewFlinger(this);
    }

    public LayoutManager getLayoutManager() {
        return this.layout;
    }

    public void setScrollState(int state) {
        if (state == this.scrollState) {
            return;
        }
        this.scrollState = state;
        if (state != 2) {
            removeCallbacks(this.viewFlinger);
            this.viewFlinger.scroller.abortAnimation();
        }
    }

    /** Applies pending adapter updates; this list has none queued. */
    public void consumePendingUpdateOperations() {
    }

    /** dispatchNestedPreScroll; the type (touch or fling) is not told apart here. */
    public boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    /** dispatchNestedScroll; the platform call reports no consumption, so consumed is left as is. */
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /** Releases the glows that a scroll by (dx, dy) pulls away from. */
    public void considerReleasingGlowsOnScroll(int dx, int dy) {
        boolean released = false;
        if (this.leftGlow != null && !this.leftGlow.isFinished() && dx > 0) {
            this.leftGlow.onRelease();
            released = true;
        }
        if (this.rightGlow != null && !this.rightGlow.isFinished() && dx < 0) {
            this.rightGlow.onRelease();
            released = true;
        }
        if (this.topGlow != null && !this.topGlow.isFinished() && dy > 0) {
            this.topGlow.onRelease();
            released = true;
        }
        if (this.bottomGlow != null && !this.bottomGlow.isFinished() && dy < 0) {
            this.bottomGlow.onRelease();
            released = true;
        }
        if (released) {
            postInvalidateOnAnimation();
        }
    }

    /** Scrolls the children by (dx, dy) on the axes the layout manager allows; consumed gets what moved. */
    public void scrollStep(int dx, int dy, int[] consumed) {
        LayoutManager manager = this.layout;
        int movedX = manager != null && manager.canScrollHorizontally() ? dx : 0;
        int movedY = manager != null && manager.canScrollVertically() ? dy : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.offsetLeftAndRight(-movedX);
            child.offsetTopAndBottom(-movedY);
        }
        if (consumed != null) {
            consumed[0] = movedX;
            consumed[1] = movedY;
        }
    }

    /** Would tell the scroll listeners the list moved; none can be added to this list. */
    public void dispatchOnScrolled(int dx, int dy) {
    }

    /** stopNestedScroll for the given input type. */
    public void stopNestedScroll(int type) {
        stopNestedScroll();
    }

    public static boolean awakenScrollBarsOf(RecyclerView recyclerView) {
        return recyclerView.awakenScrollBars();
    }

    /** Left glow. */
    public void ensureLeftGlow() {
        if (this.leftGlow == null) {
            this.leftGlow = new EdgeEffect(getContext());
            this.leftGlow.setSize(getMeasuredHeight(), getMeasuredWidth());
        }
    }

    /** Right glow. */
    public void ensureRightGlow() {
        if (this.rightGlow == null) {
            this.rightGlow = new EdgeEffect(getContext());
            this.rightGlow.setSize(getMeasuredHeight(), getMeasuredWidth());
        }
    }

    /** Top glow. */
    public void ensureTopGlow() {
        if (this.topGlow == null) {
            this.topGlow = new EdgeEffect(getContext());
            this.topGlow.setSize(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /** Bottom glow. */
    public void ensureBottomGlow() {
        if (this.bottomGlow == null) {
            this.bottomGlow = new EdgeEffect(getContext());
            this.bottomGlow.setSize(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /** Stops any smooth scroll and jumps to the adapter position. */
    public void scrollToPosition(int position) {
        setScrollState(0);
        LayoutManager manager = this.layout;
        if (manager == null) {
            return;
        }
        PositionScroller scroller = manager.positionScroller;
        if (scroller != null) {
            scroller.stop();
        }
        manager.scrollToPosition(position);
        awakenScrollBars();
    }

    /** Smooth scroll by (dx, dy) on the axes the layout manager allows. */
    public void smoothScrollBy(int dx, int dy, boolean withNestedScrolling) {
        LayoutManager manager = this.layout;
        if (manager == null) {
            return;
        }
        if (!manager.canScrollHorizontally()) {
            dx = 0;
        }
        if (!manager.canScrollVertically()) {
            dy = 0;
        }
        if (dx == 0 && dy == 0) {
            return;
        }
        if (withNestedScrolling) {
            startNestedScroll((dx != 0 ? SCROLL_AXIS_HORIZONTAL : 0) | (dy != 0 ? SCROLL_AXIS_VERTICAL : 0));
        }
        this.viewFlinger.smoothScrollBy(dx, dy, Integer.MIN_VALUE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** Stacks the children along the scrolling axis, from the padded start. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean horizontal = this.layout != null && this.layout.canScrollHorizontally() && !this.layout.canScrollVertically();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(x, y, x + w, y + h);
            if (horizontal) {
                x += w;
            } else {
                y += h;
            }
        }
    }
}
