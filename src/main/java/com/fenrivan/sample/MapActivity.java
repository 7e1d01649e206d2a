/*
 * Lets the user pick a location on a BirthMapView. It builds a binding of required views from
 * activity_map, loads the catalog places that have a latitude onto the map, and centers on and
 * preselects the coordinates passed in the intent. The text provider and the traditionalChinese
 * flag are fields set in onCreate. The map reports picks to a MapPickListener, while the back and
 * use buttons go to MapClickListeners told apart by a byte code.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.tianzuozhihe.app.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.CopyProvider;
import unnamed.ActivityHelper;
import unnamed.AppServices;
import unnamed.GutterInsetsListener;
import unnamed.MapBinding;
import unnamed.MapClickListener;
import unnamed.MapPickListener;
import unnamed.Place;
import unnamed.Assertions;
import unnamed.InsetsHelper;
import unnamed.ViewUtils;

/** Map screen for choosing a place. */
public final class MapActivity extends BaseActivity {
    /**
     * Null if a required view was missing; otherwise set once in onCreate.
     */
    public MapBinding binding;
    /**
     * Assigned in onCreate after the binding exists, then used for the button and hint captions.
     */
    public CopyProvider copy;
    /**
     * The default true is overwritten in onCreate from the language tag before the map is told
     * which script to use.
     */
    public boolean traditionalChinese = true;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ViewUtils.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.enableEdgeToEdge(this);
        MapBinding inflated = inflateBinding();
        if (inflated == null) {
            return;
        }
        binding = inflated;
        setContentView((FrameLayout) binding.root);
        int gutter = getResources().getDimensionPixelSize(R.dimen.screen_gutter);
        InsetsHelper.setInsetsListener(
                (FrameLayout) binding.root, new GutterInsetsListener(gutter, (byte) 6));
        copy = CopyProvider.Companion.from(this);
        // True for any tag starting with zh, whatever region follows.
        traditionalChinese = ViewUtils.languageTag(this).startsWith("zh");
        // Only places with a non-null latitude reach the map.
        ArrayList<Place> places = placesWithCoordinates();
        ((MaterialButton) binding.backButton).setText(copy.text("back"));
        ((TextView) binding.mapHint).setText(copy.text("profile_map_hint"));
        ((MaterialButton) binding.useButton).setText(copy.text("profile_map_use"));
        BirthMapView map = (BirthMapView) binding.map;
        map.setPlaces(places);
        map.setTraditionalChinese(traditionalChinese);
        map.setOnPick(new MapPickListener(this, (byte) 5));
        // Start at the coordinates passed in by the caller.
        double latitude = getIntent().getDoubleExtra("lat", 22.32);
        // Each extra falls back on its own default when absent, so a caller can supply one
        // coordinate without the other.
        double longitude = getIntent().getDoubleExtra("lon", 114.17);
        // The view's center and its pick both start at the same coordinates, so the map opens with
        // the incoming point selected.
        map.centerLatitude = latitude;
        map.centerLongitude = longitude;
        map.markerLatitude = latitude;
        map.markerLongitude = longitude;
        // pickNearest is called only once the view reports it has been laid out; before that, only a
        // redraw is requested with the fields set above.
        if (map.sized) {
            map.pickNearest(latitude, longitude);
        } else {
            map.invalidate();
        }
        ((MaterialButton) binding.backButton).setOnClickListener(new MapClickListener(this, (byte) 0));
        ((MaterialButton) binding.useButton).setOnClickListener(new MapClickListener(this, (byte) 1));
    }

    /** Looks up the views of activity_map; null if one of them is missing. */
    private MapBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_map, null, false);
        MaterialButton backButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.backButton);
        if (backButton == null) {
            return missingView(view, R.id.backButton);
        }
        BirthMapView map = (BirthMapView) ViewUtils.findChildViewById(view, R.id.map);
        if (map == null) {
            return missingView(view, R.id.map);
        }
        // mapBar must be present, but it is not kept in the binding.
        if (ViewUtils.findChildViewById(view, R.id.mapBar) == null) {
            return missingView(view, R.id.mapBar);
        }
        TextView mapHint = (TextView) ViewUtils.findChildViewById(view, R.id.mapHint);
        if (mapHint == null) {
            return missingView(view, R.id.mapHint);
        }
        FrameLayout root = (FrameLayout) view;
        TextView mapStatus = (TextView) ViewUtils.findChildViewById(view, R.id.mapStatus);
        if (mapStatus == null) {
            return missingView(view, R.id.mapStatus);
        }
        MaterialButton useButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.useButton);
        if (useButton == null) {
            return missingView(view, R.id.useButton);
        }
        // The root FrameLayout fills both the first and the fifth constructor slots.
        return new MapBinding(root, backButton, map, mapHint, root, mapStatus, useButton);
    }

    private static MapBinding missingView(View view, int id) {
        Assertions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    private ArrayList<Place> placesWithCoordinates() {
        ArrayList<Place> out = new ArrayList<>();
        // Catalog entries are iterated as Object and cast, so a non-Place entry would throw
        // ClassCastException here.
        for (Object item : AppServices.loadPlaces(this).places) {
            Place place = (Place) item;
            if (place.latitude != null) {
                out.add(place);
            }
        }
        return out;
    }
}
