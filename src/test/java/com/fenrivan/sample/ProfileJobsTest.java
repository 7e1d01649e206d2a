/*
 * Drives the profile editor activity under Robolectric the way a user would, and checks both the
 * screen and the stored rows. Each test seeds the own profile or a person row through raw SQL and
 * the repository, opens the screen, clicks buttons and fills in the dialogs they open. It then
 * compares the labels on screen and the row read back through stored(). setUp must run before the
 * helpers, and open must run before a, b or stored are used. click, press and spin idle the main
 * looper or fire the picker listener themselves, so that the effects have landed before the
 * assertions run.
 */
package com.fenrivan.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DatabaseHelper;
import unnamed.Person;
import unnamed.ProfileBinding;
import unnamed.ProfileRepository;

/** The profile editor's jobs, driven through its buttons and dialogs; rows are read back from profile.db. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private ProfileRepository repo;
    private SQLiteDatabase db;
    /**
     * Kept so that tests can move the activity through pause, stop, restart and resume, and can
     * fetch the activity rebuilt after a language switch.
     */
    private ActivityController<ProfileActivity> controller;
    private ProfileActivity a;
    /**
     * Binding of a, taken again on every open, so it always belongs to the most recently opened
     * screen.
     */
    private ProfileBinding b;

    @Before
    public void setUp() {
        // The repository and db are built on this one helper, and the tests rely on rows written
        // through raw SQL being visible to repo, and the reverse.
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication(), "profile.db", null, 4);
        repo = new ProfileRepository((Object) helper);
        db = helper.getWritableDatabase();
    }

    private void open(long id) {
        // Id 0 stands for the own profile, so that intent carries no person_id extra. setup()
        // takes the activity through create, start and resume before the test touches it.
        controller = Robolectric.buildActivity(ProfileActivity.class, id == 0 ? new Intent() : new Intent().putExtra("person_id", id)).setup();
        a = controller.get();
        b = a.binding;
    }

    /** Stores p as the own profile row and opens the editor without an extra. */
    private void openProfile(Person p) {
        // The id is always 1, so INSERT OR REPLACE overwrites any own profile written earlier; the
        // five values from toRowValues bind to the five listed columns in order.
        db.execSQL("INSERT OR REPLACE INTO profile (id, name, birth_date, birth_hour, location_id, clock_minute) "
                + "VALUES (1, ?, ?, ?, ?, ?)", ProfileRepository.toRowValues(p));
        open(0);
    }

    /** Adds a named person row and opens the editor on it. */
    private long openPerson(String name) {
        // The new row gets its name through SQL rather than the editor, so the screen opens on
        // data that is already stored.
        long id = repo.insertPerson();
        db.execSQL("UPDATE person SET name = ? WHERE id = ?", new Object[]{name, id});
        open(id);
        return id;
    }

    private Person stored() {
        // A personId of 0 means the editor was opened on the own profile, so the single profile
        // row is read instead of a person row.
        return a.personId == 0 ? repo.queryProfile() : repo.queryPersonById(a.personId);
    }

    private static String texts(TextView... views) {
        StringBuilder sb = new StringBuilder();
        for (TextView v : views) {
            // Joins the texts with "|", with no separator before the first; views reading A and B
            // give "A|B". A view with empty text in the first place also drops the separator
            // before the next one.
            sb.append(sb.length() == 0 ? "" : "|").append(v.getText());
        }
        return sb.toString();
    }

    /** Clicks the view and returns the dialog it opened. */
    private static <T extends Dialog> T click(View v) {
        // Idling the main looper runs the work the click posted, so the dialog is showing before
        // the latest one is fetched; the unchecked cast fails only in the caller if T is wrong.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) ShadowDialog.getLatestDialog();
    }

    /** Presses a dialog button; its click arrives through the main looper. */
    private static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> ArrayList<T> find(View v, Class<T> type, ArrayList<T> out) {
        // Depth-first and parent-first, so the list follows layout order; the tests rely on this
        // when they take get(0), get(1) and get(2) as year, month and day.
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            find(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    private static <T extends View> ArrayList<T> find(Dialog d, Class<T> type) {
        // Starts at the decor view, so the dialog's custom view and its buttons are both searched.
        return find(d.getWindow().getDecorView(), type, new ArrayList<>());
    }

    /** Turns a picker as a finger would: the value, then its change listener. */
    private static void spin(NumberPicker picker, int value) {
        // Read before setValue, because the listener needs the previous value as well as the new
        // one.
        int old = picker.getValue();
        picker.setValue(value);
        // setValue does not notify the change listener, so it is called by hand to let dependent
        // pickers, such as the month list after the year, rebuild.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void loadsLabelsNameAndUnknownId() {
        openProfile(new Person("Bruce", LocalDate.of(1940, 11, 27), null, null, null, 0));
        assertEquals("Back|My profile|中文|Name|Bruce|Date of birth|Lunar date of birth|Place of birth|Time of birth (clock time)"
                + "|Hour of birth|Local solar time|Principal solar term at birth|Four pillars|Year|Month|Day|Hour",
                texts(b.backButton, b.profileTitle, b.languageToggle, b.nameLabel, b.nameField, b.birthDateLabel, b.lunarLabel,
                        b.birthPlaceLabel, b.birthClockLabel, b.birthHourLabel, b.solarLabel, b.termLabel, b.pillarsTitle,
                        b.pillarYearLabel, b.pillarMonthLabel, b.pillarDayLabel, b.pillarHourLabel));
        // The stored date is shown as weekday, day, month name and year.
        assertEquals("Wednesday, 27 November 1940", b.birthDateButton.getText().toString());
        // The own profile has no alias row and no delete button.
        assertEquals(View.GONE, b.aliasRow.getVisibility());
        // Both rows stay hidden for the own profile; openPerson shows them.
        assertEquals(View.GONE, b.deleteButton.getVisibility());

        // There is no save step: changing the field text alone updates the stored row.
        b.nameField.setText("李小龍");
        assertEquals("李小龍", repo.queryProfile().name);

        ProfileActivity missing = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("person_id", 999L)).setup().get();
        // A person_id with no row makes the activity finish at once.
        assertTrue(missing.isFinishing());
    }

    @Test
    public void birthDatePickerFillsDateLunarTermAndPillars() {
        openProfile(new Person(null, null, null, null, null, 63));
        // The pillars stay hidden until a birth date exists.
        assertEquals(View.GONE, b.pillarsRow.getVisibility());
        DatePickerDialog picker = click(b.birthDateButton);
        // The month is zero-based here, so 0 is January and the stored date becomes 2000-01-01.
        picker.updateDate(2000, 0, 1);
        press(picker, AlertDialog.BUTTON_POSITIVE);

        assertEquals(LocalDate.of(2000, 1, 1), stored().birthDate);
        // With no hour or clock time, the hour pillar reads Hour unknown, while year, month and
        // day show with their nayin.
        assertEquals("Saturday, 1 January 2000|JiMao year, Month 11, Day 25|Winter Solstice (principal term of the 11th month)"
                + "|JiMao|Earth on the City Wall|BingZi|Water in the Ravine|WuWu|Fire in the Sky|Hour unknown",
                texts(b.birthDateButton, b.lunarButton, b.termValue, b.pillarYearValue, b.pillarYearNayin, b.pillarMonthValue,
                        b.pillarMonthNayin, b.pillarDayValue, b.pillarDayNayin, b.pillarHourValue));
    }

    @Test
    public void lunarDialogStoresLeapMonthDate() {
        openProfile(new Person(null, LocalDate.of(2000, 1, 1), null, null, null, 61));
        AlertDialog dialog = click(b.lunarButton);
        ArrayList<NumberPicker> pickers = find(dialog, NumberPicker.class);
        // Seeded from the stored date: lunar 1999, month 11 (index 10), day 25.
        assertEquals("1999 10 25", pickers.get(0).getValue() + " " + pickers.get(1).getValue() + " " + pickers.get(2).getValue());
        // The year is turned first so that the month list is rebuilt for 2023 before a month index
        // is chosen.
        spin(pickers.get(0), 2023);
        // 2023 has a leap second month, listed right after the second month.
        assertEquals("Leap Month 2", pickers.get(1).getDisplayedValues()[2]);
        // Month index 2 is the leap second month, as just checked; day value 1 is the first day,
        // which maps to 2023-03-22.
        spin(pickers.get(1), 2);
        spin(pickers.get(2), 1);
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals(LocalDate.of(2023, 3, 22), stored().birthDate);
        assertEquals("GuiMao year, Leap Month 2, Day 1", b.lunarButton.getText().toString());
    }

    @Test
    public void placeFromListAndFromMap() {
        openProfile(new Person(null, null, null, null, null, 63));
        Dialog dialog = click(b.birthPlaceButton);
        ListView list = find(dialog, ListView.class).get(0);
        // The list holds 70 places, and position 14 is Tokyo; one item click both stores the place
        // and closes the dialog.
        assertEquals(70, list.getAdapter().getCount());
        list.performItemClick(null, 14, 14);
        assertFalse(dialog.isShowing());
        assertEquals("tokyo", stored().locationId);
        assertEquals("Tokyo, UTC+9", b.birthPlaceButton.getText().toString());

        // The map button opens the map at the stored place; a place picked there comes back as the result.
        dialog = click(b.birthPlaceButton);
        // The first button in the place dialog opens the map.
        find(dialog, Button.class).get(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // The map is seeded with the stored place's longitude, Tokyo's 139.69.
        assertEquals(139.69, started.intent.getDoubleExtra("lon", 0), 1e-9);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, started.intent).setup().get();
        ((BirthMapView) map.binding.map).pickNearest(34.69, 135.50);
        ((View) map.binding.useButton).performClick();
        // The result is delivered while the editor is stopped, as on a device; after it resumes,
        // the row and label show Osaka.
        controller.pause().stop();
        shadowOf(a).receiveResult(started.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        controller.restart().start().resume();
        assertEquals("osaka", stored().locationId);
        assertEquals("Osaka, UTC+9", b.birthPlaceButton.getText().toString());
    }

    @Test
    public void birthClockSetsSolarTimeNotesAndHour() {
        openProfile(new Person(null, LocalDate.of(2000, 1, 1), null, "hong-kong", null, 53));
        AlertDialog dialog = click(b.birthClockButton);
        ArrayList<EditText> fields = find(dialog, EditText.class);
        // The first field is the hour and the second the minute.
        fields.get(0).setText("00");
        fields.get(1).setText("10");
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        // Stored as minutes since midnight: 0 h and 10 min give 10.
        assertEquals(Integer.valueOf(10), stored().clockMinute);
        // Hong Kong lies 5.83° west of its zone meridian: 23 minutes earlier, on the day before.
        assertEquals("00:10|23:47 (-23 min from clock time)|The hour pillar follows the birthplace's longitude: the clock time is "
                + "turned into local solar time before the hour is found.\nIn local solar time the birth falls on Friday, 31 December 1999."
                + "|Zi hour (Rat), 23:00–01:00|DingSi|GengZi",
                texts(b.birthClockButton, b.solarValue, b.timeNote, b.birthHourButton, b.pillarDayValue, b.pillarHourValue));
    }

    @Test
    public void hourSlotStoresHourAndClearsClock() {
        openProfile(new Person(null, LocalDate.of(2000, 1, 1), null, null, 600, 45));
        AlertDialog dialog = click(b.birthHourButton);
        // One "unknown" entry plus twelve slots; item 0 clears the hour, and item n stores hour
        // n−1, so item 3 stores 2.
        assertEquals(13, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(3);
        // Picking a slot drops the stored clock time, since the hour no longer comes from it.
        assertEquals("2|null", stored().birthHour + "|" + stored().clockMinute);
        assertEquals("Yin hour (Tiger), 03:00–05:00|JiaYin|Water of the Great Stream",
                texts(b.birthHourButton, b.pillarHourValue, b.pillarHourNayin));

        shadowOf((AlertDialog) click(b.birthHourButton)).clickOnItem(0);
        assertNull(stored().birthHour);
        assertEquals("Hour unknown|Hour unknown", texts(b.birthHourButton, b.pillarHourValue));
    }

    @Test
    public void aliasDialogClearAndRandom() {
        openPerson("Ann");
        assertEquals(View.VISIBLE, b.aliasRow.getVisibility());
        // A person row shows the alias row with no alias set.
        assertEquals("Family and friends|Nickname|None", texts(b.profileTitle, b.aliasLabel, b.aliasValue));
        AlertDialog dialog = click(b.aliasValue);
        ArrayList<NumberPicker> pickers = find(dialog, NumberPicker.class);
        // Plain setValue is enough here, because neither picker reloads the other; the two values
        // are stored as "3:7".
        pickers.get(0).setValue(3);
        pickers.get(1).setValue(7);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("3:7", stored().alias);
        assertEquals("Gentle Koi", b.aliasValue.getText().toString());

        // Clicking the label opens the same dialog, seeded with the stored alias.
        dialog = click(b.aliasLabel);
        assertEquals(7, find(dialog, NumberPicker.class).get(1).getValue());
        // The neutral button clears the alias to an empty string, which shows as None.
        press(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("", stored().alias);
        assertEquals("None", b.aliasValue.getText().toString());

        b.aliasRandom.performClick();
        // A random alias has the same form, each part 0 to 11.
        assertTrue(stored().alias.matches("([0-9]|1[01]):([0-9]|1[01])"));
        assertFalse(b.aliasValue.getText().toString().equals("None"));
    }

    @Test
    public void deleteAndEmptyNewPerson() {
        long id = openPerson("Ann");
        assertEquals(View.VISIBLE, b.deleteButton.getVisibility());
        b.deleteButton.performClick();
        // Deleting removes the row and closes the editor.
        assertTrue(a.isFinishing());
        assertNull(repo.queryPersonById(id));

        // A person added and left without input is dropped; one with a name stays.
        long empty = repo.insertPerson();
        open(empty);
        b.backButton.performClick();
        // Leaving a person row that has no input deletes it.
        assertNull(repo.queryPersonById(empty));
        long named = openPerson("Bo");
        b.backButton.performClick();
        assertEquals("Bo", repo.queryPersonById(named).name);
    }

    @Test
    public void backAndLanguage() {
        openProfile(new Person("Bruce", null, null, null, null, 62));
        // The toggle opens no dialog; click is used here only for its looper idle, after which
        // controller holds the rebuilt activity.
        click(b.languageToggle);
        // The screen is built again in the other language.
        ProfileActivity zh = controller.get();
        assertEquals("返回|我的檔案|English|Bruce", texts(zh.binding.backButton, zh.binding.profileTitle, zh.binding.languageToggle, zh.binding.nameField));
        zh.binding.backButton.performClick();
        assertTrue(zh.isFinishing());
        // The name survives the rebuild and stays stored after back.
        assertEquals("Bruce", repo.queryProfile().name);
    }
}
