/*
 * Reacts to scroll changes on a guide or read screen by setting view visibility to 0 (visible) or
 * 8 (gone). Mode 0 casts the target and host to the guide types and drives both a back-to-top
 * button and a header bar. Any other mode casts them to the read types and drives only the
 * back-to-top button.
 */
package unnamed;

import android.view.View;

import com.fenrivan.sample.GuideActivity;
import com.fenrivan.sample.ReadActivity;

/**
 * Scroll-change listener that toggles views based on scroll thresholds.
 */
public final class ScrollVisibilityListener implements View.OnScrollChangeListener {

    // 0 = guide screen, otherwise read screen
    public final byte mode;
    // view binding whose views are toggled
    public final Object target;
    // host activity
    public final BaseActivity host;

    public ScrollVisibilityListener(Object target, BaseActivity host, byte mode) {
        this.mode = mode;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        byte currentMode = this.mode;
        BaseActivity bindings = this.host;
        Object sub = this.target;
        switch(currentMode) {
            case 0:
                GuideViews guideViews = (GuideViews)sub;
                GuideActivity guideActivity = (GuideActivity)bindings;
                View backToTop = guideViews.toTop;
                View header = guideViews.navRows;
                // The button is shown only when scrollY is strictly past 80 dp, and it is hidden
                // at or below that.
                backToTop.setVisibility(scrollY > guideActivity.dpToPx(80) ? View.VISIBLE : View.GONE);
                // Scrolling down past 12 dp hides a visible header. A hidden header returns only
                // once scrollY is at or below 28 dp and scrollPending is false, so scrolling up
                // while still above 28 dp leaves it hidden.
                if (header.getVisibility() == View.VISIBLE && scrollY > oldScrollY && scrollY > guideActivity.dpToPx(12)) {
                    header.setVisibility(View.GONE);
                } else if (!guideActivity.scrollPending && header.getVisibility() != View.VISIBLE && scrollY <= guideActivity.dpToPx(28)) {
                    header.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Every mode other than 0 lands here, so the target must be a ReadViews and the
                // host a ReadActivity, or these casts throw.
                ReadViews readViews = (ReadViews)sub;
                ReadActivity readActivity = (ReadActivity)bindings;
                readViews.toTop.setVisibility(scrollY > readActivity.toPixels(80) ? View.VISIBLE : View.GONE);
        }

    }
}
