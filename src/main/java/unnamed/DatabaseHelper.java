/*
 * Opens profile.db: the people list (person, with a nickname alias) and the user's own profile
 * (profile, a single row with id 1). Unknown values are stored as '' (text) and -1 (hour, minute).
 * An upgrade from an older version adds whatever columns the older tables lack.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String[][] PERSON_COLUMNS = {
            {"name", "TEXT DEFAULT ''"}, {"birth_date", "TEXT DEFAULT ''"}, {"birth_hour", "INTEGER DEFAULT -1"},
            {"location_id", "TEXT DEFAULT ''"}, {"clock_minute", "INTEGER DEFAULT -1"}, {"alias", "TEXT DEFAULT ''"}};
    private static final String[][] PROFILE_COLUMNS = {
            {"name", "TEXT DEFAULT ''"}, {"birth_date", "TEXT DEFAULT ''"}, {"birth_hour", "INTEGER DEFAULT -1"},
            {"location_id", "TEXT DEFAULT ''"}, {"clock_minute", "INTEGER DEFAULT -1"}};

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        addMissingColumns(db, "person", PERSON_COLUMNS, "id INTEGER PRIMARY KEY AUTOINCREMENT");
        addMissingColumns(db, "profile", PROFILE_COLUMNS, "id INTEGER PRIMARY KEY");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** Creates the table when it is absent, else adds the columns it lacks. */
    private static void addMissingColumns(SQLiteDatabase db, String table, String[][] columns, String idColumn) {
        Set<String> present = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                present.add(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        if (present.isEmpty()) {
            StringBuilder create = new StringBuilder("CREATE TABLE ").append(table).append(" (").append(idColumn);
            for (String[] column : columns) {
                create.append(", ").append(column[0]).append(' ').append(column[1]);
            }
            db.execSQL(create.append(')').toString());
            return;
        }
        for (String[] column : columns) {
            if (!present.contains(column[0])) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column[0] + " " + column[1]);
            }
        }
    }
}
