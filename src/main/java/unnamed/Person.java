/*
 * A person's birth data as stored in profile.db: name, birth date, birth hour as an earthly-branch
 * index 0-11, place id (a catalogue id or "geo:lat,lon"), clock time as minutes after midnight and a
 * nickname alias "adjective:noun". Unknown date, hour and minute are null.
 */
package unnamed;

import java.time.LocalDate;

public final class Person {
    public final String name;
    public final LocalDate birthDate;
    public final Integer birthHour;
    public final String locationId;
    public final Integer clockMinute;
    public final String alias;

    public Person(String name, LocalDate birthDate, Integer birthHour, String locationId, Integer clockMinute, String alias) {
        this.name = name;
        this.birthDate = birthDate;
        this.birthHour = birthHour;
        this.locationId = locationId;
        this.clockMinute = clockMinute;
        this.alias = alias;
    }

    /**
     * Each set bit of defaults replaces one argument by its default: 1 name "", 2 birthDate null,
     * 4 birthHour null, 8 locationId "", 16 clockMinute null, 32 alias "".
     */
    public Person(String name, LocalDate birthDate, Integer birthHour, String locationId, Integer clockMinute, int defaults) {
        this((defaults & 1) != 0 ? "" : name,
                (defaults & 2) != 0 ? null : birthDate,
                (defaults & 4) != 0 ? null : birthHour,
                (defaults & 8) != 0 ? "" : locationId,
                (defaults & 16) != 0 ? null : clockMinute,
                "");
    }

    /**
     * A copy of person in which each field whose bit (as in the defaults constructor) is set in
     * keep stays, and each field whose bit is clear takes the argument: keep 47 replaces only
     * clockMinute.
     */
    public static Person copy(Person person, String name, LocalDate birthDate, Integer birthHour, String locationId,
            Integer clockMinute, String alias, int keep) {
        return new Person((keep & 1) != 0 ? person.name : name,
                (keep & 2) != 0 ? person.birthDate : birthDate,
                (keep & 4) != 0 ? person.birthHour : birthHour,
                (keep & 8) != 0 ? person.locationId : locationId,
                (keep & 16) != 0 ? person.clockMinute : clockMinute,
                (keep & 32) != 0 ? person.alias : alias);
    }
}
