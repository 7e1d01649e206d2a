/*
 * Describes a selectable place: Chinese and English names, a time zone, coordinates and region
 * names. It also turns the zone into a label. formatLabel picks the name for the language and
 * appends utcOffset, which formats standardOffsetSeconds as hours plus optional minutes. Equality
 * and hashing cover every field, so two places that differ only in region text are distinct.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * A displayable place.
 */
public final class Place {
    public final String id;
    public final String zh;
    public final String en;
    public final ZoneId zone;
    public final double longitude;
    /**
     * Boxed so that a place can have no latitude. The defaults constructor sets it to null when
     * bit 0x20 is set.
     */
    public final Double latitude;
    public final boolean fromSystem;
    public final boolean pureZone;
    public final String regionZh;
    public final String regionEn;

    /** Fills the arguments marked in {@code defaults} with their default values. */
    public Place(String id, String zh, String en, ZoneId zone, double longitude, Double latitude, String regionZh, String regionEn, int defaults) {
        // Each bit in defaults replaces one argument: 0x20 makes latitude null, 0x40 makes
        // fromSystem false, 0x80 makes pureZone false, and 0x100 and 0x200 empty the Chinese and
        // English region names. For example, defaults 0x240 gives fromSystem false and an empty
        // regionEn, while latitude stays as passed.
        this(id, zh, en, zone, longitude, (defaults & 0x20) != 0 ? null : latitude, (defaults & 0x40) == 0, (defaults & 0x80) == 0,
                (defaults & 0x100) != 0 ? "" : regionZh, (defaults & 0x200) != 0 ? "" : regionEn);
    }

    public final String formatLabel(boolean useChinese) {
        String name = useChinese ? zh : en;
        String utcOffset = this.utcOffset();
        // A blank name in the chosen language returns the offset alone. Otherwise the separator is
        // an ideographic space for Chinese and a comma plus space for English.
        if (StringUtils.isBlank(name)) {
            return utcOffset;
        } else {
            return LabelFormatter.join(name, useChinese ? "\u3000" : ", ", utcOffset);
        }
    }
    public final int standardOffsetSeconds() {
        // Uses the zone's standard offset, which excludes daylight saving, read at a fixed instant
        // so the label does not change with the current date.
        return zone.getRules().getStandardOffset(
                LocalDate.of(2024, 1, 15)
                        .atStartOfDay(zone).toInstant()).getTotalSeconds();
    }
    public final String utcOffset() {
        int offset = this.standardOffsetSeconds();
        String sign = offset >= 0 ? "+" : "-";
        offset = Math.abs(offset);
        // For example, -12600 seconds gives sign "-", hour 3 and minute 30, so "UTC-3:30". 3600
        // gives "UTC+1", and zero gives "UTC+0".
        int hour = offset / 3600;
        int min = offset % 3600 / 60;
        if (min == 0) {
            return "UTC" + sign + hour;
        }
        // left-pad the minutes to two digits
        String minutes = String.valueOf(min);
        StringBuilder padded = new StringBuilder(2);
        // A single-digit minute gets one leading zero, so 5 minutes past five hours becomes
        // "UTC+5:05".
        for (int n = minutes.length(); n < 2; n++) {
            padded.append('0');
        }
        padded.append(minutes);
        return "UTC" + sign + hour + ":" + padded.toString();
    }

    public Place(String id, String zh, String en, ZoneId zone, double longitude, Double latitude, boolean fromSystem, boolean pureZone, String regionZh, String regionEn) {
        super();
        this.id = id;
        this.zh = zh;
        this.en = en;
        this.zone = zone;
        this.longitude = longitude;
        this.latitude = latitude;
        this.fromSystem = fromSystem;
        this.pureZone = pureZone;
        this.regionZh = regionZh;
        this.regionEn = regionEn;
    }

    @Override
    public String toString() {
        return "Place(id=" + this.id + ", zh=" + this.zh + ", en=" + this.en + ", zone=" + this.zone + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", " +
                "fromSystem=" + this.fromSystem + ", pureZone=" + this.pureZone + ", regionZh=" + this.regionZh + ", regionEn=" + this.regionEn + ")";
    }

    @Override
    public int hashCode() {
        int i = this.id.hashCode();
        i = i * 31 + this.zh.hashCode();
        i = i * 31 + this.en.hashCode();
        i = i * 31 + this.zone.hashCode();
        // Double.hashCode agrees with the Double.compare test in equals, which treats 0.0 and -0.0
        // as different.
        i = i * 31 + Double.hashCode(this.longitude);
        i = i * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        i = i * 31 + Boolean.hashCode(this.fromSystem);
        i = i * 31 + Boolean.hashCode(this.pureZone);
        i = i * 31 + this.regionZh.hashCode();
        i = i * 31 + this.regionEn.hashCode();
        return i;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is always equal. Any non-Place, including null, is unequal.
        if (this != o) {
            if (o instanceof Place) {
                Place other = (Place) o;
                if (Assertions.areEqual(this.id, other.id) &&
                        Assertions.areEqual(this.zh, other.zh) &&
                        Assertions.areEqual(this.en, other.en) &&
                        Assertions.areEqual(this.zone, other.zone) &&
                        Double.compare(this.longitude, other.longitude) == 0 &&
                        Assertions.areEqual(this.latitude, other.latitude) &&
                        this.fromSystem == other.fromSystem &&
                        this.pureZone == other.pureZone &&
                        Assertions.areEqual(this.regionZh, other.regionZh) &&
                        Assertions.areEqual(this.regionEn, other.regionEn)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
