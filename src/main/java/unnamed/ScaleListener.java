/*
 * Pinch zoom on the birth map, around the pinch's focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.fenrivan.sample.BirthMapView;

/**
 * Forwards each pinch step to the birth map's zoomAt, with the focus point and scale factor, once
 * the view is sized.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final BirthMapView view;

    public ScaleListener(BirthMapView view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Returning false leaves the event unhandled, so the detector keeps accumulating scale
        // until the view is sized.
        if (!view.sized) {
            return false;
        }
        view.zoomAt(detector.getFocusX(), detector.getFocusY(), detector.getScaleFactor());
        return true;
    }
}
