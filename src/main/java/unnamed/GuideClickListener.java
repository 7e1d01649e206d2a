/*
 * Guide clicks: 0 (the title) shows or hides the section buttons, 1 (the arrow) scrolls back to
 * the top.
 */
package unnamed;

import android.view.View;

public final class GuideClickListener implements View.OnClickListener {
    public final GuideViews views;
    public final byte mode;

    public GuideClickListener(GuideViews views, byte mode) {
        this.views = views;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            views.navRows.setVisibility(views.navRows.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            views.guideScroll.smoothScrollTo(0, 0);
        }
    }
}
