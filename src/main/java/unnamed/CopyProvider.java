/*
 * Everything the user reads, from the read-only content database ganzhi.db in one language ("zh"
 * or "en"): texts by key (falling back to the other language, then to the key itself), format
 * texts with positional arguments, indexed families such as "month.3", pillar names, and the books
 * and chapters of the reading room. Companion.from gives a provider in the app's current language.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CopyProvider {
    /** The opened content database, shared by every provider (set by ProfileBootstrap.getDatabase). */
    public static volatile SQLiteDatabase sharedDatabase = null;
    public static final Factory Companion = new Factory();

    public final SQLiteDatabase database;
    public final String language;

    /** code is the role byte its callers pass; a provider has only one role. */
    public CopyProvider(SQLiteDatabase database, String language, byte code) {
        this.database = database;
        this.language = language;
    }

    public static final class Factory {
        private Factory() {
        }

        public CopyProvider from(Context context) {
            return ProfileBootstrap.INSTANCE.getDatabase(context);
        }
    }

    /** The text for key in this language, else in the other language, else the key itself. */
    public String text(String key) {
        Cursor cursor = database.rawQuery("SELECT lang, value FROM text WHERE key = ?", new String[]{key});
        String other = null;
        try {
            while (cursor.moveToNext()) {
                if (language.equals(cursor.getString(0))) {
                    return cursor.getString(1);
                }
                other = cursor.getString(1);
            }
        } finally {
            cursor.close();
        }
        return other != null ? other : key;
    }

    /** The text for key with %1$s, %2$s ... filled from args. */
    public String format(String key, Object... args) {
        return String.format(Locale.ROOT, text(key), args);
    }

    /** The text of one member of a family: indexed("month", 3) reads "month.3". */
    public String indexed(String family, int index) {
        return text(family + "." + index);
    }

    /** The pillar's name: its stem followed by its branch, e.g. 甲子. */
    public String pillarText(Pillar pillar) {
        return indexed("stem", pillar.stem) + indexed("branch", pillar.branch);
    }

    /** The books written in this language, in their list order. */
    public List<Book> getBooks() {
        Cursor cursor = database.rawQuery("SELECT id, title, author FROM book WHERE lang = ? ORDER BY sort", new String[]{language});
        ArrayList<Book> books = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                books.add(new Book(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        return books;
    }

    /** The chapters of a book in reading order (seq from 1); an unknown book has none. */
    public ArrayList<ChapterInfo> getChapters(String bookId) {
        Cursor cursor = database.rawQuery("SELECT seq, title FROM chapter WHERE book = ? ORDER BY seq", new String[]{bookId});
        ArrayList<ChapterInfo> chapters = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                chapters.add(new ChapterInfo(cursor.getInt(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return chapters;
    }
}
