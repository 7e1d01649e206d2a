/*
 * One-finger gestures on the birth map (mode 0): a drag pans, a single tap picks the nearest place (or
 * the tapped point), a double tap only zooms in twice around the tap. Nothing happens before the view has
 * its first size.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fenrivan.sample.BirthMapView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BirthMapView view;
    public final byte mode;

    public GestureListener(BirthMapView view, byte mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        BirthMapView v = this.view;
        if (!v.sized) {
            return false;
        }
        // The map follows the finger: moving it left by dx shows what lies east.
        v.centerLongitude = BirthMapView.normalizeLongitude(v.centerLongitude + Math.toDegrees(distanceX / v.scale));
        v.centerLatitude = AppServices.clamp(
                BirthMapView.latitudeFromMercator(BirthMapView.mercatorY(v.centerLatitude) - distanceY / v.scale), -80.0, 80.0);
        v.invalidate();
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        BirthMapView v = this.view;
        if (!v.sized) {
            return false;
        }
        ValuePair geo = v.screenToGeo(e.getX(), e.getY());
        v.pickNearest(((Number) geo.first).doubleValue(), ((Number) geo.second).doubleValue());
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        BirthMapView v = this.view;
        if (!v.sized) {
            return false;
        }
        v.zoomAt(e.getX(), e.getY(), 2.0);
        return true;
    }
}
