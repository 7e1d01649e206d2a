/*
 * A pick on the map: where the marker now stands, and the catalogue place it snapped to (null when
 * no place was near enough).
 */
package unnamed;

public final class PickEvent {
    public final double latitude;
    public final double longitude;
    public final Place place;

    public PickEvent(double latitude, double longitude, Place place) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.place = place;
    }
}
