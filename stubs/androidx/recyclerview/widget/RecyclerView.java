/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (no AndroidX artifact is used). It keeps
 * only the members the first commit calls, under the shrunk names it calls them by: a ViewGroup
 * whose children a LayoutManager lays out, scrolled by offsetting them, with the ViewFlinger for
 * smooth scrolls, four edge glows and nested-scroll dispatch through the platform View.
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
    public static final Interpolator u0 = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            float u = t - 1.0f;
            return u * u * u * u * u + 1.0f;
        }
    };

    /** What the list knows about its data: b() is the item count. */
    public static class State {
        public int itemCount;

        public int b() {
            return this.itemCount;
        }
    }

    /** Scratch pair for consumed distances. */
    public final int[] o0 = new int[2];
    public LayoutManager l;
    /** The adapter; the list scrolls its content only while one is set. */
    public Object k;
    public State c0 = new State();
    /** Item decorations; any present makes each scroll frame redraw. */
    public final ArrayList m = new ArrayList();
    public EdgeEffect D;
    public EdgeEffect F;
    public EdgeEffect E;
    public EdgeEffect G;
    public PrefetchScheduler a0;
    public final PrefetchRegistry b0_2 = new PrefetchRegistry();
    public final ViewFlinger W;
    public int scrollState;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.W = new ViewFlinger(this);
    }

    public LayoutManager getLayoutManager() {
        return this.l;
    }

    public void setScrollState(int state) {
        if (state == this.scrollState) {
            return;
        }
        this.scrollState = state;
        if (state != 2) {
            removeCallbacks(this.W);
            this.W.scroller.abortAnimation();
        }
    }

    /** Applies pending adapter updates; this list has none queued. */
    public void l() {
    }

    /** dispatchNestedPreScroll; the type (touch or fling) is not told apart here. */
    public boolean q(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    /** dispatchNestedScroll; the platform call reports no consumption, so consumed is left as is. */
    public void r(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /** Releases the glows that a scroll by (dx, dy) pulls away from. */
    public void k(int dx, int dy) {
        boolean released = false;
        if (this.D != null && !this.D.isFinished() && dx > 0) {
            this.D.onRelease();
            released = true;
        }
        if (this.F != null && !this.F.isFinished() && dx < 0) {
            this.F.onRelease();
            released = true;
        }
        if (this.E != null && !this.E.isFinished() && dy > 0) {
            this.E.onRelease();
            released = true;
        }
        if (this.G != null && !this.G.isFinished() && dy < 0) {
            this.G.onRelease();
            released = true;
        }
        if (released) {
            postInvalidateOnAnimation();
        }
    }

    /** Scrolls the children by (dx, dy) on the axes the layout manager allows; consumed gets what moved. */
    public void X(int dx, int dy, int[] consumed) {
        LayoutManager manager = this.l;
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
    public void s(int dx, int dy) {
    }

    /** stopNestedScroll for the given input type. */
    public void c0(int type) {
        stopNestedScroll();
    }

    public static boolean c(RecyclerView recyclerView) {
        return recyclerView.awakenScrollBars();
    }

    /** Left glow. */
    public void u() {
        if (this.D == null) {
            this.D = new EdgeEffect(getContext());
            this.D.setSize(getMeasuredHeight(), getMeasuredWidth());
        }
    }

    /** Right glow. */
    public void v() {
        if (this.F == null) {
            this.F = new EdgeEffect(getContext());
            this.F.setSize(getMeasuredHeight(), getMeasuredWidth());
        }
    }

    /** Top glow. */
    public void w() {
        if (this.E == null) {
            this.E = new EdgeEffect(getContext());
            this.E.setSize(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /** Bottom glow. */
    public void t() {
        if (this.G == null) {
            this.G = new EdgeEffect(getContext());
            this.G.setSize(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /** Stops any smooth scroll and jumps to the adapter position. */
    public void L(int position) {
        setScrollState(0);
        LayoutManager manager = this.l;
        if (manager == null) {
            return;
        }
        PositionScroller scroller = manager.e;
        if (scroller != null) {
            scroller.stop();
        }
        manager.scrollToPosition(position);
        awakenScrollBars();
    }

    /** Smooth scroll by (dx, dy) on the axes the layout manager allows. */
    public void Z(int dx, int dy, boolean withNestedScrolling) {
        LayoutManager manager = this.l;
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
        this.W.smoothScrollBy(dx, dy, Integer.MIN_VALUE, null);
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
        boolean horizontal = this.l != null && this.l.canScrollHorizontally() && !this.l.canScrollVertically();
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
