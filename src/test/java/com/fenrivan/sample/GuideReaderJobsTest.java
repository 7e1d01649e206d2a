/*
 * Checks the guide and reader screens through Robolectric at phone size, comparing English texts,
 * view order and scroll positions. Each test starts with the shared copy database closed and
 * English as the saved language, so nothing from an earlier test carries over. open builds an
 * activity up to resumed and drains the main looper; guide and reader wrap it with the extras and
 * taps the app itself uses, and child, first and text dig into the resulting view trees by child
 * index. Index paths such as child(nav, i / 3, i % 3) follow the layouts' exact nesting, so a
 * change in that nesting changes which views these tests read.
 */
package com.fenrivan.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tianzuozhihe.app.R;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BaziCalendar;
import unnamed.CopyProvider;

/** Jobs 14-20: the guide and the reader, opened with the extras their callers pass, at phone size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GuideReaderJobsTest {

    @Before
    public void setUp() {
        // The copy database is a static shared by every activity and test; closing and nulling it
        // keeps a handle from an earlier test from being reused.
        if (CopyProvider.sharedDatabase != null) CopyProvider.sharedDatabase.close();
        CopyProvider.sharedDatabase = null;
        // Pins English so every expected string below is the English copy.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("language", "en").commit();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup brings the activity to resumed; the idle after it runs anything posted during
        // setup before the caller reads views or scroll positions.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a smooth scroll run to its end, frame by frame (a frame's draw calls computeScroll). */
    private static void settle(ScrollView scroll) {
        // Sixty frames of 16 ms, 960 ms of animation time; each round advances the looper clock,
        // then calls computeScroll as a drawn frame would, moving the scroll one step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            scroll.computeScroll();
        }
    }

    /** The guide as MainNavListener (date, hour) or CompareActivity (relation) opens it. */
    private static ActivityController<GuideActivity> guide(String date, int hour, boolean relation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class);
        // The hour extra is put only together with a date, so the -1 passed with a null date never
        // reaches the intent.
        if (date != null) intent.putExtra("date", date).putExtra("hour", hour);
        if (relation) intent.putExtra("relation", true);
        return open(GuideActivity.class, intent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static View child(View group, int... path) {
        // Each index steps one level down; every level but the last must be a ViewGroup or the
        // cast throws.
        for (int i : path) group = ((ViewGroup) group).getChildAt(i);
        return group;
    }

    private static void assertNoKeysShown(View v) {
        if (v instanceof TextView) {
            String s = text(v);
            // Empty text, or text that looks like a lower-case key with an optional dotted number
            // such as abc_def.2, means a lookup showed a key instead of copy.
            assertFalse(s, s.isEmpty() || s.matches("[a-z_]+(\\.\\d+)?"));
        }
        // Recurses through the whole tree regardless of visibility, so hidden text views must hold
        // real text too.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) assertNoKeysShown(((ViewGroup) v).getChildAt(i));
    }

    @Test
    public void guideShowsSectionsPillarsTermsStemsBranchesAndRelations() {
        // Hour extra 3 is read as the fourth two-hour slot, which the hour line below names as the
        // Mao hour.
        GuideActivity g = guide("2024-03-15", 3, false).get();
        ScrollView scroll = g.findViewById(R.id.guideScroll);
        assertNoKeysShown(scroll);
        assertEquals("About stems and branches", text(g, R.id.guideTitle));
        assertEquals("Sources", text(g, R.id.guideSourcesTitle));
        assertEquals("Friday, 15 March 2024", text(g, R.id.dateLine));
        assertEquals("Hour: Mao hour (Rabbit), 05:00–07:00", text(g, R.id.hourLine));
        // The date passed falls after that year's Start of Spring, so the zodiac line already
        // names the animal of the new year.
        assertEquals("Zodiac animal: Dragon (the year turns at the Start of Spring)", text(g, R.id.zodiacLine));
        ViewGroup pillars = g.findViewById(R.id.pillarsContainer);
        // Each row is compared as its label, stem-branch pair and nayin joined with single spaces.
        String[] rows = {"Year JiaChen Lamp Fire", "Month DingMao Fire in the Furnace", "Day WuYin Earth on the City Wall", "Hour YiMao Water of the Great Stream"};
        for (int i = 0; i < 4; i++) {
            View row = pillars.getChildAt(i);
            assertEquals(rows[i], text(row.findViewById(R.id.label)) + " " + text(row.findViewById(R.id.pair)) + " " + text(row.findViewById(R.id.nayin)));
            // Only the first row hides its divider, so dividers sit between rows and never above
            // the first.
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.divider).getVisibility());
        }
        assertEquals("Stem: Yang Wood · Dragon · branch: Earth", text(pillars.getChildAt(0).findViewById(R.id.gloss)));
        ViewGroup terms = g.findViewById(R.id.termsGrid);
        // Six rows of terms; child(terms, 5, 1) is the second entry of the last row.
        assertEquals(6, terms.getChildCount());
        assertEquals("Start of Spring · Yin month · about 4 Feb", text(child(terms, 0, 0)));
        assertEquals("Minor Cold · Chou month · about 6 Jan", text(child(terms, 5, 1)));
        ViewGroup stems = g.findViewById(R.id.stemsGrid), branches = g.findViewById(R.id.branchesGrid);
        // 19 stem children and 23 branch children; index 22 is the last of the branch children.
        assertEquals("19 23", stems.getChildCount() + " " + branches.getChildCount());
        assertEquals("甲|Jia · Yang wood: a tall tree, upright and growing",
                text(stems.getChildAt(0).findViewById(R.id.glyph)) + "|" + text(stems.getChildAt(0).findViewById(R.id.detail)));
        assertEquals("亥", text(branches.getChildAt(22).findViewById(R.id.glyph)));
        ViewGroup relations = g.findViewById(R.id.relationBody);
        assertEquals(15, relations.getChildCount());
        assertTrue(text(relations.getChildAt(14)).startsWith("Punishments: Yin-Si-Shen"));
        // Without extras the guide shows today.
        String today = LocalDate.now(BaziCalendar.ZONE).format(DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.ENGLISH));
        assertEquals(today, text(guide(null, -1, false).get(), R.id.dateLine));
    }

    @Test
    public void navButtonsJumpToTheirSectionsAndTheNinthOpensTheReader() {
        GuideActivity g = guide("2024-03-15", 3, false).get();
        ScrollView scroll = g.findViewById(R.id.guideScroll);
        ViewGroup nav = g.findViewById(R.id.navRows);
        int[] sections = {R.id.guideWhatTitle, R.id.guideMethodTitle, R.id.guideNowTitle, R.id.guideNayinTitle,
                R.id.guideStemsTitle, R.id.guideBranchesTitle, R.id.guideRelationTitle, R.id.guideSourcesTitle};
        // Three rows of three: button i sits at row i / 3, column i % 3, so the eighth section
        // button is at (2, 1) and the ninth, at (2, 2), is Reading.
        assertEquals(3, nav.getChildCount());
        for (int i = 0; i < 8; i++) {
            child(nav, i / 3, i % 3).performClick();
            int top = g.findViewById(sections[i]).getTop();
            // A jump puts the section's top at scrollY, except near the end, where the top lies
            // below scrollY and the view cannot scroll further down.
            assertTrue(i + ": " + top + " vs " + scroll.getScrollY(), top == scroll.getScrollY() || top > scroll.getScrollY() && !scroll.canScrollVertically(1));
            // The idle lets each jump settle before the next click.
            idle();
        }
        View reading = child(nav, 2, 2);
        assertEquals("Reading", text(reading));
        reading.performClick();
        // The reader is only started here, not built, so the test reads the intent the guide sent.
        assertEquals(ReadActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scrollingHidesTheNavRowsAndToTopBringsThemBack() {
        GuideActivity g = guide("2024-03-15", 3, false).get();
        ScrollView scroll = g.findViewById(R.id.guideScroll);
        View nav = g.findViewById(R.id.navRows), toTop = g.findViewById(R.id.toTop);
        // At the top the to-top button starts gone.
        assertEquals(View.GONE, toTop.getVisibility());
        scroll.scrollTo(0, 3000);
        assertEquals(View.GONE, nav.getVisibility());
        assertEquals(View.VISIBLE, toTop.getVisibility());
        // Scrolling part of the way back up does not bring the nav rows back.
        scroll.scrollTo(0, 1000);
        assertEquals(View.GONE, nav.getVisibility());
        toTop.performClick();
        // The to-top click scrolls smoothly, so settle runs it to the end before the position is
        // checked.
        settle(scroll);
        assertEquals(0, scroll.getScrollY());
        assertEquals(View.VISIBLE, nav.getVisibility());
        assertEquals(View.GONE, toTop.getVisibility());
        scroll.scrollTo(0, 3000);
        // A tap on the title brings the rows back even while scrolled far down.
        g.findViewById(R.id.guideTitle).performClick();
        assertEquals(View.VISIBLE, nav.getVisibility());
    }

    @Test
    public void relationExtraLandsOnRelationsAndBackAndLanguageWork() {
        ActivityController<GuideActivity> controller = guide(null, -1, true);
        GuideActivity g = controller.get();
        // With the relation extra and no date, the scroll already rests on the relation title once
        // open has idled.
        assertEquals(g.findViewById(R.id.guideRelationTitle).getTop(), ((ScrollView) g.findViewById(R.id.guideScroll)).getScrollY());
        g.findViewById(R.id.languageToggle).performClick();
        idle();
        // The toggle rebuilds the screen, so views are looked up again through the controller.
        g = controller.get();
        // The toggle now names the other language, English, while the title shows the Chinese
        // copy.
        assertEquals("干支說明 English", text(g, R.id.guideTitle) + " " + text(g, R.id.languageToggle));
        assertEquals("zh-Hant", RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("language", null));
        g.findViewById(R.id.backButton).performClick();
        // Back finishes the guide rather than moving within it.
        assertTrue(g.isFinishing());
    }

    /** The reader as the guide's ninth button opens it; then a tap on book (>= 0) and on its chapter (>= 0). */
    private static ActivityController<ReadActivity> reader(int book, int chapter) {
        GuideActivity g = guide(null, -1, false).get();
        child(g.findViewById(R.id.navRows), 2, 2).performClick();
        // The reader is built from the exact intent the guide started.
        ActivityController<ReadActivity> controller = open(ReadActivity.class, shadowOf(g).getNextStartedActivity());
        if (book >= 0) child(controller.get().findViewById(R.id.list), book).performClick();
        idle();
        // Chapters sit three to a row, so chapter 1 is row 0, column 1, and chapter 3 is row 1,
        // column 0.
        if (chapter >= 0) child(controller.get().findViewById(R.id.list), chapter / 3, chapter % 3).performClick();
        idle();
        return controller;
    }

    /** The text of the first TextView down the first children. */
    private static String first(View v) {
        while (!(v instanceof TextView)) v = ((ViewGroup) v).getChildAt(0);
        return text(v);
    }

    @Test
    public void bookListShowsTitleAuthorCountAndABookOpensItsChapterGrid() {
        ViewGroup list = reader(-1, -1).get().findViewById(R.id.list);
        assertEquals(3, list.getChildCount());
        // Title and author share a nested group inside the card, and the chapter count sits one
        // level above them.
        assertEquals("Stems and Branches|The Editors|Chapters: 4", text(child(list, 0, 0, 0, 0)) + "|" + text(child(list, 0, 0, 0, 1)) + "|" + text(child(list, 0, 0, 1)));
        // The third card's path skips the author, so only its title and count are compared.
        assertEquals("Pillars and Their Relations|Chapters: 5", text(child(list, 2, 0, 0, 0)) + "|" + text(child(list, 2, 0, 1)));
        ReadActivity r = reader(0, -1).get();
        assertEquals("Stems and Branches|The Editors", text(r, R.id.readTitle) + "|" + text(r, R.id.readNote));
        list = r.findViewById(R.id.list);
        // Four chapters at three per row make two rows.
        assertEquals(2, list.getChildCount());
        assertEquals("The Ten Stems|The Twelve Branches|The Cycle of Sixty", text(child(list, 0, 0, 0)) + "|" + text(child(list, 0, 1, 0)) + "|" + text(child(list, 0, 2, 0)));
        // The second row holds three children although it carries only one chapter, so every row
        // keeps three cells.
        assertEquals("The Nayin Names 3", text(child(list, 1, 0, 0)) + " " + ((ViewGroup) list.getChildAt(1)).getChildCount());
    }

    @Test
    public void chapterReadsWithHeadingsStepsThroughChaptersAndScrollsToTop() {
        ActivityController<ReadActivity> controller = reader(0, 0);
        ReadActivity r = controller.get();
        // reader(0, 0) opens the first chapter of the first book.
        assertEquals("Stems and Branches|The Editors|The Ten Stems", text(r, R.id.readTitle) + "|" + text(r, R.id.leafBook) + "|" + text(r, R.id.leafTitle));
        ViewGroup body = r.findViewById(R.id.body);
        TextView heading = (TextView) body.getChildAt(0), paragraph = (TextView) body.getChildAt(1);
        assertEquals("Ten signs for counting", text(heading));
        // Headings are bold and paragraphs are not, which is how the body separates them.
        assertTrue(heading.getTypeface().isBold());
        assertTrue(text(paragraph).startsWith("Jia, Yi, Bing"));
        assertFalse(paragraph.getTypeface().isBold());
        // On the first chapter previous is disabled and next enabled; after three next taps the
        // fourth and last chapter has the reverse.
        assertEquals("Previous chapter false, Next chapter true", text(r, R.id.prevChapter) + " " + r.findViewById(R.id.prevChapter).isEnabled()
                + ", " + text(r, R.id.nextChapter) + " " + r.findViewById(R.id.nextChapter).isEnabled());
        ScrollView scroll = r.findViewById(R.id.readScroll);
        scroll.scrollTo(0, 2000);
        assertEquals(View.VISIBLE, r.findViewById(R.id.toTop).getVisibility());
        r.findViewById(R.id.toTop).performClick();
        settle(scroll);
        assertEquals(0, scroll.getScrollY());
        assertEquals(View.GONE, r.findViewById(R.id.toTop).getVisibility());
        String[] titles = {"The Twelve Branches", "The Cycle of Sixty", "The Nayin Names"};
        for (String title : titles) {
            // Three next taps walk from the first chapter to the fourth, the last.
            controller.get().findViewById(R.id.nextChapter).performClick();
            idle();
            assertEquals(title, text(controller.get(), R.id.leafTitle));
        }
        r = controller.get();
        assertEquals("true false", r.findViewById(R.id.prevChapter).isEnabled() + " " + r.findViewById(R.id.nextChapter).isEnabled());
        r.findViewById(R.id.prevChapter).performClick();
        idle();
        // Previous from the fourth chapter returns to the third.
        assertEquals("The Cycle of Sixty", text(controller.get(), R.id.leafTitle));
    }

    @Test
    public void backGoesUpChapterGridListThenCloses() {
        // reader(0, 1) opens the second chapter of the first book.
        ActivityController<ReadActivity> controller = reader(0, 1);
        assertEquals("The Twelve Branches", text(controller.get(), R.id.leafTitle));
        // Back from a chapter shows that book's chapter grid headed by the book title, then back
        // from the grid shows the book list headed Reading.
        for (String screen : new String[]{"Stems and Branches|The Ten Stems", "Reading|Stems and Branches"}) {
            controller.get().findViewById(R.id.backButton).performClick();
            idle();
            ReadActivity r = controller.get();
            assertEquals(View.VISIBLE, r.findViewById(R.id.listScroll).getVisibility());
            assertEquals(screen, text(r, R.id.readTitle) + "|" + first(r.findViewById(R.id.list)));
        }
        controller.get().findViewById(R.id.backButton).performClick();
        // A third back, from the book list, finishes the reader.
        assertTrue(controller.get().isFinishing());
    }
}
