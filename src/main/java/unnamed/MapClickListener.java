/*
 * Handles clicks on the map screen. Mode 0 only finishes the activity. Any other mode reads the
 * marker position and selected place from the binding's BirthMapView, returns a place id to the
 * caller with result code -1, then finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenrivan.sample.BirthMapView;
import com.fenrivan.sample.MapActivity;

import java.util.Arrays;
import java.util.Locale;

/**
 * Click listener dispatching back/confirm actions on the map screen,
 * reading coordinates from BirthMapView when confirming selection.
 *
 */
public final class MapClickListener implements View.OnClickListener {

    public final byte mode;
    public final MapActivity activity;

    public MapClickListener(MapActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String placeId;
        MapBinding binding;
        byte currentMode;
        MapActivity host;
        host = this.activity;
        currentMode = this.mode;
        if (currentMode != 0) {
            binding = host.binding;

            resolvePlace: {
                if (binding != null) {
                    BirthMapView mapView = (BirthMapView) binding.map;
                    double latitude = mapView.markerLatitude;
                    double longitude = mapView.markerLongitude;
                    Place place = mapView.selectedPlace;

                    // Fall back to a geo: string when no place id is selected
                    if (place == null || (placeId = place.id) == null) {
                        // Example: latitude 31.23456 and longitude 121.47 give
                        // geo:31.2346,121.4700. Locale.US keeps the decimal separator a dot in
                        // every locale.
                        placeId = String.format(Locale.US, "geo:%.4f,%.4f", Arrays.copyOf(new Object[]{latitude, longitude}, 2));
                    }

                    break resolvePlace;
                }

                // Reached only with a null binding; the throw null after it ensures control never
                // reaches setResult with placeId unassigned.
                Assertions.throwUninitialized("binding");
                throw null;
            }

            // The result is set before finish so that the caller receives the place_id extra.
            host.setResult(-1, new Intent().putExtra("place_id", placeId));
            host.finish();
            return;
        }

        host.finish();
    }
}
