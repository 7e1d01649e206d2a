/*
 * Checks CopyProvider's texts, formats, pillar names and book chapters against the language saved
 * under "language" in the "settings" preferences. provider writes that setting and then builds a
 * provider from the context. setUp clears the shared database field before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Text lookup over the shipped content database (target/assets/ganzhi.db.enc), in both languages. */
@RunWith(RobolectricTestRunner.class)
public class CopyProviderTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Cleared so that no opened database carries over from an earlier test.
        CopyProvider.sharedDatabase = null;
    }

    private CopyProvider provider(String languageTag) {
        context.getSharedPreferences("settings", 0).edit().putString("language", languageTag).commit();
        return CopyProvider.Companion.from(context);
    }

    @Test
    public void textsFollowTheLanguageSetting() {
        CopyProvider zh = provider("zh-Hant");
        assertEquals("zh", zh.language);
        assertEquals("返回", zh.text("back"));
        // Month 3 and weekday 2 go through indexed, so the same call gives March and Tuesday in
        // English.
        assertEquals("2024年3月5日（星期二）", zh.format("date_line", 2024, zh.indexed("month", 3), 5, zh.indexed("weekday", 2)));
        // The same pillar shows as characters in zh and as romanized names in en.
        assertEquals("癸亥", zh.pillarText(new Pillar(9, 11, 59)));

        CopyProvider en = provider("en");
        assertEquals("Back", en.text("back"));
        assertEquals("Tuesday, 5 March 2024", en.format("date_line", 2024, en.indexed("month", 3), 5, en.indexed("weekday", 2)));
        assertEquals("GuiHai", en.pillarText(new Pillar(9, 11, 59)));
    }

    @Test
    public void missingKeyGivesTheKey() {
        assertEquals("no_such_key", provider("en").text("no_such_key"));
        // A missing indexed entry returns its "name.index" form.
        assertEquals("month.13", provider("zh-Hant").indexed("month", 13));
    }

    @Test
    public void booksAndChaptersPerLanguage() {
        List<Book> zhBooks = provider("zh-Hant").getBooks();
        CopyProvider en = provider("en");
        List<Book> enBooks = en.getBooks();
        assertFalse(zhBooks.isEmpty());
        assertFalse(enBooks.isEmpty());
        for (Book book : enBooks) {
            // The two languages' book lists share no entry.
            assertFalse(zhBooks.contains(book));
            ArrayList<ChapterInfo> chapters = en.getChapters(book.id);
            assertFalse(book.id, chapters.isEmpty());
            for (int i = 0; i < chapters.size(); i++) {
                // Chapter seq numbers start at 1 and have no gaps.
                assertEquals(i + 1, chapters.get(i).seq);
                assertNotEquals("", chapters.get(i).title);
            }
        }
        assertTrue(en.getChapters("no-such-book").isEmpty());
    }
}
