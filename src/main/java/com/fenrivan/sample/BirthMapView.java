/*
 * Draws a zoomable Mercator world map with land outlines read from a binary asset, a grid,
 * labelled place dots and a marker, and reports picks to a listener. The constructor parses the
 * asset into coordinate arrays and sets up the paints and gesture detectors. onSizeChanged then
 * sets the first scale and snaps the marker once; until that happens, onDraw paints only the
 * background. geoToScreen and screenToGeo share centerLatitude, centerLongitude and scale, which
 * zoomAt rewrites around a focus point. pickNearest moves the marker, calls onPick and redraws.
 * Touches go to the scale detector first, and to the gesture detector only when no pinch is
 * running.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.AppServices;
import unnamed.AppUtils;
import unnamed.DateSelectListener;
import unnamed.EmptyList;
import unnamed.GestureListener;
import unnamed.PickEvent;
import unnamed.Place;
import unnamed.ScaleListener;
import unnamed.ValuePair;

public final class BirthMapView extends View {

    public static final int ZERO = 0;

    /**
     * Each array holds interleaved longitude and latitude values in degrees, parsed once in the
     * constructor; landPath is rebuilt from them on every draw rather than reallocated.
     */
    public final ArrayList<float[]> landShapes;
    public final Path landPath;

    public double centerLatitude;
    public double centerLongitude;
    public double markerLatitude;
    public double markerLongitude;
    /**
     * Pixels per radian of longitude, and per unit of Mercator y; it stays zero until
     * onSizeChanged sets it, and sized records that it has been set.
     */
    public double scale;
    public boolean sized;

    public final Paint landFill;
    public final Paint landStroke;
    public final Paint gridPaint;
    public final Paint placeDotPaint;
    public final Paint markerPaint;
    public final Paint labelPaint;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public DateSelectListener onPick;
    public boolean traditionalChinese;
    public List<Place> places;
    /**
     * The place the marker last snapped to, or null when the last pick found no place close
     * enough.
     */
    public Place selectedPlace;

    public BirthMapView(Context context) throws IOException, IllegalAccessException, InvocationTargetException {
        this(context, null);
    }

    public BirthMapView(Context context, AttributeSet attrs) throws IOException, IllegalAccessException,
            InvocationTargetException {
        super(context, attrs);
        places = EmptyList.INSTANCE;
        traditionalChinese = true;

        InputStream stream = context.getAssets().open("land.bin");
        byte[] bytes;
        try {
            bytes = AppUtils.readBytes(stream);
        } catch (Throwable e) {
            // On a read failure the stream is closed with the error attached and the error is
            // rethrown; on success it is closed just below.
            ActivityHelper.closeFinally(stream, e);
            throw e;
        }
        stream.close();

        // Little-endian: shape count, then per shape a point count followed by
        // longitude/latitude pairs stored as shorts in hundredths of a degree.
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int shapeCount = buffer.getInt();
        ArrayList<float[]> shapes = new ArrayList<>(shapeCount);
        for (int shape = 0; shape < shapeCount; shape++) {
            // Each point is two shorts, so the point count is doubled; for example, 3 points give
            // 6 values.
            int valueCount = buffer.getInt() << 1;
            float[] coordinates = new float[valueCount];
            for (int index = 0; index < valueCount; index++) {
                coordinates[index] = buffer.getShort() / 100.0F;
            }
            shapes.add(coordinates);
        }
        landShapes = shapes;
        landPath = new Path();
        // Center and marker start on the same point, so the first layout shows the marker in the
        // middle.
        this.centerLongitude = 114.17;
        this.centerLatitude = 22.32;
        this.markerLatitude = 22.32;
        this.markerLongitude = 114.17;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used for every paint here.
        Paint fill = new Paint(1);
        fill.setColor(-2505560);
        Paint.Style fillStyle = Paint.Style.FILL;
        fill.setStyle(fillStyle);
        landFill = fill;
        Paint stroke = new Paint(1);
        stroke.setColor(-15067372);
        Paint.Style strokeStyle = Paint.Style.STROKE;
        stroke.setStyle(strokeStyle);
        stroke.setStrokeWidth(1.5F);
        landStroke = stroke;
        Paint grid = new Paint(1);
        grid.setColor(1726207684);
        grid.setStyle(strokeStyle);
        grid.setStrokeWidth(1.0F);
        gridPaint = grid;
        Paint dot = new Paint(1);
        dot.setColor(-12692664);
        dot.setStyle(fillStyle);
        placeDotPaint = dot;
        Paint marker = new Paint(1);
        marker.setColor(-7460310);
        marker.setStyle(fillStyle);
        markerPaint = marker;
        Paint label = new Paint(1);
        label.setColor(-15067372);
        // Text size is 13 density-independent pixels converted to real pixels.
        label.setTextSize(getResources().getDisplayMetrics().density * 13.0F);
        labelPaint = label;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        gestureDetector = new GestureDetector(context, new GestureListener(this, (byte) 0));
    }

    public static double mercatorY(double latitude) {
        // Latitude is clamped to ±85 because tan reaches infinity at the poles; for example, 0
        // degrees gives y = 0.
        return Math.log(Math.tan(Math.PI / 4.0 + Math.toRadians(AppServices.clamp(latitude, -85.0, 85.0)) / 2.0));
    }

    public static double latitudeFromMercator(double y) {
        // Inverse of mercatorY: y = 0 gives 0 degrees, and larger y approaches but never reaches
        // 90.
        return Math.toDegrees(2.0 * Math.atan(Math.exp(y)) - Math.PI / 2.0);
    }

    public static double normalizeLongitude(double longitude) {
        // Brings any value into [-180, 180] in steps of 360; for example, 190 becomes -170.
        while (longitude > 180) {
            longitude -= 360;
        }

        while (longitude < -180) {
            longitude += 360;
        }

        return longitude;
    }

    public final ValuePair geoToScreen(double longitude, double latitude) {
        // x grows eastward from the view center, while y is subtracted because screen y grows
        // downward and latitude grows northward.
        float x = getWidth() / 2.0F + (float) ((Math.toRadians(longitude) - Math.toRadians(centerLongitude)) * scale);
        float y = getHeight() / 2.0F - (float) ((mercatorY(latitude) - mercatorY(centerLatitude)) * scale);
        return new ValuePair(x, y);
    }

    public final ValuePair screenToGeo(float x, float y) {
        // Inverts geoToScreen, but the returned pair is (latitude, longitude), whereas geoToScreen
        // returns (x, y).
        double longitude = Math.toRadians(centerLongitude) + (x - getWidth() / 2.0) / scale;
        double mercatorY = mercatorY(centerLatitude) - (y - getHeight() / 2.0) / scale;
        return new ValuePair(latitudeFromMercator(mercatorY), normalizeLongitude(Math.toDegrees(longitude)));
    }

    public final void pickNearest(double latitude, double longitude) {
        // The tap arrives as geographic coordinates and is projected back so candidates can be
        // compared in pixels.
        ValuePair tapped = geoToScreen(longitude, latitude);
        float tappedX = ((Number) tapped.first).floatValue();
        float tappedY = ((Number) tapped.second).floatValue();
        // The search radius starts at 36 density-independent pixels.
        float threshold = 36 * getResources().getDisplayMetrics().density;
        Place best = null;

        for (Place place : places) {
            Double placeLatitude = place.latitude;
            double placeLongitude = place.longitude;
            if (!(placeLatitude != null)) {
                continue;
            }

            double placeLat = placeLatitude;
            ValuePair screen = geoToScreen(placeLongitude, placeLat);
            float screenDistance = (float) Math.hypot(((Number) screen.first).floatValue() - tappedX,
                    ((Number) screen.second).floatValue() - tappedY);
            if (screenDistance > threshold) {
                continue;
            }

            // Haversine distance on a sphere of diameter 12742 km.
            double deltaLat = Math.toRadians(placeLat - latitude);
            double deltaLon = Math.toRadians(placeLongitude - longitude);
            double a = Math.pow(Math.sin(deltaLat / 2.0), 2.0)
                    + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(placeLat)) * Math.pow(Math.sin(deltaLon / 2.0), 2.0);
            double distanceKm = 12742.0 * Math.asin(Math.sqrt(a));
            // A place qualifies only if it is both within the current pixel threshold and within
            // 100 km on the ground.
            if (distanceKm > 100.0) {
                continue;
            }

            best = place;
            // Shrinking the threshold to this distance means a later place wins only if it is
            // closer on screen, so best ends as the nearest qualifying place.
            threshold = screenDistance;
        }

        Place resolved = best;
        if (resolved != null) {
            Double resolvedLatitude = resolved.latitude;
            // best always had a non-null latitude, so the marker takes the place's own
            // coordinates.
            markerLatitude = resolvedLatitude != null ? resolvedLatitude : (Double) latitude;
            markerLongitude = resolved.longitude;
            selectedPlace = resolved;
        } else {
            markerLatitude = latitude;
            markerLongitude = longitude;
            Place selected = null;
            selectedPlace = selected;
        }

        // The listener sees the marker fields after they are updated, either snapped to a place or
        // left at the raw coordinates with a null place.
        DateSelectListener listener = onPick;
        if (listener != null) {
            listener.onPick(new PickEvent(markerLatitude, markerLongitude, selectedPlace));
        }

        invalidate();
    }

    public final void zoomAt(float screenX, float screenY, double factor) {
        ValuePair focus = screenToGeo(screenX, screenY);
        double focusLatitude = ((Number) focus.first).doubleValue();
        double focusLongitude = ((Number) focus.second).doubleValue();
        // At minScale the width spans 2π radians, which is the whole world; at maxScale it spans
        // 0.0349 radians. For example, a width of 1080 gives about 171.9 and 30940 pixels per
        // radian.
        double minScale = getWidth() / 6.283185307179586;
        double maxScale = getWidth() / 0.03490658503988659;
        scale = AppServices.clamp(scale * factor, minScale, maxScale);

        // The center is solved again so the focus point stays under the same screen position after
        // scaling; the ±80 clamp on latitude can shift it near the poles.
        double focusX = Math.toRadians(focusLongitude);
        double focusY = mercatorY(focusLatitude);
        centerLongitude = normalizeLongitude(Math.toDegrees(focusX - (screenX - getWidth() / 2.0) / scale));
        centerLatitude = AppServices.clamp(latitudeFromMercator(focusY - (getHeight() / 2.0 - screenY) / scale), -80.0, 80.0);
        invalidate();
    }

    public final DateSelectListener getOnPick() {
        return onPick;
    }

    public final void setOnPick(DateSelectListener onPick) {
        this.onPick = onPick;
    }

    public final List<Place> getPlaces() {
        return places;
    }

    public final void setPlaces(List<Place> value) {
        places = value;
    }

    public final boolean getTraditionalChinese() {
        return traditionalChinese;
    }

    public final void setTraditionalChinese(boolean value) {
        traditionalChinese = value;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The background is painted before the sized check, so an unsized view still clears.
        canvas.drawColor(-725020);
        if (!sized) {
            return;
        }

        // Meridians are drawn every 15 degrees for the whole globe; lines that fall off-screen are
        // simply drawn outside the canvas.
        for (int lon = -180; lon <= 180; lon += 15) {
            float x = ((Number) geoToScreen(lon, centerLatitude).first).floatValue();
            canvas.drawLine(x, 0.0F, x, (float) getHeight(), gridPaint);
        }

        for (int lat = -60; lat <= 75; lat += 15) {
            float y = ((Number) geoToScreen(centerLongitude, lat).second).floatValue();
            canvas.drawLine(0.0F, y, (float) getWidth(), y, gridPaint);
        }

        // rewind clears the path but keeps its storage for reuse on every frame.
        landPath.rewind();
        for (float[] shape : landShapes) {
            float previousLongitude = 0.0F;
            boolean started = false;

            for (int index = 0; index < shape.length; index += 2) {
                float longitude = shape[index];
                float latitude = shape[index + 1];
                // A jump of more than 180 degrees between points means the outline crosses the
                // antimeridian, so a new subpath starts instead of a line drawn across the map.
                boolean wraps = started && Math.abs(longitude - previousLongitude) > 180.0F;
                ValuePair projected = geoToScreen(longitude, latitude);
                float x = ((Number) projected.first).floatValue();
                float y = ((Number) projected.second).floatValue();
                if (!started || wraps) {
                    landPath.moveTo(x, y);
                    started = true;
                } else {
                    landPath.lineTo(x, y);
                }
                previousLongitude = longitude;
            }
        }

        // Fill goes first so the outline is drawn on top of it.
        canvas.drawPath(landPath, landFill);
        canvas.drawPath(landPath, landStroke);

        // A flat list of x, y pairs for labels already drawn this frame.
        ArrayList<Float> labelRects = new ArrayList<>();
        for (Place place : places) {
            Double placeLatitude = place.latitude;
            if (!(placeLatitude != null)) {
                continue;
            }

            ValuePair projected = geoToScreen(place.longitude, placeLatitude.doubleValue());
            float x = ((Number) projected.first).floatValue();
            float y = ((Number) projected.second).floatValue();
            // Places more than 20 px outside the view are skipped entirely.
            if (x < -20.0F || y < -20.0F || x > getWidth() + 20 || y > getHeight() + 20) {
                continue;
            }

            canvas.drawCircle(x, y, 4.5F, placeDotPaint);
            boolean crowded = false;
            // A label is dropped if it lies within 72 px of any earlier label, though its dot is
            // still drawn; list order decides which label wins.
            for (int index = ZERO; index < labelRects.size(); index += 2) {
                float distance = (float) Math.hypot(labelRects.get(index) - x, labelRects.get(index + 1) - y);
                if (distance < 72.0F) {
                    crowded = true;
                }
            }
            if (!crowded) {
                labelRects.add(x);
                labelRects.add(y);
                canvas.drawText(traditionalChinese ? place.zh : place.en, x + 8.0F, y - 8.0F, labelPaint);
            }
        }

        // The marker is drawn last so it sits above everything; its inner dot reuses the land fill
        // color.
        ValuePair markerScreen = geoToScreen(markerLongitude, markerLatitude);
        float markerX = ((Number) markerScreen.first).floatValue();
        float markerY = ((Number) markerScreen.second).floatValue();
        canvas.drawCircle(markerX, markerY, 14.0F, markerPaint);
        canvas.drawCircle(markerX, markerY, 5.0F, landFill);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the first positive width is used; later resizes keep the current scale and center.
        if (sized || !(w > 0)) {
            return;
        }

        // The width spans 2π/10 radians, which is 36 degrees of longitude; for example, 1080 px
        // gives about 1718.9 pixels per radian.
        scale = w / 0.6283185307179586;
        sized = true;
        // Snaps the starting marker to a nearby place, if there is one, and notifies the listener
        // once layout is known.
        pickNearest(markerLatitude, markerLongitude);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The gesture detector is skipped during a pinch so finger movement there is not also read
        // as another gesture; returning true keeps the rest of the touch stream coming.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
