/*
 * The place catalogue (AppServices.loadPlaces) and the lookup of a stored place id: a catalogue id,
 * or "geo:lat,lon" for a point picked on the map, which becomes a place at those coordinates named
 * by them, in the time zone of the nearest catalogue place.
 */
package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Locale;

public final class PeopleRepository {
    public final List<Place> places;

    public PeopleRepository(List<Place> places) {
        this.places = places;
    }

    /** The place for id; null for a null, blank, unknown or malformed id. */
    public Place find(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        for (Place place : places) {
            if (place.id.equals(id)) {
                return place;
            }
        }
        if (!id.startsWith("geo:")) {
            return null;
        }
        List<String> parts = StringUtils.split(id.substring(4), new String[]{","});
        double latitude;
        double longitude;
        try {
            if (parts.size() != 2) {
                return null;
            }
            latitude = Double.parseDouble(parts.get(0));
            longitude = Double.parseDouble(parts.get(1));
        } catch (NumberFormatException e) {
            return null;
        }
        if (!(Math.abs(latitude) <= 90.0) || !(Math.abs(longitude) <= 180.0)) {
            return null;
        }
        String zh = String.format(Locale.ROOT, "%s%.2f° %s%.2f°", latitude >= 0 ? "北緯" : "南緯", Math.abs(latitude),
                longitude >= 0 ? "東經" : "西經", Math.abs(longitude));
        String en = String.format(Locale.ROOT, "%.2f°%s, %.2f°%s", Math.abs(latitude), latitude >= 0 ? "N" : "S",
                Math.abs(longitude), longitude >= 0 ? "E" : "W");
        return new Place(id, zh, en, nearestZone(latitude, longitude), longitude, latitude, false, false, "", "");
    }

    /** The zone of the catalogue place nearest on the globe; with none, the offset of the longitude. */
    private ZoneId nearestZone(double latitude, double longitude) {
        Place nearest = null;
        double best = Double.MAX_VALUE;
        for (Place place : places) {
            if (place.latitude == null) {
                continue;
            }
            double distance = angularDistance(latitude, longitude, place.latitude, place.longitude);
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        if (nearest != null) {
            return nearest.zone;
        }
        return ZoneOffset.ofHours((int) Math.round(longitude / 15.0));
    }

    private static double angularDistance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}
