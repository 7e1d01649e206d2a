/*
 * Each test opens profile.db through DatabaseHelper and wraps the same helper in
 * ProfileRepository, so rows written by raw SQL on db are the ones the repository reads. Writes
 * bind the values from ProfileRepository.toRowValues into the same statements the screens run, and
 * reads go through queryPersonById, queryAllPersons and queryProfile. describe flattens a Person
 * into one pipe-joined string, so a whole row is checked by a single assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Person rows in profile.db, written as PeopleActivity and ProfileActivity write them, read by ProfileRepository. */
@RunWith(RobolectricTestRunner.class)
public class PersonRowsTest {
    private ProfileRepository repository;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication(), "profile.db", null, 4);
        repository = new ProfileRepository((Object) helper);
        db = helper.getWritableDatabase();
    }

    private static String describe(Person p) {
        return p.name + "|" + p.birthDate + "|" + p.birthHour + "|" + p.locationId + "|" + p.clockMinute + "|" + p.alias;
    }

    /** The UPDATE of PeopleActivity: toRowValues, the alias, then the id. */
    private void update(long id, Person person) {
        // toRowValues fills the first five slots (name through clock_minute); padding to seven
        // leaves nulls for alias and id, set next so the order matches the placeholders.
        Object[] args = Arrays.copyOf(ProfileRepository.toRowValues(person), 7);
        args[5] = person.alias;
        args[6] = id;
        db.execSQL("UPDATE person SET name = ?, birth_date = ?, birth_hour = ?, location_id = ?, clock_minute = ?, alias = ? WHERE id = ?", args);
    }

    @Test
    public void personRowsRoundTrip() {
        long blank = repository.insertPerson();
        long full = repository.insertPerson();
        // Two inserts in a row get consecutive ids, which is what the lookup of full + 1 below
        // relies on.
        assertEquals(blank + 1, full);
        // A freshly inserted row reads back with an empty name, location and alias and null date,
        // hour and minute.
        assertEquals("|null|null||null|", describe(repository.queryPersonById(blank)));

        update(full, new Person("魯迅", LocalDate.of(1881, 9, 25), 4, "shaoxing", 1164, "3:7"));
        assertEquals("魯迅|1881-09-25|4|shaoxing|1164|3:7", describe(repository.queryPersonById(full)));
        // Unknown date, hour and minute go in as '', -1, -1 and come back as null.
        update(full, new Person("x", null, null, "london", null, 0));
        assertEquals("x|null|null|london|null|", describe(repository.queryPersonById(full)));

        // Entries come back in id order, so the blank row is first and the updated row second.
        ArrayList all = repository.queryAllPersons();
        assertEquals(2, all.size());
        assertEquals(blank, ((PersonEntry) all.get(0)).id);
        assertEquals("x|null|null|london|null|", describe(((PersonEntry) all.get(1)).person));
        // An id past the last row gives null rather than a blank Person.
        assertNull(repository.queryPersonById(full + 1));
    }

    @Test
    public void profileRow() {
        // With no profile row stored, queryProfile still returns a blank Person.
        assertEquals("|null|null||null|", describe(repository.queryProfile()));
        Object[] row = ProfileRepository.toRowValues(new Person("李小龍", LocalDate.of(1940, 11, 27), null, "san-francisco", 432, 36));
        // The profile table has no alias column, so the alias 36 is dropped and reads back empty.
        db.execSQL("INSERT OR REPLACE INTO profile (id, name, birth_date, birth_hour, location_id, clock_minute) VALUES (1, ?, ?, ?, ?, ?)", row);
        assertEquals("李小龍|1940-11-27|null|san-francisco|432|", describe(repository.queryProfile()));
    }
}
