/*
 * Small shared services: the place catalogue, clamping, integer ranges, the last element of a
 * stepped range, and array copies.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppServices {
    private static volatile PeopleRepository cachedPlaces = null;

    private AppServices() {
    }

    /** The place catalogue: the content database's place table in list order, loaded once. */
    public static PeopleRepository loadPlaces(Context context) {
        PeopleRepository places = cachedPlaces;
        if (places != null) {
            return places;
        }
        synchronized (AppServices.class) {
            if (cachedPlaces == null) {
                cachedPlaces = new PeopleRepository(readPlaces(ProfileBootstrap.INSTANCE.getDatabase(context).database));
            }
            return cachedPlaces;
        }
    }

    private static List<Place> readPlaces(SQLiteDatabase db) {
        ArrayList<Place> places = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT id, zh, en, zone, longitude, latitude, region_zh, region_en FROM place ORDER BY sort", null);
        try {
            while (cursor.moveToNext()) {
                Double latitude = cursor.isNull(5) ? null : cursor.getDouble(5);
                places.add(new Place(cursor.getString(0), cursor.getString(1), cursor.getString(2), ZoneId.of(cursor.getString(3)),
                        cursor.getDouble(4), latitude, false, false, cursor.getString(6), cursor.getString(7)));
            }
        } finally {
            cursor.close();
        }
        return places;
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** from, from + 1, ... up to toExclusive - 1 (empty when toExclusive <= from). */
    public static List<Integer> range(int from, int toExclusive) {
        ArrayList<Integer> values = new ArrayList<>(Math.max(0, toExclusive - from));
        for (int i = from; i < toExclusive; i++) {
            values.add(i);
        }
        return values;
    }

    /**
     * The last value reached from start in steps of step (positive) without passing end: (1, 23, 2)
     * gives 23 and (1, 24, 2) gives 23. With end <= start it is end, as a loop to it runs at most once.
     */
    public static int lastOddIndex(int start, int end, int step) {
        if (start >= end) {
            return end;
        }
        return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }

    public static float[] copyOf(float[] source, int length) {
        return Arrays.copyOf(source, length);
    }
}
