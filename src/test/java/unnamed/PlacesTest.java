/*
 * Each test loads the place catalogue through AppServices.loadPlaces and resolves ids with find. A
 * catalogue id gives its stored place. A "geo:latitude,longitude" id gives a point that keeps
 * those coordinates, takes the zone of the nearest catalogue place and gets generated English and
 * Chinese labels. Null, empty, unknown, non-numeric or out-of-range ids give null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.ZoneId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stored place ids resolved through the shipped place catalogue. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    private PeopleRepository places;

    @Before
    public void setUp() {
        // Clearing the shared database makes loadPlaces start from nothing instead of a database
        // left by an earlier test.
        CopyProvider.sharedDatabase = null;
        places = AppServices.loadPlaces(RuntimeEnvironment.getApplication());
    }

    @Test
    public void catalogueIdGivesItsPlace() {
        Place london = places.find("london");
        assertEquals("London", london.en);
        assertEquals(ZoneId.of("Europe/London"), london.zone);
        assertEquals(51.51, london.latitude, 1e-9);
        // formatLabel(false) joins the English name with the zone's UTC offset.
        assertEquals("London, UTC+0", london.formatLabel(false));
    }

    @Test
    public void mapPointTakesTheZoneOfTheNearestPlace() {
        // As MapClickListener writes it: "geo:%.4f,%.4f" (latitude, longitude).
        Place point = places.find("geo:22.2800,114.1500");
        assertEquals("geo:22.2800,114.1500", point.id);
        assertEquals(ZoneId.of("Asia/Hong_Kong"), point.zone);
        assertEquals(114.15, point.longitude, 1e-9);
        assertEquals(22.28, point.latitude, 1e-9);
        assertEquals("22.28°N, 114.15°E", point.en);
        // For a southern latitude the Chinese label uses 南緯 and the absolute value, with two
        // decimals.
        Place south = places.find("geo:-33.9000,151.0000");
        assertEquals(ZoneId.of("Australia/Sydney"), south.zone);
        assertEquals("南緯33.90° 東經151.00°", south.zh);
    }

    @Test
    public void unknownIdsGiveNoPlace() {
        assertNull(places.find(null));
        assertNull(places.find(""));
        assertNull(places.find("atlantis"));
        // Coordinates that don't parse as numbers give no place.
        assertNull(places.find("geo:north,east"));
        // A latitude beyond 90 is rejected, not clamped.
        assertNull(places.find("geo:95.0000,10.0000"));
    }
}
