/*
 * Robolectric tests that drive the main chart screen and the about screen in English, checking
 * labels, pickers, navigation intents, saved state and the language switch. Each MainActivity test
 * goes through chart(), which first asserts that setup only handed on to the activation screen,
 * then builds the binding by hand and attaches one MainNavListener per control so clicks reach the
 * activity as in real use. Label reads go through text(), which idles the main looper first so
 * posted updates land before an assertion. Expected rows are built from BaziCalendar and
 * CopyProvider for the current moment, or are fixed strings for 1 October 1949.
 */
package com.fenrivan.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.tianzuozhihe.app.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BaziCalendar;
import unnamed.BaziChart;
import unnamed.CopyProvider;
import unnamed.MainBinding;
import unnamed.MainNavListener;

/**
 * Jobs of the main chart and the about screen. MainActivity stays behind the licence gate (an
 * unsigned install reads as Revoked): its onCreate hands on to ActivateActivity and binds nothing, so
 * the tests give it activity_main's binding and drive its public parts (binding, selectedDate,
 * selectedHour, updateDisplay, MainNavListener).
 */
@RunWith(RobolectricTestRunner.class)
public class MainChartJobsTest {
    /**
     * Full English date, so OCT_1_1949 formats as "Saturday, 1 October 1949", the form the date
     * label must show once the language is English.
     */
    private static final DateTimeFormatter EN_DATE = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.ENGLISH);
    /**
     * A fixed date whose pillars are asserted in the picker and hour tests and sent as an extra in
     * the navigation test.
     */
    private static final LocalDate OCT_1_1949 = LocalDate.of(1949, 10, 1);

    /**
     * Runs before each test; commit() writes synchronously, so the language choice is on disk
     * before any activity in the test is built, and the tests then expect English copy.
     */
    @Before
    public void english() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("language", "en").commit();
    }

    /** Checks the hand-on to the gate, then binds activity_main, wires the controls as onCreate does and draws. */
    private static MainActivity chart(MainActivity main) {
        // Setup must have started ActivateActivity, marked itself finishing and left binding null;
        // if setup ever bound the layout itself, these asserts fail rather than the test rebinding
        // over it.
        assertEquals(ActivateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(main.binding);
        // Inflated without a parent, so the returned view is the layout's own root, which is cast
        // to LinearLayout below.
        View v = main.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The arguments run in alphabetical order of id, with the root view between profileButton
        // and todayButton; swapping two arguments of the same view type would still compile but
        // wire the wrong views.
        MainBinding b = main.binding = new MainBinding(v.findViewById(R.id.aboutButton), v.findViewById(R.id.clockLabel),
                v.findViewById(R.id.dateLabel), v.findViewById(R.id.dayLabel), v.findViewById(R.id.dayNayin),
                v.findViewById(R.id.dayValue), v.findViewById(R.id.headlineLabel), v.findViewById(R.id.hourLabel),
                v.findViewById(R.id.hourNayin), v.findViewById(R.id.hourValue), v.findViewById(R.id.languageToggle),
                v.findViewById(R.id.meaningButton), v.findViewById(R.id.monthLabel), v.findViewById(R.id.monthNayin),
                v.findViewById(R.id.monthValue), v.findViewById(R.id.nextButton), v.findViewById(R.id.peopleButton),
                v.findViewById(R.id.previousButton), v.findViewById(R.id.profileButton), (LinearLayout) v,
                v.findViewById(R.id.todayButton), v.findViewById(R.id.yearLabel), v.findViewById(R.id.yearNayin),
                v.findViewById(R.id.yearValue), v.findViewById(R.id.yearZodiac));
        main.setContentView(v);
        // Position = the action byte MainActivity.onCreate gives each control.
        View[] controls = {b.profileButton, b.peopleButton, b.languageToggle, b.previousButton, b.nextButton,
                b.todayButton, b.dateLabel, b.clockLabel, b.meaningButton, b.aboutButton};
        // The array index becomes the action byte, e.g. todayButton at position 5 gets (byte) 5;
        // moving an entry changes which action that control triggers.
        for (int i = 0; i < controls.length; i++) controls[i].setOnClickListener(new MainNavListener(main, (byte) i));
        // First draw with the default date and hour, so every label holds text before a test reads
        // it.
        main.updateDisplay();
        return main;
    }

    private static MainActivity chart() {
        // setup() runs create, start and resume, so the redirect to the gate has happened by the
        // time chart() checks for it.
        return chart(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static String text(View view) {
        // Posted label updates only land when the looper runs; the cast assumes every view passed
        // here is a TextView.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) view).getText().toString();
    }

    /**
     * Thirteen texts in year, month, day, hour order, each as label, pillar, nayin, then the
     * zodiac line, so one comparison covers the whole table.
     */
    private static String rows(MainBinding b) {
        return String.join("|", text(b.yearLabel), text(b.yearValue), text(b.yearNayin), text(b.monthLabel),
                text(b.monthValue), text(b.monthNayin), text(b.dayLabel), text(b.dayValue), text(b.dayNayin),
                text(b.hourLabel), text(b.hourValue), text(b.hourNayin), text(b.yearZodiac));
    }

    /**
     * Each call takes one intent off the shadow's queue of started activities, so consecutive
     * calls see consecutive starts.
     */
    private static String opened(Activity from, View button) {
        button.performClick();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void chartShowsTodayAndNow() {
        MainActivity main = chart();
        MainBinding b = main.binding;
        // Expected pillars come from the calendar for today and the current time in
        // BaziCalendar.ZONE, so nothing date-dependent is hard-coded.
        BaziChart now = BaziCalendar.buildChart(BaziCalendar.today(), LocalTime.now(BaziCalendar.ZONE));
        CopyProvider copy = CopyProvider.Companion.from(main);
        assertEquals(EN_DATE.format(BaziCalendar.today()), text(b.dateLabel));
        // With no chosen hour the clock shows the current time, then the hour's name, its animal
        // in brackets and its two-hour span.
        assertTrue(text(b.clockLabel), text(b.clockLabel).matches("Now \\d\\d:\\d\\d · \\w+ hour \\(\\w+\\), \\d\\d:\\d\\d–\\d\\d:\\d\\d"));
        assertEquals(String.join("|", "Year", copy.pillarText(now.year), copy.indexed("nayin", now.year.index),
                "Month", copy.pillarText(now.month), copy.indexed("nayin", now.month.index),
                "Day", copy.pillarText(now.day), copy.indexed("nayin", now.day.index),
                "Hour", copy.pillarText(now.hour), copy.indexed("nayin", now.hour.index),
                "Year of the " + copy.indexed("zodiac", now.year.branch)), rows(b));
    }

    @Test
    public void previousNextAndTodayMoveTheDate() {
        MainActivity main = chart();
        MainBinding b = main.binding;
        LocalDate today = BaziCalendar.today();
        // Set directly rather than through the hour list; 6 is the slot shown as Wu hour
        // 11:00–13:00, and the check below shows it survives a date move.
        main.selectedHour = 6;
        b.previousButton.performClick();
        assertEquals(EN_DATE.format(today.minusDays(1)), text(b.dateLabel));
        assertEquals("Wu hour (Horse), 11:00–13:00", text(b.clockLabel));
        // Two steps forward from yesterday land on tomorrow.
        b.nextButton.performClick();
        b.nextButton.performClick();
        assertEquals(EN_DATE.format(today.plusDays(1)), text(b.dateLabel));
        // Today resets the date and also clears the chosen hour, so the clock returns to the live
        // "Now" form.
        b.todayButton.performClick();
        assertEquals(EN_DATE.format(today), text(b.dateLabel));
        assertNull(main.selectedHour);
        assertTrue(text(b.clockLabel).startsWith("Now "));
    }

    @Test
    public void dateLabelOpensPickerAndChartsThePickedDate() {
        MainActivity main = chart();
        main.binding.dateLabel.performClick();
        // The picker lives in a DialogFragment tagged "date"; idling lets the fragment transaction
        // commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) main.getFragmentManager().findFragmentByTag("date")).getDialog();
        LocalDate today = BaziCalendar.today();
        // DatePicker months are zero-based, hence the +1 before building the LocalDate.
        assertEquals(today.getDayOfYear(), LocalDate.of(picker.getDatePicker().getYear(),
                picker.getDatePicker().getMonth() + 1, picker.getDatePicker().getDayOfMonth()).getDayOfYear());
        // Month 9 is October in DatePicker's zero-based months.
        picker.updateDate(1949, 9, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Saturday, 1 October 1949", text(main.binding.dateLabel));
        // 己丑年 癸酉月 甲子日 by the almanac.
        assertTrue(rows(main.binding), rows(main.binding).startsWith(
                "Year|JiChou|Thunderbolt Fire|Month|GuiYou|Gold of the Sword Blade|Day|JiaZi|Gold in the Sea|Hour|"));
        // Only the date was picked, so the hour pillar follows the current time; that is why only
        // the prefix up to "Hour|" and the zodiac suffix are fixed.
        assertTrue(rows(main.binding).endsWith("|Year of the Ox"));
    }

    @Test
    public void clockLabelOpensHourListAndChartsTheSlot() {
        MainActivity main = chart();
        main.selectedDate = OCT_1_1949;
        main.binding.clockLabel.performClick();
        // The hour list is a plain AlertDialog, read from the latest one Robolectric recorded.
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = list.getListView().getAdapter();
        assertEquals("Choose an hour", shadowOf(list).getTitle().toString());
        // Thirteen rows: a "Now" row, then twelve two-hour slots, so slot k sits at row k + 1; row
        // 7 is slot 6, Wu, 11:00–13:00.
        assertEquals(13, items.getCount());
        assertEquals("Now (current time)", items.getItem(0).toString());
        assertEquals("Wu hour (Horse), 11:00–13:00", items.getItem(7).toString());
        // clickOnItem goes through the list's click listener, as a user tap would, and the
        // activity redraws with the chosen slot.
        shadowOf(list).clickOnItem(7);
        assertEquals("Wu hour (Horse), 11:00–13:00", text(main.binding.clockLabel));
        assertEquals("GengWu", text(main.binding.hourValue)); // 甲 day, 午 hour
        main.binding.clockLabel.performClick();
        // Row 0 clears the chosen hour and returns the clock to the live time.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertNull(main.selectedHour);
        assertTrue(text(main.binding.clockLabel).startsWith("Now "));
    }

    @Test
    public void buttonsOpenScreensLanguageTogglesAndStateIsSaved() {
        // The same controller later saves state and hands out the recreated activity after the
        // language switch.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = chart(controller.get());
        MainBinding b = main.binding;
        main.selectedDate = OCT_1_1949;
        main.selectedHour = 6;
        b.meaningButton.performClick();
        // The guide intent carries the shown date as ISO text and the hour index as an int; the -1
        // default makes a missing extra fail the assert.
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("1949-10-01", guide.getStringExtra("date"));
        assertEquals(6, guide.getIntExtra("hour", -1));
        // Each opened() takes the next started intent, so clicks and asserts must stay in the same
        // order.
        assertEquals(AboutActivity.class.getName(), opened(main, b.aboutButton));
        assertEquals(ProfileActivity.class.getName(), opened(main, b.profileButton));
        assertEquals(PeopleActivity.class.getName(), opened(main, b.peopleButton));
        Bundle state = new Bundle();
        // Saving state stores the date as ISO text under "date" and the hour index under "hour".
        controller.saveInstanceState(state);
        assertEquals("1949-10-01", state.getString("date"));
        assertEquals(6, state.getInt("hour"));

        // The toggle leads to recreation once the looper runs; the controller then returns the new
        // instance, which again sits behind the gate and needs chart().
        b.languageToggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity recreated = chart(controller.get());
        assertTrue(main.isDestroyed());
        assertEquals("年柱", text(recreated.binding.yearLabel));
        // Chinese date form: year, month and day with their characters, then the weekday in
        // full-width brackets.
        assertTrue(text(recreated.binding.dateLabel), text(recreated.binding.dateLabel).matches("\\d{4}年\\d+月\\d+日（星期.）"));
    }

    @Test
    public void aboutShowsTextsMailsClosesAndToggles() {
        // About is built straight from setup, and its views are read by id.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity about = controller.get();
        assertEquals("About", text(about.findViewById(R.id.aboutTitle)));
        assertTrue(text(about.findViewById(R.id.aboutBody)).startsWith("This is a stems-and-branches calendar."));
        assertEquals("Contact", text(about.findViewById(R.id.contactLabel)));
        assertEquals("ganzhi@example.org", text(about.findViewById(R.id.emailButton)));
        assertTrue(text(about.findViewById(R.id.emailHint)).startsWith("Tap the address to write to us"));
        // Build info is a token without spaces followed by a number in brackets.
        assertTrue(text(about.findViewById(R.id.buildInfo)).matches("\\S+ \\(\\d+\\)"));
        // The email button starts an ACTION_SENDTO intent whose mailto: URI carries the address
        // shown on the button.
        about.findViewById(R.id.emailButton).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:ganzhi@example.org", mail.getDataString());

        // Switching to Chinese recreates the about screen too, so the next assertions read the new
        // instance.
        about.findViewById(R.id.languageToggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AboutActivity chinese = controller.get();
        assertTrue(about.isDestroyed());
        assertEquals("關於", text(chinese.findViewById(R.id.aboutTitle)));
        assertEquals("聯絡我們", text(chinese.findViewById(R.id.contactLabel)));
        // Back finishes the screen instead of starting another.
        chinese.findViewById(R.id.backButton).performClick();
        assertTrue(chinese.isFinishing());
    }
}
