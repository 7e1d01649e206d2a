/*
 * The views of activity_map. root and mapRoot are the same FrameLayout (the layout's root); the
 * callers cast each field to the type they need.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenrivan.sample.BirthMapView;
import com.google.android.material.button.MaterialButton;

public final class MapBinding {
    public final View root;
    public final View backButton;
    public final View map;
    public final View mapHint;
    public final View mapRoot;
    public final View mapStatus;
    public final View useButton;

    public MapBinding(FrameLayout root, MaterialButton backButton, BirthMapView map, TextView mapHint, FrameLayout mapRoot,
            TextView mapStatus, MaterialButton useButton) {
        this.root = root;
        this.backButton = backButton;
        this.map = map;
        this.mapHint = mapHint;
        this.mapRoot = mapRoot;
        this.mapStatus = mapStatus;
        this.useButton = useButton;
    }
}
