/*
 * Scroll work posted to a view's queue, chosen by the byte: 0 brings the guide's relation section
 * to the top, 1 ends the guide's section jump (clears scrollPending), 13 puts a newly shown chapter
 * at its top (recreate would otherwise restore the old scroll position), 14 (side sheet) does
 * nothing.
 */
package unnamed;

import com.fenrivan.sample.GuideActivity;

public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final byte mode;

    public ScrollRunnable(GuideActivity activity, GuideViews views) {
        this(views, (byte) 0);
    }

    public ScrollRunnable(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                GuideViews guideViews = (GuideViews) target;
                GuideActivity.scrollToView(guideViews.guideScroll, guideViews.guideRelationTitle);
                return;
            }
            case 1:
                ((GuideActivity) target).scrollPending = false;
                return;
            case 13:
                ((ReadViews) target).readScroll.scrollTo(0, 0);
                return;
            default:
        }
    }
}
