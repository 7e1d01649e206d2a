/*
 * Robolectric tests for the map, people and compare screens, each started by open() from an intent
 * shaped as the app sends it, with native graphics and a fixed xxhdpi screen so pixels and touch
 * coordinates repeat. Screens are read back through texts(), which flattens the visible TextViews
 * of a tree into one "|"-separated string, and next() takes started activities off the queue in
 * turn and checks their class. The map tests feed BirthMapView synthetic MotionEvents and probe
 * drawn pixels at projected points; the people tests create people through ProfileActivity, whose
 * intents the compare tests then reuse by id.
 */
package com.fenrivan.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tianzuozhihe.app.R;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Person;
import unnamed.ValuePair;

/** Jobs 10-20: the map, people and compare screens, driven as the app joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MapPeopleCompareJobsTest {

    /**
     * setup() runs create, start and resume, so views are bound and laid out when the controller
     * returns.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The visible texts under v, each followed by "|". */
    private static String texts(View v) {
        // Hidden and gone subtrees give no text at all, which is how the tests see toggled-off
        // sections vanish.
        if (v.getVisibility() != View.VISIBLE) return "";
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        // Depth-first in child order, so the string reads in the order the tree is laid out.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    private static String texts(Activity a, int... ids) {
        String s = "";
        // Every id must exist in the activity; a null view would throw inside texts().
        for (int id : ids) s += texts(a.findViewById(id));
        return s;
    }

    private static Intent next(Activity a, Class<?> type) {
        // Asserts the target class, so a wrong screen fails here instead of further on.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // ---- map ----

    private static MapActivity map(Intent intent) {
        return open(MapActivity.class, intent).get();
    }

    private static Intent at(double lat, double lon) {
        // Coordinates travel as double extras named "lat" and "lon".
        return new Intent().putExtra("lat", lat).putExtra("lon", lon);
    }

    private static float[] screen(BirthMapView m, double lat, double lon) {
        // geoToScreen takes longitude first; the pair holds boxed numbers, turned here into float
        // screen x and y.
        ValuePair p = m.geoToScreen(lon, lat);
        return new float[] {((Number) p.first).floatValue(), ((Number) p.second).floatValue()};
    }

    private static int px(Bitmap b, BirthMapView m, double lat, double lon, int dx) {
        float[] p = screen(m, lat, lon);
        // The probe may be shifted dx pixels right of the projected point; the marker is probed 10
        // px off its centre.
        return b.getPixel((int) p[0] + dx, (int) p[1]);
    }

    private static String where(MapActivity a) {
        BirthMapView m = (BirthMapView) a.binding.map;
        // For example "51.5,-0.1 51.51,-0.13 London, UTC+0|" after opening at 51.5, -0.1.
        return m.centerLatitude + "," + m.centerLongitude + " " + m.markerLatitude + "," + m.markerLongitude + " " + texts(a, R.id.mapStatus);
    }

    /** One touch event, a finger at each x, y pair. */
    private static void touch(View v, long time, int action, float... xy) {
        // Pointer ids run 0 to n - 1 in argument order, so a second x, y pair becomes pointer 1 in
        // pinch gestures.
        int n = xy.length / 2;
        int[] ids = new int[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // downTime is always 0; meta state, device, edge flags, source and flags are 0 and both
        // precisions 1, so only the supplied event times tell gestures apart.
        v.dispatchTouchEvent(MotionEvent.obtain(0, time, action, n, ids, coords, 0, 1, 1, 0, 0, 0, 0));
    }

    /** A tap, then the double-tap timeout on the main looper, after which a single tap is confirmed. */
    private static void tap(View v, long time, float[] xy) {
        touch(v, time, MotionEvent.ACTION_DOWN, xy);
        touch(v, time + 50, MotionEvent.ACTION_UP, xy);
        // The up comes 50 ms after the down; idling for the double-tap timeout lets the pending
        // single-tap confirmation run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
    }

    @Test
    public void mapOpensCentredAndDraws() {
        // The centre keeps the given point, while the marker and status show London's listed
        // coordinates rather than the raw ones.
        MapActivity a = map(at(51.5, -0.1));
        assertEquals("51.5,-0.1 51.51,-0.13 London, UTC+0|", where(a));
        BirthMapView m = (BirthMapView) a.binding.map;
        // Drawing into an offscreen bitmap lets exact paint colours be probed at projected points.
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        m.draw(new Canvas(b));
        // Marker probed 10 px right of its centre, the Paris dot at its centre, and a point inside
        // France for land fill.
        assertEquals(m.markerPaint.getColor(), px(b, m, 51.51, -0.13, 10));
        assertEquals(m.placeDotPaint.getColor(), px(b, m, 48.86, 2.35, 0));
        assertEquals(m.landFill.getColor(), px(b, m, 46.5, 2.0, 0));
        assertNotEquals(px(b, m, 46, -10, 0), px(b, m, 45, -10, 0)); // a parallel on the sea
        float[] paris = screen(m, 48.86, 2.35);
        int label = 0; // "Paris" is written above right of its dot
        // Counts label-coloured pixels in a 112 by 37 box starting 8 px right of and 45 px above
        // the Paris dot; i % 112 walks x and i / 112 walks y.
        for (int i = 0; i < 112 * 37; i++) label += b.getPixel((int) paris[0] + 8 + i % 112, (int) paris[1] - 45 + i / 112) == m.labelPaint.getColor() ? 1 : 0;
        assertTrue(label > 50);

        // With no extras the map opens on Hong Kong at 22.32, 114.17 for both centre and marker.
        assertEquals("22.32,114.17 22.32,114.17 Hong Kong, UTC+8|", where(map(new Intent())));
    }

    @Test
    public void mapTapDragPinchDoubleTap() {
        MapActivity a = map(at(51.5, -0.1));
        BirthMapView m = (BirthMapView) a.binding.map;
        // A tap near Paris at 48.7, 2.5 selects the Paris place and moves the marker, but the
        // centre stays where it was.
        tap(m, 1000, screen(m, 48.7, 2.5));
        assertEquals("paris 51.5,-0.1 48.86,2.35 Paris, UTC+1|", m.selectedPlace.id + " " + where(a));
        // A tap on open sea gives a raw status with four decimals instead of a place name.
        tap(m, 2000, screen(m, 47, -12));
        assertEquals("47.0000, -12.0000|", texts(a, R.id.mapStatus));

        double lon = m.centerLongitude, scale = m.scale;
        // A 200 px drag to the left moves the centre east by toDegrees(200 / scale), so scale is
        // pixels per radian of longitude; a horizontal drag leaves latitude as it was.
        touch(m, 3000, MotionEvent.ACTION_DOWN, 600, 1000);
        touch(m, 3050, MotionEvent.ACTION_MOVE, 400, 1000);
        assertEquals(lon + Math.toDegrees(200 / scale), m.centerLongitude, 1e-9);
        assertEquals(51.5, m.centerLatitude, 1e-9);

        touch(m, 4000, MotionEvent.ACTION_DOWN, 300, 1000);
        // Second finger down: its pointer index 1 goes into the action bits above
        // ACTION_POINTER_INDEX_SHIFT.
        touch(m, 4010, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 1000, 900, 1000);
        touch(m, 4050, MotionEvent.ACTION_MOVE, 200, 1000, 1000, 1000);
        touch(m, 4100, MotionEvent.ACTION_MOVE, 0, 1000, 1200, 1000);
        assertEquals(1.5, m.scale / scale, 1e-9); // span 800 -> 1200

        scale = m.scale;
        // Recorded so the double tap below can be shown to leave the marker and status unchanged.
        String pick = m.markerLatitude + "," + m.markerLongitude + " " + texts(a, R.id.mapStatus);
        // A down-up, then a tap inside the double-tap timeout at the same spot, forms a double
        // tap, which doubles the scale.
        touch(m, 5000, MotionEvent.ACTION_DOWN, 600, 1200);
        touch(m, 5050, MotionEvent.ACTION_UP, 600, 1200);
        tap(m, 5150, new float[] {600, 1200});
        assertEquals(2.0, m.scale / scale, 1e-9);
        assertEquals(pick, m.markerLatitude + "," + m.markerLongitude + " " + texts(a, R.id.mapStatus));
    }

    @Test
    public void mapUseAndBack() {
        String results = "";
        for (int i = 0; i < 3; i++) {
            // Three runs: London used, a sea point used, then back.
            MapActivity a = map(i == 1 ? at(45, -20) : at(51.5, -0.1));
            a.findViewById(i < 2 ? R.id.useButton : R.id.backButton).performClick();
            Intent data = shadowOf(a).getResultIntent();
            results += a.isFinishing() + " " + shadowOf(a).getResultCode() + " " + (data == null ? null : data.getStringExtra("place_id")) + "|";
        }
        // Use gives RESULT_OK (-1) with the place id, or for a free point "geo:" plus four-decimal
        // lat,lon; back gives RESULT_CANCELED (0) and no data.
        assertEquals("true -1 london|true -1 geo:45.0000,-20.0000|true 0 null|", results);
    }

    // ---- people ----

    /** Starts the people screen; the first start seeds the four examples, ids 1 to 4. */
    private static PeopleActivity people() {
        // A null intent starts the list with no extras.
        return open(PeopleActivity.class, null).get();
    }

    private static View card(PeopleActivity p, int index) {
        // Cards are direct children of the list in display order; index 0 is the own profile card.
        return p.binding.peopleList.getChildAt(index);
    }

    private static void select(PeopleActivity p, int index) {
        card(p, index).findViewById(R.id.selectButton).performClick();
    }

    /** Fills in a person through the editor (a null intent opens the own profile); returns the id. */
    private static long edit(Intent intent, Person person) {
        // The draft is set directly instead of typed into fields; personId is read after
        // saveProfile().
        ProfileActivity editor = open(ProfileActivity.class, intent).get();
        editor.draft = person;
        editor.saveProfile();
        return editor.personId;
    }

    private static long add(PeopleActivity p, Person person) {
        p.binding.addButton.performClick();
        // Add starts the editor, whose intent is then opened and filled by edit().
        return edit(next(p, ProfileActivity.class), person);
    }

    private static void ownProfile(Integer hour) {
        // The own profile: born 6 May 1990 in Hong Kong, with the given hour index, or null for an
        // unknown hour.
        edit(null, new Person("Me", LocalDate.of(1990, 5, 6), hour, "hong-kong", null, ""));
    }

    @Test
    public void peopleSeedsExamplesOnceAndListsEveryone() {
        // Opening the list twice shows the examples are seeded only once.
        people();
        PeopleActivity p = people();
        add(p, new Person("Ann", LocalDate.of(2000, 1, 1), null, "london", null, "3:7"));
        p.binding.addButton.performClick(); // a row with nothing in it
        // Saving hour 6 gives the own card a fourth pillar.
        ownProfile(6);
        p = people();
        String s = "";
        for (int i = 0; i < p.binding.peopleList.getChildCount(); i++) s += texts(card(p, i)) + "\n";
        // Own profile first, then the seeded examples, then added people in order; without an hour
        // the fourth pillar reads "Hour unknown", and without a date there are no pillars and no
        // Select button.
        assertEquals("My profile|GengWu XinSi XinWei JiaWu|Select|\n"
                + "李小龍|GengChen DingHai JiaXu WuChen|Select|\n"
                + "魯迅|XinSi DingYou RenXu JiaChen|Select|\n"
                + "伊利沙伯二世|BingYin RenChen GengChen DingChou|Select|\n"
                + "奧巴馬|XinChou YiWei JiSi GuiYou|Select|\n"
                + "Gentle Koi|JiMao BingZi WuWu Hour unknown|Select|\n"
                + "Unnamed|No date of birth yet|\n", s);
    }

    @Test
    public void selectTogglesAndShowsCompareAndMatch() {
        PeopleActivity p = people();
        String s = "";
        // Pick 0 only records the start state; then 1, 2, 1, 2 select, select, deselect, deselect.
        for (int pick : new int[] {0, 1, 2, 1, 2}) {
            if (pick > 0) select(p, pick);
            s += texts(card(p, 1).findViewById(R.id.selectButton)) + texts(card(p, 2).findViewById(R.id.selectButton))
                    + texts(p, R.id.matchButton, R.id.compareButton) + "\n";
        }
        // One selection shows only "Compare with me"; two show both buttons; removing the first
        // promotes the second to First.
        assertEquals("Select|Select|\n"
                + "First|Select|Compare with me|\n"
                + "First|Second|Compare with me|Compare the two|\n"
                + "Select|First|Compare with me|\n"
                + "Select|Select|\n", s);
    }

    @Test
    public void addAndCardsOpenTheEditorListRebuiltOnReturn() {
        ActivityController<PeopleActivity> controller = open(PeopleActivity.class, null);
        PeopleActivity p = controller.get();
        p.binding.addButton.performClick();
        Intent added = next(p, ProfileActivity.class);
        String ids = added.getLongExtra("person_id", -1) + " ";
        for (int i : new int[] {2, 0}) {
            card(p, i).performClick();
            ids += next(p, ProfileActivity.class).getLongExtra("person_id", -1) + " ";
        }
        // The add intent carries id 5, the next after the four seeded examples, while cards 2 and
        // 0 carry ids 2 and 0.
        assertEquals("5 2 0 ", ids);
        // The list is paused and stopped while the editor runs, as when another screen covers it.
        controller.pause().stop();
        ProfileActivity editor = open(ProfileActivity.class, added).get();
        // Only the name is typed before the editor finishes, yet the rebuilt list shows it on card
        // 5.
        editor.binding.nameField.setText("Ann");
        editor.finish();
        // Bringing the list back to the front rebuilds the cards, so card 5 shows the edit.
        controller.restart().start().resume();
        assertEquals("Ann|No date of birth yet|", texts(card(p, 5)));
    }

    @Test
    public void compareAndMatchOpenTheComparison() {
        ownProfile(6);
        PeopleActivity p = people();
        // Card 2 is picked first and card 1 second, which fixes the left and right sides of the
        // comparison.
        select(p, 2);
        select(p, 1);
        p.binding.compareButton.performClick();
        CompareActivity compare = open(CompareActivity.class, next(p, CompareActivity.class)).get();
        // Match pairs the own profile with the first selection, so its left side is the own card.
        p.binding.matchButton.performClick();
        CompareActivity match = open(CompareActivity.class, next(p, CompareActivity.class)).get();
        assertEquals("魯迅|李小龍|My profile\u3000Me|魯迅|",
                texts(compare, R.id.leftName, R.id.rightName) + texts(match, R.id.leftName, R.id.rightName));
    }

    @Test
    public void peopleBackAndLanguage() {
        ActivityController<PeopleActivity> controller = open(PeopleActivity.class, null);
        controller.get().binding.languageToggle.performClick();
        // The toggle recreates the list through the looper; controller.get() then returns the new
        // instance.
        shadowOf(Looper.getMainLooper()).idle();
        PeopleActivity p = controller.get();
        assertEquals("親友|我的檔案|未有出生日期|", texts(p, R.id.peopleTitle) + texts(card(p, 0)));
        p.binding.backButton.performClick();
        assertTrue(p.isFinishing());
    }

    // ---- compare ----

    private static ActivityController<CompareActivity> compare(long left, long right) {
        // Ids travel as long extras named "left_id" and "right_id".
        return open(CompareActivity.class, new Intent().putExtra("left_id", left).putExtra("right_id", right));
    }

    /**
     * Four pillars per person joined by ideographic spaces, one texts() segment for each side.
     */
    private static final String PILLARS = "GengChen\u3000DingHai\u3000JiaXu\u3000WuChen|XinSi\u3000DingYou\u3000RenXu\u3000JiaChen|";

    @Test
    public void bothHoursKnownListRelations() {
        people();
        // Ids 1 and 2 are the first two seeded examples.
        CompareActivity c = compare(1, 2).get();
        assertEquals("李小龍|魯迅|" + PILLARS, texts(c, R.id.leftName, R.id.rightName, R.id.leftPillars, R.id.rightPillars));
        // Hand-checked against rules.txt; sorted by kind, detail, first member.
        String comb = "A combination: mutual attraction, easy rapport and cooperation.|";
        String clash = "A clash: opposite pulls, prone to quarrels or upheaval.|";
        assertEquals("Stem combination|Ding · Ren|" + comb + "Stem clash|Jia · Geng|" + clash
                + "Branch harmony|Chen · You (×2)|" + comb + "Branch clash|Chen · Xu (×3)|" + clash + "Branch clash|Si · Hai|" + clash
                + "Branch harm|You · Xu|A harm: hidden wear, prone to misunderstandings and grudges.|"
                + "Self-punishment|Chen · Chen (×2)|A punishment: mutual restraint, prone to blame and pressure.|",
                texts(c, R.id.conclusionLines));
        // Only the start and end of the remaining texts are fixed.
        String rest = texts(c, R.id.signLine, R.id.rankRemark, R.id.estimateTitle, R.id.estimateList);
        assertTrue(rest, rest.startsWith("Harmonies count as good signs;") && rest.endsWith("|What do these mean? Tap for the guide|"));
    }

    @Test
    public void unknownHoursEstimate() {
        // add() returns the id the editor saved, used as the right side below.
        long x = add(people(), new Person("X", LocalDate.of(1881, 9, 25), null, "shaoxing", null, ""));
        CompareActivity c = compare(1, x).get();
        ViewGroup rows = c.findViewById(R.id.estimateList);
        // Thirteen rows: a header, then one for each possible hour of the unknown side.
        assertEquals(13, rows.getChildCount());
        assertTrue(texts(c, R.id.estimateTitle).startsWith("One hour of birth is unknown"));
        // X is 魯迅 without his hour: the row of his real hour repeats the counts of the comparison of ids 1 and 2.
        assertEquals("|Harmony|Clash|Harm|Punish|Break|Chen hour (Dragon)|3|5|1|2|0|",
                texts(rows.getChildAt(0)) + texts(rows.getChildAt(5)) + texts(c, R.id.conclusionLines));
        // Once the own profile's hour is also unknown, the estimate gets no rows and no
        // conclusions.
        ownProfile(null);
        c = compare(0, x).get();
        assertTrue(texts(c, R.id.estimateTitle).startsWith("Both hours of birth are unknown"));
        assertEquals("", texts(c, R.id.estimateList, R.id.conclusionLines));
    }

    @Test
    public void birthToggleRemarkBackLanguageUnknownId() {
        people();
        ActivityController<CompareActivity> controller = compare(1, 2);
        // The pillars are hidden, then the screen is recreated to show the choice survives.
        controller.get().findViewById(R.id.birthToggle).performClick();
        controller.recreate();
        CompareActivity c = controller.get();
        // The hidden pillars give no text, and the toggle now offers to show them.
        assertEquals("Show pillars|", texts(c, R.id.leftPillars, R.id.rightPillars, R.id.birthToggle));
        c.findViewById(R.id.birthToggle).performClick();
        assertEquals(PILLARS + "Hide pillars|", texts(c, R.id.leftPillars, R.id.rightPillars, R.id.birthToggle));

        // The remark opens the guide, which scrolls so the relation title sits at the top of the
        // scroll view.
        c.findViewById(R.id.rankRemark).performClick();
        GuideActivity guide = open(GuideActivity.class, next(c, GuideActivity.class)).get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] title = new int[2], top = new int[2];
        guide.findViewById(R.id.guideRelationTitle).getLocationOnScreen(title);
        guide.findViewById(R.id.guideScroll).getLocationOnScreen(top);
        assertEquals(top[1], title[1]); // the relation title heads the scrolled guide

        // The language switch also recreates the compare screen, so controller.get() returns the
        // new instance.
        c.findViewById(R.id.languageToggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        c = controller.get();
        assertEquals("兩人比較|", texts(c, R.id.compareTitle));
        c.findViewById(R.id.backButton).performClick();
        assertTrue(c.isFinishing());
        // An unknown id finishes the compare screen straight away.
        assertTrue(compare(1, 99).get().isFinishing());
    }
}
