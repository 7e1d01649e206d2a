/*
 * Lets the user view and edit one birth record, either the app's own profile or a stored person,
 * and shows calendar data derived from it. onCreate loads the record into the in-memory draft,
 * binds the inflated views, sets fixed labels and attaches listeners built with this activity,
 * then calls updateViews. updateViews recomputes every displayed value from draft alone: the
 * formatted date, the place, the clock time, a longitude-based solar-time shift, the lunar date,
 * the hour branch, the current solar term and four pillars with their nayin text. saveProfile
 * writes draft to the profile or person table, and finish removes a person row left fully empty.
 * The two static helpers keep lunar month and day pickers consistent through shared IntRef and
 * BoolRef holders.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.button.MaterialButton;
import com.tianzuozhihe.app.R;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityHelper;
import unnamed.AliasDialogListener;
import unnamed.AppServices;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.BaziCalendar;
import unnamed.BaziChart;
import unnamed.BirthResult;
import unnamed.BoolRef;
import unnamed.CollectionSizesKt;
import unnamed.CollectionUtils;
import unnamed.CopyProvider;
import unnamed.DatabaseHelper;
import unnamed.AlertParams;
import unnamed.GutterInsetsListener;
import unnamed.IntRef;
import unnamed.LabelFormatter;
import unnamed.LifecycleState;
import unnamed.LunarCalendar;
import unnamed.LunarDate;
import unnamed.MaterialTimeBuilder;
import unnamed.MaterialTimePicker;
import unnamed.ModeClickListener;
import unnamed.NameWatcher;
import unnamed.NumberParser;
import unnamed.ObserverRecord;
import unnamed.PeopleRepository;
import unnamed.Person;
import unnamed.Pillar;
import unnamed.Place;
import unnamed.InsetsHelper;
import unnamed.ProfileBinding;
import unnamed.ProfileClickListener;
import unnamed.ProfileRepository;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.SolarTerm;
import unnamed.StringUtils;
import unnamed.TimeModel;
import unnamed.TimePickListener;
import unnamed.ViewUtils;

/**
 * State shared by all methods: draft and personId, plus the binding, store, copy and places
 * fields, which onCreate assigns before it first calls updateViews. Every later read of those four
 * fields is guarded and reports the field name through Assertions.throwUninitialized if it is still
 * null.
 */
public final class ProfileActivity extends BaseActivity {
    /**
     * Starts as an empty Person and is replaced in onCreate by the stored profile or person row;
     * everything shown on screen is computed from this object.
     */
    public Person draft = new Person(null, null, null, null, null, 63);
    /**
     * Zero selects the app's own profile, read with queryProfile and written as profile row 1. Any
     * other value is the id of a row in the person table. The value also decides the title text,
     * whether the delete button and alias row are shown, and whether finish may delete.
     */
    public long personId;
    /**
     * Holds every view looked up in onCreate; it is null until that lookup chain succeeds.
     */
    public ProfileBinding binding;
    /**
     * Database access for profile and person rows; saveProfile and finish reach the writable
     * SQLite database through its delegate, cast to DatabaseHelper.
     */
    public ProfileRepository store;
    /**
     * Source of every label, hint and formatted line, looked up by string keys such as
     * "profile_title" or formatted with arguments such as "date_line".
     */
    public CopyProvider copy;
    /**
     * Place lookup by location id, used for the place label and for the longitude and time zone
     * behind the solar-time shift.
     */
    public PeopleRepository places;
    /**
     * finish deletes an empty person row only while this is false.
     */
    public boolean saved;
    /**
     * True only while onCreate writes the stored name into the name field; false at all other
     * times.
     */
    public boolean updatingName;

    /**
     * Launcher bound to the key registered in the constructor; it is assigned once and never
     * replaced.
     */
    public final ResultLauncher resultLauncher;

    /**
     * Registers an activity-result callback while the object is being built. Registration must
     * happen before the lifecycle reaches STARTED, which is why it runs in the constructor; a
     * later registration fails with the IllegalStateException below.
     */
    public ProfileActivity() {
        super();
        // The same contract instance goes to both the observer and the launcher, so launching and
        // result delivery use one contract under one key.
        ResultContract contract = new ResultContract((byte) 1);
        ResultCallback callback = new ResultCallback(this);
        ResultRegistry registry = this.registry;
        registry.getClass();
        // Each registration takes the next value of requestCounter, e.g. "activity_rq#0" and then
        // "activity_rq#1", so two registrations never share a key in keyToRecord.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        LinkedHashMap keyToRecord = registry.keyToRecord;
        LifecycleRegistry lifecycle = this.lifecycle;
        // Registration is refused once lifecycle.state compares at or above STARTED; the exception
        // text names this owner and that value.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current " +
                    "state is " + lifecycle.state + ". LifecycleOwners must call " +
                    "register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        // The key is registered with the registry before any record is looked up or stored under
        // it.
        registry.register(key);
        // An existing record for the key is reused, keeping its earlier observers; otherwise a new
        // record wraps this lifecycle.
        ObserverRecord record = (ObserverRecord) keyToRecord.get(key);
        if (record == null) {
            record = new ObserverRecord(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        // After these steps keyToRecord maps the key to a record that lists this observer
        // alongside any observers a reused record already had.
        record.lifecycle.addObserver(observer);
        record.observers.add(observer);
        keyToRecord.put(key, record);
        // The launcher receives the same registry, key and contract as the observer, so results
        // for this launcher reach the callback above.
        this.resultLauncher = new ResultLauncher(registry, key, contract);
    }

    /**
     * Formats times as zero-padded 24-hour hours and minutes, e.g. 7:05 pm as "19:05"; used for
     * the clock button and the solar-time line. DateTimeFormatter is immutable and thread-safe, so
     * one static instance serves all calls.
     */
    public static final DateTimeFormatter timeFormatter;

    static {
        // "HH" gives hours 00 to 23 and "mm" gives minutes 00 to 59, both always two digits.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        formatter.getClass();
        timeFormatter = formatter;
    }

    // Rebuilds the day picker for the given lunar month, clamping the selected day to the month length.
    public static final void updateDayPicker(IntRef year, IntRef month, BoolRef leap, IntRef day, boolean chinese, NumberPicker picker) {
        // Works on holder objects so the caller sees the adjusted day afterwards; only day.value
        // can change here, while year, month and leap are only read. With leap set, the leap-month
        // length for the year is used and month.value is not consulted at all.
        int yearValue = year.value;
        int monthValue = month.value;
        // The length is clamped into 1..30 whatever LunarCalendar returns, so the picker range is
        // never empty and never longer than 30 entries.
        int days = AppServices.clamp(leap.value ? LunarCalendar.leapMonthDays(yearValue) : LunarCalendar.daysInMonth(yearValue, monthValue), 1, 30);
        // Keeps the selection inside the new month: day 30 carried over into a 29-day month
        // becomes 29, and the caller sees that through day.value.
        if (day.value > days) {
            day.value = days;
        }
        // labels[k] holds the label for day k + 1, matching the picker's minimum of 1, so picker
        // value v displays labels[v - 1].
        String[] labels = new String[days];
        int next;
        for (int index = 0; index < days; index = next) {
            next = index + 1;
            labels[index] = LunarCalendar.dayLabel(next, chinese);
        }
        // Clearing the labels first lets the range change without the old label array in place;
        // the new labels are set only once the range matches their length.
        picker.setDisplayedValues(null);
        picker.setMinValue(1);
        picker.setMaxValue(days);
        picker.setDisplayedValues(labels);
        // day.value is at most days here, so it lies within the new upper bound.
        picker.setValue(day.value);
    }

    // Rebuilds the month picker for the given lunar year; drops the leap flag if the selected month is not in that year.
    public static final void updateMonthPicker(IntRef year, BoolRef leap, NumberPicker picker, IntRef month, boolean chinese) {
        // The year's months in the order LunarCalendar returns them; each entry carries a month
        // number and a leap flag, so a leap month is an entry of its own.
        ArrayList months = LunarCalendar.monthsOf(year.value);
        // The labelled blocks test whether the current month and leap pair occurs in this year: a
        // match breaks out of found and skips the reset, while an empty list or a scan with no
        // match falls through to clear the leap flag.
        found: {
            notFound: {
                // An empty list skips the search and goes straight to clearing leap.
                if (!months.isEmpty()) {
                    int size = months.size();
                    int index = 0;
                    LunarDate candidate;
                    do {
                        if (index >= size) {
                            break notFound;
                        }
                        Object item = months.get(index);
                        index++;
                        candidate = (LunarDate) item;
                    } while (candidate.month != month.value || candidate.leap != leap.value);
                    break found;
                }
            }
            // E.g. a leap month chosen in one year, then a year without that leap month: leap
            // becomes false, and the plain month with the same number is searched for next.
            leap.value = false;
        }
        // One label per month entry in list order, so picker index i always stands for
        // months.get(i).
        ArrayList labelList = new ArrayList<>(CollectionSizesKt.sizeOrDefault(months));
        int size = months.size();
        int index = 0;
        while (index < size) {
            Object item = months.get(index);
            index++;
            LunarDate entry = (LunarDate) item;
            labelList.add(LunarCalendar.monthLabel(entry.month, entry.leap, chinese));
        }
        String[] labels = (String[]) labelList.toArray(new String[0]);
        // Second search for the position of the possibly adjusted pair; selected counts entries
        // passed before the match and becomes -1 when nothing matches.
        int count = months.size();
        int selected = 0;
        int position = 0;
        while (true) {
            if (position >= count) {
                selected = -1;
                break;
            }
            Object item = months.get(position);
            position++;
            LunarDate entry = (LunarDate) item;
            if (entry.month == month.value && entry.leap == leap.value) {
                break;
            }
            selected++;
        }
        // No match, e.g. a month number the year does not contain, selects the first entry.
        if (selected < 0) {
            selected = 0;
        }
        // As in updateDayPicker, the old labels are cleared before the range changes, here to
        // 0..n-1.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(selected);
        // Writing back the chosen entry keeps month and leap equal to what the picker shows, even
        // when the first entry was picked as a fallback, so later day-picker updates use a month
        // that exists.
        LunarDate chosen = (LunarDate) months.get(selected);
        month.value = chosen.month;
        leap.value = chosen.leap;
    }

    /**
     * super is given the context that ViewUtils.wrap returns for the incoming one, so the
     * activity is attached to that context rather than to newBase itself.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        // getClass() throws NullPointerException at once if newBase is null.
        newBase.getClass();
        super.attachBaseContext(ViewUtils.wrap(newBase));
    }

    /**
     * True for any tag starting with "zh", such as "zh-CN" or "zh-Hant-TW"; it chooses Chinese or
     * English wording for place labels and lunar text.
     */
    public final boolean isChinese() {
        return ViewUtils.languageTag(this).startsWith("zh");
    }

    /**
     * Before the activity closes, a person row whose draft holds nothing at all is removed, so
     * opening a person entry and backing out without input leaves no empty row. The own profile
     * (personId 0) and entries with saved set are never deleted here.
     */
    @Override
    public final void finish() {
        // Only unsaved person entries qualify.
        if (personId != 0L && !saved) {
            Person p = draft;
            // All six must be empty: name, alias and locationId count as empty when blank, while
            // birthDate, birthHour and clockMinute count only when null. Any single value keeps
            // the row.
            if (StringUtils.isBlank(p.name) && StringUtils.isBlank(p.alias) && p.birthDate == null && p.birthHour == null &&
                    StringUtils.isBlank(p.locationId) && p.clockMinute == null) {
                ProfileRepository repository = store;
                if (repository == null) {
                    Assertions.throwUninitialized("store");
                    throw null;
                }
                Object[] args = new Object[1];
                long id = personId;
                // The id is passed as a bind argument rather than placed into the SQL text.
                SQLiteDatabase writableDatabase = ((DatabaseHelper) repository.delegate).getWritableDatabase();
                args[0] = id;
                writableDatabase.execSQL("DELETE FROM person WHERE id = ?", args);
            }
        }
        // super.finish runs in every case, after the optional delete.
        super.finish();
    }

    /**
     * Builds the screen in a fixed order: inflate and bind views, install insets, create store,
     * copy and places, load the record, set texts and listeners, and finally call updateViews,
     * which needs all of the earlier steps.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.enableEdgeToEdge(this);
        // Inflated without a parent; the root is attached later through setContentView.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // i always holds the id of the view being looked up, so when any lookup returns null the
        // nested if blocks fall through to the final throw, which names that view's resource.
        int i = R.id.aliasLabel;
        TextView aliasLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.aliasLabel);
        if (aliasLabel != null) {
            i = R.id.aliasRandom;
            MaterialButton aliasRandom = (MaterialButton) ViewUtils.findChildViewById(viewInflate, R.id.aliasRandom);
            if (aliasRandom != null) {
                i = R.id.aliasRow;
                LinearLayout aliasRow = (LinearLayout) ViewUtils.findChildViewById(viewInflate, R.id.aliasRow);
                if (aliasRow != null) {
                    i = R.id.aliasValue;
                    TextView aliasValue = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.aliasValue);
                    if (aliasValue != null) {
                        i = R.id.backButton;
                        MaterialButton backButton = (MaterialButton) ViewUtils.findChildViewById(viewInflate, R.id.backButton);
                        if (backButton != null) {
                            i = R.id.birthClockButton;
                            TextView birthClockButton = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.birthClockButton);
                            if (birthClockButton != null) {
                                i = R.id.birthClockLabel;
                                TextView birthClockLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.birthClockLabel);
                                if (birthClockLabel != null) {
                                    i = R.id.birthDateButton;
                                    TextView birthDateButton = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.birthDateButton);
                                    if (birthDateButton != null) {
                                        i = R.id.birthDateLabel;
                                        TextView birthDateLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.birthDateLabel);
                                        if (birthDateLabel != null) {
                                            i = R.id.birthHourButton;
                                            TextView birthHourButton = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.birthHourButton);
                                            if (birthHourButton != null) {
                                                i = R.id.birthHourLabel;
                                                TextView birthHourLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.birthHourLabel);
                                                if (birthHourLabel != null) {
                                                    i = R.id.birthPlaceButton;
                                                    TextView birthPlaceButton = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.birthPlaceButton);
                                                    if (birthPlaceButton != null) {
                                                        i = R.id.birthPlaceLabel;
                                                        TextView birthPlaceLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.birthPlaceLabel);
                                                        if (birthPlaceLabel != null) {
                                                            i = R.id.deleteButton;
                                                            MaterialButton deleteButton = (MaterialButton) ViewUtils.findChildViewById(viewInflate, R.id.deleteButton);
                                                            if (deleteButton != null) {
                                                                i = R.id.languageToggle;
                                                                MaterialButton languageToggle = (MaterialButton) ViewUtils.findChildViewById(viewInflate, R.id.languageToggle);
                                                                if (languageToggle != null) {
                                                                    i = R.id.lunarButton;
                                                                    TextView lunarButton = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.lunarButton);
                                                                    if (lunarButton != null) {
                                                                        i = R.id.lunarLabel;
                                                                        TextView lunarLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.lunarLabel);
                                                                        if (lunarLabel != null) {
                                                                            i = R.id.nameField;
                                                                            EditText nameField = (EditText) ViewUtils.findChildViewById(viewInflate, R.id.nameField);
                                                                            if (nameField != null) {
                                                                                i = R.id.nameLabel;
                                                                                TextView nameLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.nameLabel);
                                                                                if (nameLabel != null) {
                                                                                    i = R.id.pillarDayLabel;
                                                                                    TextView pillarDayLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarDayLabel);
                                                                                    if (pillarDayLabel != null) {
                                                                                        i = R.id.pillarDayNayin;
                                                                                        TextView pillarDayNayin = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarDayNayin);
                                                                                        if (pillarDayNayin != null) {
                                                                                            i = R.id.pillarDayValue;
                                                                                            TextView pillarDayValue = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarDayValue);
                                                                                            if (pillarDayValue != null) {
                                                                                                i = R.id.pillarHourLabel;
                                                                                                TextView pillarHourLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarHourLabel);
                                                                                                if (pillarHourLabel != null) {
                                i = R.id.pillarHourNayin;
                                TextView pillarHourNayin = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarHourNayin);
                                if (pillarHourNayin != null) {
                i = R.id.pillarHourValue;
                TextView pillarHourValue = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarHourValue);
                if (pillarHourValue != null) {
                i = R.id.pillarMonthLabel;
                TextView pillarMonthLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarMonthLabel);
                if (pillarMonthLabel != null) {
                i = R.id.pillarMonthNayin;
                TextView pillarMonthNayin = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarMonthNayin);
                if (pillarMonthNayin != null) {
                i = R.id.pillarMonthValue;
                TextView pillarMonthValue = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarMonthValue);
                if (pillarMonthValue != null) {
                i = R.id.pillarYearLabel;
                TextView pillarYearLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarYearLabel);
                if (pillarYearLabel != null) {
                i = R.id.pillarYearNayin;
                TextView pillarYearNayin = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarYearNayin);
                if (pillarYearNayin != null) {
                i = R.id.pillarYearValue;
                TextView pillarYearValue = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarYearValue);
                if (pillarYearValue != null) {
                i = R.id.pillarsBody;
                TextView pillarsBody = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarsBody);
                if (pillarsBody != null) {
                i = R.id.pillarsRow;
                LinearLayout pillarsRow = (LinearLayout) ViewUtils.findChildViewById(viewInflate, R.id.pillarsRow);
                if (pillarsRow != null) {
                i = R.id.pillarsTitle;
                TextView pillarsTitle = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.pillarsTitle);
                if (pillarsTitle != null) {
                i = R.id.profileTitle;
                TextView profileTitle = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.profileTitle);
                if (profileTitle != null) {
                    // The root of the inflated layout is the ScrollView itself, so it is cast
                    // directly instead of being looked up by id.
                    ScrollView scrollView = (ScrollView) viewInflate;
                i = R.id.solarLabel;
                TextView solarLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.solarLabel);
                if (solarLabel != null) {
                i = R.id.solarValue;
                TextView solarValue = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.solarValue);
                if (solarValue != null) {
                i = R.id.termLabel;
                TextView termLabel = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.termLabel);
                if (termLabel != null) {
                i = R.id.termRow;
                LinearLayout termRow = (LinearLayout) ViewUtils.findChildViewById(viewInflate, R.id.termRow);
                if (termRow != null) {
                i = R.id.termValue;
                TextView termValue = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.termValue);
                if (termValue != null) {
                i = R.id.timeNote;
                TextView timeNote = (TextView) ViewUtils.findChildViewById(viewInflate, R.id.timeNote);
                if (timeNote != null) {
                    // Views are passed in the positional order of ProfileBinding's constructor; a
                    // new view needs both a lookup above and a parameter here in the matching
                    // position.
                    this.binding = new ProfileBinding(aliasLabel, aliasRandom, aliasRow, aliasValue, backButton, birthClockButton, birthClockLabel, birthDateButton, birthDateLabel, birthHourButton, birthHourLabel, birthPlaceButton, birthPlaceLabel, deleteButton, languageToggle, lunarButton, lunarLabel, nameField, nameLabel, pillarDayLabel, pillarDayNayin, pillarDayValue, pillarHourLabel, pillarHourNayin, pillarHourValue, pillarMonthLabel, pillarMonthNayin, pillarMonthValue, pillarYearLabel, pillarYearNayin, pillarYearValue, pillarsBody, pillarsRow, pillarsTitle, profileTitle, scrollView, solarLabel, solarValue, termLabel, termRow, termValue, timeNote);
                    setContentView(scrollView);
                    // The screen_gutter dimension in pixels goes to the insets listener attached
                    // to the root scroll view.
                    int dimension = getResources().getDimensionPixelSize(R.dimen.screen_gutter);
                    ProfileBinding binding = this.binding;
                    if (binding == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    InsetsHelper.setInsetsListener(binding.scrollView, new GutterInsetsListener(dimension, (byte) 8));
                    this.store = new ProfileRepository(this);
                    this.copy = CopyProvider.Companion.from(this);
                    this.places = AppServices.loadPlaces(this);
                    // A missing "person_id" extra reads as 0, which opens the own profile.
                    long longExtra = getIntent().getLongExtra("person_id", 0L);
                    this.personId = longExtra;
                    ProfileRepository repository = this.store;
                    Person pQueryProfile;
                    // Id 0 reads the own profile; any other id reads that person row.
                    if (longExtra == 0L) {
                        if (repository == null) {
                            Assertions.throwUninitialized("store");
                            throw null;
                        }
                        pQueryProfile = repository.queryProfile();
                    } else {
                        if (repository == null) {
                            Assertions.throwUninitialized("store");
                            throw null;
                        }
                        pQueryProfile = repository.queryPersonById(longExtra);
                        // For an id with no stored row, personId is reset to 0 first so finish
                        // skips its delete block, then the activity closes and everything below,
                        // including updateViews, is skipped.
                        if (pQueryProfile == null) {
                            this.personId = 0L;
                            finish();
                            return;
                        }
                    }
                    // From here on draft holds the loaded record; every value written below and in
                    // updateViews is read from it.
                    this.draft = pQueryProfile;
                    ProfileBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView = binding2.backButton;
                    CopyProvider copyProvider = this.copy;
                    if (copyProvider == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    // Fixed labels are set once here from copy; updateViews fills only the values
                    // that depend on draft.
                    textView.setText(copyProvider.text("back"));
                    ProfileBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView2 = binding3.profileTitle;
                    CopyProvider copyProvider2 = this.copy;
                    if (copyProvider2 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    // The own profile shows "profile_title", a person entry "people_title".
                    textView2.setText(copyProvider2.text(this.personId == 0L ? "profile_title" : "people_title"));
                    ProfileBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView3 = binding4.languageToggle;
                    CopyProvider copyProvider3 = this.copy;
                    if (copyProvider3 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView3.setText(copyProvider3.text("language_toggle"));
                    ProfileBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    View view = binding5.languageToggle;
                    CopyProvider copyProvider4 = this.copy;
                    if (copyProvider4 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    view.setContentDescription(copyProvider4.text("language_toggle_description"));
                    ProfileBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView4 = binding6.nameLabel;
                    CopyProvider copyProvider5 = this.copy;
                    if (copyProvider5 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView4.setText(copyProvider5.text("profile_name"));
                    ProfileBinding binding7 = this.binding;
                    if (binding7 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView5 = binding7.nameField;
                    CopyProvider copyProvider6 = this.copy;
                    if (copyProvider6 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView5.setHint(copyProvider6.text("profile_name_hint"));
                    ProfileBinding binding8 = this.binding;
                    if (binding8 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView6 = binding8.birthDateLabel;
                    CopyProvider copyProvider7 = this.copy;
                    if (copyProvider7 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView6.setText(copyProvider7.text("profile_birth_date"));
                    ProfileBinding binding9 = this.binding;
                    if (binding9 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView7 = binding9.lunarLabel;
                    CopyProvider copyProvider8 = this.copy;
                    if (copyProvider8 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView7.setText(copyProvider8.text("profile_lunar"));
                    ProfileBinding binding10 = this.binding;
                    if (binding10 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView8 = binding10.birthPlaceLabel;
                    CopyProvider copyProvider9 = this.copy;
                    if (copyProvider9 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView8.setText(copyProvider9.text("profile_birth_place"));
                    ProfileBinding binding11 = this.binding;
                    if (binding11 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView9 = binding11.birthClockLabel;
                    CopyProvider copyProvider10 = this.copy;
                    if (copyProvider10 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView9.setText(copyProvider10.text("profile_birth_clock"));
                    ProfileBinding binding12 = this.binding;
                    if (binding12 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView10 = binding12.birthHourLabel;
                    CopyProvider copyProvider11 = this.copy;
                    if (copyProvider11 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView10.setText(copyProvider11.text("profile_birth_hour"));
                    ProfileBinding binding13 = this.binding;
                    if (binding13 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView11 = binding13.solarLabel;
                    CopyProvider copyProvider12 = this.copy;
                    if (copyProvider12 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView11.setText(copyProvider12.text("profile_solar"));
                    ProfileBinding binding14 = this.binding;
                    if (binding14 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView12 = binding14.termLabel;
                    CopyProvider copyProvider13 = this.copy;
                    if (copyProvider13 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView12.setText(copyProvider13.text("profile_term_qi"));
                    ProfileBinding binding15 = this.binding;
                    if (binding15 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView13 = binding15.pillarsTitle;
                    CopyProvider copyProvider14 = this.copy;
                    if (copyProvider14 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView13.setText(copyProvider14.text("profile_pillars"));
                    ProfileBinding binding16 = this.binding;
                    if (binding16 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView14 = binding16.pillarYearLabel;
                    CopyProvider copyProvider15 = this.copy;
                    if (copyProvider15 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView14.setText(copyProvider15.text("pillar_year"));
                    ProfileBinding binding17 = this.binding;
                    if (binding17 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView15 = binding17.pillarMonthLabel;
                    CopyProvider copyProvider16 = this.copy;
                    if (copyProvider16 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView15.setText(copyProvider16.text("pillar_month"));
                    ProfileBinding binding18 = this.binding;
                    if (binding18 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView16 = binding18.pillarDayLabel;
                    CopyProvider copyProvider17 = this.copy;
                    if (copyProvider17 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView16.setText(copyProvider17.text("pillar_day"));
                    ProfileBinding binding19 = this.binding;
                    if (binding19 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView17 = binding19.pillarHourLabel;
                    CopyProvider copyProvider18 = this.copy;
                    if (copyProvider18 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView17.setText(copyProvider18.text("pillar_hour"));
                    ProfileBinding binding20 = this.binding;
                    if (binding20 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView18 = binding20.deleteButton;
                    CopyProvider copyProvider19 = this.copy;
                    if (copyProvider19 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView18.setText(copyProvider19.text("people_delete"));
                    ProfileBinding binding21 = this.binding;
                    if (binding21 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, so the delete button appears only for
                    // person entries.
                    binding21.deleteButton.setVisibility(this.personId == 0L ? View.GONE : View.VISIBLE);
                    ProfileBinding binding22 = this.binding;
                    if (binding22 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    // All buttons share the ModeClickListener type and differ only by the byte
                    // passed, 0 to 10 across this method.
                    binding22.deleteButton.setOnClickListener(new ModeClickListener(this, (byte) 5));
                    ProfileBinding binding23 = this.binding;
                    if (binding23 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView19 = binding23.aliasLabel;
                    CopyProvider copyProvider20 = this.copy;
                    if (copyProvider20 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView19.setText(copyProvider20.text("alias_label"));
                    ProfileBinding binding24 = this.binding;
                    if (binding24 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView20 = binding24.aliasRandom;
                    CopyProvider copyProvider21 = this.copy;
                    if (copyProvider21 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    textView20.setText(copyProvider21.text("alias_random"));
                    ProfileBinding binding25 = this.binding;
                    if (binding25 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    // The alias row is hidden the same way for the own profile, so alias editing
                    // is offered only for person entries, matching saveProfile, which stores alias
                    // only in the person table.
                    binding25.aliasRow.setVisibility(this.personId == 0L ? View.GONE : View.VISIBLE);
                    ProfileBinding binding26 = this.binding;
                    if (binding26 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding26.aliasValue.setOnClickListener(new ModeClickListener(this, (byte) 6));
                    ProfileBinding binding27 = this.binding;
                    if (binding27 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding27.aliasLabel.setOnClickListener(new ModeClickListener(this, (byte) 7));
                    ProfileBinding binding28 = this.binding;
                    if (binding28 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding28.aliasRandom.setOnClickListener(new ModeClickListener(this, (byte) 8));
                    // The stored name is written while updatingName is true; NameWatcher is added
                    // only after this, so filling the field does not notify it.
                    this.updatingName = true;
                    ProfileBinding binding29 = this.binding;
                    if (binding29 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding29.nameField.setText(this.draft.name);
                    this.updatingName = false;
                    ProfileBinding binding30 = this.binding;
                    if (binding30 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    // From here on every edit to the name field reaches NameWatcher, which is
                    // built with this activity.
                    binding30.nameField.addTextChangedListener(new NameWatcher(this));
                    ProfileBinding binding31 = this.binding;
                    if (binding31 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding31.backButton.setOnClickListener(new ModeClickListener(this, (byte) 9));
                    ProfileBinding binding32 = this.binding;
                    if (binding32 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding32.languageToggle.setOnClickListener(new ModeClickListener(this, (byte) 10));
                    ProfileBinding binding33 = this.binding;
                    if (binding33 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding33.birthDateButton.setOnClickListener(new ModeClickListener(this, (byte) 0));
                    ProfileBinding binding34 = this.binding;
                    if (binding34 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding34.lunarButton.setOnClickListener(new ModeClickListener(this, (byte) 1));
                    ProfileBinding binding35 = this.binding;
                    if (binding35 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding35.birthPlaceButton.setOnClickListener(new ModeClickListener(this, (byte) 2));
                    ProfileBinding binding36 = this.binding;
                    if (binding36 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding36.birthClockButton.setOnClickListener(new ModeClickListener(this, (byte) 3));
                    ProfileBinding binding37 = this.binding;
                    if (binding37 == null) {
                        Assertions.throwUninitialized("binding");
                        throw null;
                    }
                    binding37.birthHourButton.setOnClickListener(new ModeClickListener(this, (byte) 4));
                    // First render of all derived values from the loaded draft.
                    updateViews();
                    return;
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; i holds that view's id, so the
        // message names the view that was not found.
        Assertions.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Writes draft to the table chosen by personId. If store is null in either branch, control
     * falls through to the uninitialized report at the end.
     */
    public final void saveProfile() {
        long id = personId;
        ProfileRepository repository = store;
        // Own profile: one row with fixed id 1 is inserted or replaced, so repeated saves
        // overwrite it; the profile statement has no alias column.
        if (id == 0L) {
            if (repository != null) {
                Person person = draft;
                ((DatabaseHelper) repository.delegate).getWritableDatabase()
                        .execSQL("INSERT OR REPLACE INTO profile (id, name, birth_date, birth_hour, location_id, clock_minute) VALUES (1, ?, ?, ?, ?, ?)",
                        ProfileRepository.toRowValues(person));
                return;
            }
        } else if (repository != null) {
            Person person2 = draft;
            SQLiteDatabase writableDatabase2 = ((DatabaseHelper) repository.delegate).getWritableDatabase();
            // toRowValues supplies the first bind values; their order must match name, birth_date,
            // birth_hour, location_id and clock_minute, the column order shared by both
            // statements.
            Object[] rowValues = ProfileRepository.toRowValues(person2);
            String str = person2.alias;
            // Arrays.copyOf to length 6 makes room for alias at index 5, then a second copy
            // appends the id at index 6: [name, date, hour, place, clock] becomes [name, date,
            // hour, place, clock, alias, id], matching the seven placeholders of the UPDATE in
            // order.
            Object[] bindArgs = Arrays.copyOf(rowValues, 6);
            bindArgs[5] = str;
            Long boxedId = id;
            int length = bindArgs.length;
            Object[] bindArgs2 = Arrays.copyOf(bindArgs, length + 1);
            bindArgs2[length] = boxedId;
            writableDatabase2.execSQL("UPDATE person SET name = ?, birth_date = ?, birth_hour = ?, location_id = ?, clock_minute = ?, alias = ? WHERE id = ?",
                    bindArgs2);
            return;
        }
        // Reached only when store is null.
        Assertions.throwUninitialized("store");
        throw null;
    }

    /**
     * Recomputes every displayed value from draft, copy and places without reading any widget
     * contents, so it can run after any change to draft. Date, clock time and place produce an
     * optional BirthResult, which then decides the hour, the solar line, the note and the date
     * used for the pillars.
     */
    public final void updateViews() {
        ProfileBinding viewBinding = this.binding;
        BirthResult birthResult = null;
        if (viewBinding == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView aliasView = viewBinding.aliasValue;
        String alias = draft.alias;
        CopyProvider copyProvider = this.copy;
        if (copyProvider == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        // A null from resolveAlias falls back to the "alias_empty" text.
        String aliasText = ActivityHelper.resolveAlias(alias, copyProvider);
        if (aliasText == null) {
            CopyProvider aliasCopy = this.copy;
            if (aliasCopy == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            aliasText = aliasCopy.text("alias_empty");
        }
        aliasView.setText(aliasText);
        LocalDate localDate = draft.birthDate;
        ProfileBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView = viewBinding2.birthDateButton;
        CopyProvider copyProvider1 = this.copy;
        String dateText;
        if (localDate == null) {
            if (copyProvider1 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            dateText = copyProvider1.text("profile_birth_date_empty");
        } else {
            if (copyProvider1 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            Integer numValueOf = localDate.getYear();
            CopyProvider copyProvider2 = this.copy;
            if (copyProvider2 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            String strLabel = LabelFormatter.label("month.", localDate.getMonthValue(), copyProvider2);
            Integer numValueOf2 = localDate.getDayOfMonth();
            CopyProvider copyProvider3 = this.copy;
            if (copyProvider3 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            // The weekday index is the ISO day-of-week value mod 7, so Monday to Saturday give 1
            // to 6 and Sunday gives 0; a Sunday birth uses the "weekday." label with index 0.
            dateText = copyProvider1.format("date_line", numValueOf, strLabel, numValueOf2,
                    LabelFormatter.label("weekday.", localDate.getDayOfWeek().getValue() % 7, copyProvider3));
        }
        textView.setText(dateText);
        PeopleRepository peopleRepository = this.places;
        if (peopleRepository == null) {
            Assertions.throwUninitialized("places");
            throw null;
        }
        // A null place, including one for an unset location id, shows "profile_birth_place_empty".
        Place place = peopleRepository.find(draft.locationId);
        ProfileBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView2 = viewBinding3.birthPlaceButton;
        String placeText;
        if (place != null) {
            placeText = place.formatLabel(isChinese());
        } else {
            CopyProvider placeCopy = this.copy;
            if (placeCopy == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            placeText = placeCopy.text("profile_birth_place_empty");
        }
        textView2.setText(placeText);
        Integer num = draft.clockMinute;
        ProfileBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView3 = viewBinding4.birthClockButton;
        DateTimeFormatter formatter = timeFormatter;
        String clockText;
        // Null clockMinute shows "profile_birth_clock_empty"; the same text is reused for the
        // solar line when no shift is computed.
        if (num == null) {
            CopyProvider copyProvider4 = this.copy;
            if (copyProvider4 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            clockText = copyProvider4.text("profile_birth_clock_empty");
        } else {
            // clockMinute counts minutes after midnight: 450 splits into 7 and 30 and shows
            // "07:30". The value must stay within 0..1439, since LocalTime.of rejects an hour of
            // 24 or more.
            clockText = LocalTime.of(num.intValue() / 60, num.intValue() % 60).format(formatter);
        }
        textView3.setText(clockText);
        Person p = draft;
        LocalDate localDate2 = p.birthDate;
        // The solar-time shift needs both a birth date and a clock time; without either,
        // birthResult stays null and the stored birthHour and the unshifted date are used below.
        if (localDate2 != null) {
            Integer num2 = p.clockMinute;
            if (num2 != null) {
                int intValue = num2;
                PeopleRepository peopleRepository2 = this.places;
                if (peopleRepository2 == null) {
                    Assertions.throwUninitialized("places");
                    throw null;
                }
                Place placeA = peopleRepository2.find(draft.locationId);
                ZoneId zone;
                // A place without its own zone, or no place at all, falls back to
                // BaziCalendar.ZONE.
                if (placeA == null || (zone = placeA.zone) == null) {
                    zone = BaziCalendar.ZONE;
                }
                // Without a known place, the zone's own offset stands in for the longitude, so no solar correction is applied.
                double longitude;
                // A found place supplies its own longitude, which can differ from its zone's
                // meridian and so produces a non-zero shift.
                if (placeA != null) {
                    longitude = placeA.longitude;
                } else {
                    LocalDateTime localTimeAtBirth = localDate2.atTime(intValue / 60, intValue % 60);
                    // Offset seconds divided by 240 give degrees, since one degree of rotation
                    // takes 240 seconds (86400 / 360); UTC+8 gives 28800 / 240 = 120.
                    longitude = zone.getRules().getOffset(localTimeAtBirth).getTotalSeconds() / 240.0;
                }
                LocalDateTime clockTime = localDate2.atTime(intValue / 60, intValue % 60);
                // The gap between the place's longitude and its zone meridian, at 4 minutes per
                // degree, is the shift from clock time to local mean solar time. E.g. longitude
                // 116.4 in a UTC+8 zone: (116.4 - 120) * 4 = -14.4 minutes. The offset is taken at
                // the birth's local time, so the zone's rules for that moment apply.
                double offsetMinutes = (longitude - zone.getRules().getOffset(clockTime).getTotalSeconds() / 240.0) * 4.0;
                // Nothing after this point runs when the shift is NaN, e.g. from a NaN longitude.
                if (Double.isNaN(offsetMinutes)) {
                    Assertions.throwIllegalArgument("Cannot round NaN value.");
                    return;
                }
                // Rounded to whole minutes: -14.4 becomes -14, so a clock time of 07:30 becomes
                // 07:16.
                long jRound = Math.round(offsetMinutes);
                LocalDateTime localDateTimePlusMinutes = clockTime.plusMinutes(jRound);
                LocalDate localDate3 = localDateTimePlusMinutes.toLocalDate();
                LocalTime localTime = localDateTimePlusMinutes.toLocalTime();
                // The chart is built from the shifted date and time; only its hour pillar's branch
                // is kept, as BirthResult.hour.
                BaziChart chartBuildChart = BaziCalendar.buildChart(localDate3, localTime);
                String str;
                // Positive shifts get an explicit "+", while zero and negatives print as they are:
                // 5 gives "+5", 0 gives "0" and -14 gives "-14".
                if (jRound > 0L) {
                    str = "+" + jRound;
                } else {
                    str = String.valueOf(jRound);
                }
                CopyProvider copyProvider5 = this.copy;
                if (copyProvider5 == null) {
                    Assertions.throwUninitialized("copy");
                    throw null;
                }
                String strFormat = copyProvider5.format("profile_solar_value", localDateTimePlusMinutes.toLocalTime().format(formatter), str);
                ArrayList arrayList = new ArrayList<>();
                CopyProvider copyProvider6 = this.copy;
                if (copyProvider6 == null) {
                    Assertions.throwUninitialized("copy");
                    throw null;
                }
                // The first note line depends on whether a place was found; a place flagged
                // fromSystem adds a second line.
                arrayList.add(copyProvider6.text(placeA == null ? "profile_phone_zone" : "profile_pillar_note"));
                if (placeA != null && placeA.fromSystem) {
                    CopyProvider copyProvider7 = this.copy;
                    if (copyProvider7 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    arrayList.add(copyProvider7.text("profile_zone_meridian"));
                }
                // The shift can cross midnight: 00:05 shifted by -14 lands at 23:51 on the
                // previous day, and an extra note line shows the new date in the same date_line
                // format as the date button.
                if (!Assertions.areEqual(localDateTimePlusMinutes.toLocalDate(), clockTime.toLocalDate())) {
                    LocalDate localDate4 = localDateTimePlusMinutes.toLocalDate();
                    CopyProvider copyProvider8 = this.copy;
                    if (copyProvider8 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    Integer year = localDate4.getYear();
                    CopyProvider copyProvider9 = this.copy;
                    if (copyProvider9 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    String monthLabel = LabelFormatter.label("month.", localDate4.getMonthValue(), copyProvider9);
                    Integer dayOfMonth = localDate4.getDayOfMonth();
                    CopyProvider copyProvider10 = this.copy;
                    if (copyProvider10 == null) {
                        Assertions.throwUninitialized("copy");
                        throw null;
                    }
                    arrayList.add(copyProvider8.format("profile_shift_line",
                            copyProvider8.format("date_line", year, monthLabel, dayOfMonth,
                            LabelFormatter.label("weekday.", localDate4.getDayOfWeek().getValue() % 7, copyProvider10))));
                }
                // Bundles the shifted hour branch, the shifted date, the solar line and the note
                // lines joined by newlines for the steps below.
                birthResult = new BirthResult(chartBuildChart.hour.branch, Objects.requireNonNull(localDateTimePlusMinutes.toLocalDate()), strFormat,
                        CollectionUtils.joinToString(arrayList, "\n", null, 62));
            } else {
                birthResult = null;
            }
        }
        Integer numValueOf3;
        // A computed hour from the clock time takes precedence over the stored birthHour, which is
        // used only when no BirthResult exists.
        if (birthResult != null) {
            numValueOf3 = birthResult.hour;
        } else {
            numValueOf3 = draft.birthHour;
        }
        LunarDate lunarDateToLunar;
        // The lunar date is computed from the stored birth date, not from the shifted date.
        if (localDate != null) {
            lunarDateToLunar = LunarCalendar.toLunar(localDate);
        } else {
            lunarDateToLunar = null;
        }
        ProfileBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView4 = viewBinding5.lunarButton;
        String lunarText;
        if (lunarDateToLunar != null) {
            int yearIndex = lunarDateToLunar.year;
            CopyProvider copyProvider11 = this.copy;
            if (copyProvider11 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            // Stem and branch indices are (year - 4) taken mod 10 and mod 12 with floorMod, which
            // stays non-negative: 2024 gives 2020, stem 0 and branch 4, while year 1 gives -3,
            // stem 7 and branch 9.
            yearIndex -= 4;
            String stem = copyProvider11.indexed("stem", Math.floorMod(yearIndex, 10));
            CopyProvider copyProvider12 = this.copy;
            if (copyProvider12 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            String strJ = stem.concat(copyProvider12.indexed("branch", Math.floorMod(yearIndex, 12)));
            boolean zIsChinese = isChinese();
            // Month and day labels come from the same LunarCalendar helpers the pickers use, in
            // the language chosen by isChinese.
            String strMonthLabel = LunarCalendar.monthLabel(lunarDateToLunar.month, lunarDateToLunar.leap, zIsChinese);
            String strDayLabel = LunarCalendar.dayLabel(lunarDateToLunar.day, zIsChinese);
            // Chinese text runs the parts together with one fixed character after the year;
            // English text separates them, as in "<stem-branch> year, <month>, <day>".
            lunarText = zIsChinese ? new StringBuilder(strJ).append("\u5e74").append(strMonthLabel).append(strDayLabel).toString()
                    : new StringBuilder(strJ).append(" year, ").append(strMonthLabel).append(", ").append(strDayLabel).toString();
        } else {
            CopyProvider copyProvider10 = this.copy;
            if (copyProvider10 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            lunarText = copyProvider10.text("profile_lunar_empty");
        }
        textView4.setText(lunarText);
        ProfileBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView5 = viewBinding6.birthHourButton;
        CopyProvider copyProvider13 = this.copy;
        String hourText;
        // A null hour shows "profile_hour_unknown"; otherwise the line combines the branch name
        // with its time range.
        if (numValueOf3 == null) {
            if (copyProvider13 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            hourText = copyProvider13.text("profile_hour_unknown");
        } else {
            if (copyProvider13 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            Object[] hourArgs = new Object[2];
            hourArgs[0] = copyProvider13.text("branch_hour." + numValueOf3);
            int hourIndex = numValueOf3;
            // The hour must be a valid index into SHICHEN_RANGES and a valid key suffix for
            // "branch_hour."; an out-of-range value throws here.
            hourArgs[1] = BaziCalendar.SHICHEN_RANGES[hourIndex];
            hourText = copyProvider13.format("timeslot_line", hourArgs);
        }
        textView5.setText(hourText);
        ProfileBinding viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView6 = viewBinding7.solarValue;
        String solarText;
        // The solar line appears only when a shift was computed; otherwise the clock-empty text is
        // shown.
        if (birthResult != null) {
            solarText = birthResult.solarText;
        } else {
            CopyProvider copyProvider14 = this.copy;
            if (copyProvider14 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            solarText = copyProvider14.text("profile_birth_clock_empty");
        }
        textView6.setText(solarText);
        ProfileBinding viewBinding8 = this.binding;
        // Hour used to build the chart when none is known; the hour pillar it produces is replaced
        // by the unknown text further down.
        int fallbackHour = 0;
        if (localDate == null) {
            if (viewBinding8 == null) {
                Assertions.throwUninitialized("binding");
                throw null;
            }
            viewBinding8.termRow.setVisibility(View.GONE);
        } else {
            if (viewBinding8 == null) {
                Assertions.throwUninitialized("binding");
                throw null;
            }
            viewBinding8.termRow.setVisibility(View.VISIBLE);
            ProfileBinding termBinding = this.binding;
            if (termBinding == null) {
                Assertions.throwUninitialized("binding");
                throw null;
            }
            TextView textView7 = termBinding.termValue;
            // The term row is shown only with a birth date and uses the stored date, not the
            // shifted one.
            SolarTerm solarTermCurrentSolarTerm = BaziCalendar.currentSolarTerm(localDate);
            CopyProvider copyProvider15 = this.copy;
            if (copyProvider15 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            // The month label index is (term index + 1) / 2 with integer division: term 0 gives 0,
            // terms 1 and 2 give 1, terms 3 and 4 give 2, so each label covers two consecutive
            // terms.
            String strLabel2 = LabelFormatter.label("liming_month.", (BaziCalendar.currentSolarTerm(localDate).index + 1) / 2, copyProvider15);
            CopyProvider copyProvider16 = this.copy;
            if (copyProvider16 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            textView7.setText(copyProvider15.format("profile_term_value", strLabel2,
                    LabelFormatter.label("term24.", solarTermCurrentSolarTerm.index, copyProvider16)));
        }
        String note;
        if (birthResult != null) {
            note = birthResult.note;
        } else {
            note = null;
        }
        // No BirthResult leaves the note empty, and a blank note hides the note view (8 is GONE).
        if (note == null) {
            note = "";
        }
        ProfileBinding viewBinding9 = this.binding;
        if (viewBinding9 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        viewBinding9.timeNote.setText(note);
        ProfileBinding viewBinding10 = this.binding;
        if (viewBinding10 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        viewBinding10.timeNote.setVisibility(StringUtils.isBlank(note) ? View.GONE : View.VISIBLE);
        ProfileBinding viewBinding11 = this.binding;
        // Without a birth date no chart is built: the pillar row is hidden, the body asks for a
        // date, and the method returns.
        if (localDate == null) {
            if (viewBinding11 == null) {
                Assertions.throwUninitialized("binding");
                throw null;
            }
            viewBinding11.pillarsRow.setVisibility(View.GONE);
            ProfileBinding binding2 = this.binding;
            if (binding2 == null) {
                Assertions.throwUninitialized("binding");
                throw null;
            }
            binding2.pillarsBody.setVisibility(View.VISIBLE);
            ProfileBinding binding3 = this.binding;
            if (binding3 == null) {
                Assertions.throwUninitialized("binding");
                throw null;
            }
            TextView textView8 = binding3.pillarsBody;
            CopyProvider copyProvider17 = this.copy;
            if (copyProvider17 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            textView8.setText(copyProvider17.text("profile_need_date"));
            return;
        }
        if (viewBinding11 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        // With a date, the pillar row is shown in place of the body text.
        viewBinding11.pillarsRow.setVisibility(View.VISIBLE);
        ProfileBinding binding4 = this.binding;
        if (binding4 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        binding4.pillarsBody.setVisibility(View.GONE);
        // The shifted date is used when available, so a shift across midnight also changes the day
        // pillar; the time comes from the hour index through hourToTime.
        LocalDate chartDate = birthResult != null ? birthResult.date : localDate;
        BaziChart chartBuildChart2 = BaziCalendar.buildChart(chartDate,
                BaziCalendar.hourToTime(numValueOf3 != null ? numValueOf3.intValue() : fallbackHour));
        Pillar pillar = chartBuildChart2.hour;
        Pillar pillar2 = chartBuildChart2.day;
        Pillar pillar3 = chartBuildChart2.month;
        Pillar pillar4 = chartBuildChart2.year;
        ProfileBinding binding5 = this.binding;
        if (binding5 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView yearValue = binding5.pillarYearValue;
        CopyProvider copyProvider18 = this.copy;
        if (copyProvider18 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        // Each pillar shows its name and the "nayin" entry at that pillar's index.
        yearValue.setText(copyProvider18.pillarText(pillar4));
        ProfileBinding binding6 = this.binding;
        if (binding6 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView9 = binding6.pillarYearNayin;
        CopyProvider copyProvider19 = this.copy;
        if (copyProvider19 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        textView9.setText(copyProvider19.indexed("nayin", pillar4.index));
        ProfileBinding binding7 = this.binding;
        if (binding7 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView monthValue = binding7.pillarMonthValue;
        CopyProvider copyProvider20 = this.copy;
        if (copyProvider20 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        monthValue.setText(copyProvider20.pillarText(pillar3));
        ProfileBinding binding8 = this.binding;
        if (binding8 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView10 = binding8.pillarMonthNayin;
        CopyProvider copyProvider21 = this.copy;
        if (copyProvider21 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        textView10.setText(copyProvider21.indexed("nayin", pillar3.index));
        ProfileBinding binding9 = this.binding;
        if (binding9 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView dayValue = binding9.pillarDayValue;
        CopyProvider copyProvider22 = this.copy;
        if (copyProvider22 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        dayValue.setText(copyProvider22.pillarText(pillar2));
        ProfileBinding binding10 = this.binding;
        if (binding10 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView11 = binding10.pillarDayNayin;
        CopyProvider copyProvider23 = this.copy;
        if (copyProvider23 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        textView11.setText(copyProvider23.indexed("nayin", pillar2.index));
        ProfileBinding binding11 = this.binding;
        // With no known hour, the hour pillar shows the unknown text, its nayin is cleared, and
        // the method returns before the computed hour pillar is displayed.
        if (numValueOf3 == null) {
            if (binding11 == null) {
                Assertions.throwUninitialized("binding");
                throw null;
            }
            TextView textView13 = binding11.pillarHourValue;
            CopyProvider copyProvider24 = this.copy;
            if (copyProvider24 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            textView13.setText(copyProvider24.text("profile_hour_unknown"));
            ProfileBinding binding12 = this.binding;
            if (binding12 == null) {
                Assertions.throwUninitialized("binding");
                throw null;
            }
            binding12.pillarHourNayin.setText("");
            return;
        }
        if (binding11 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView hourValue = binding11.pillarHourValue;
        CopyProvider copyProvider25 = this.copy;
        if (copyProvider25 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        // Reached only with a known hour, so this hour pillar comes from hourToTime of that index.
        hourValue.setText(copyProvider25.pillarText(pillar));
        ProfileBinding binding13 = this.binding;
        if (binding13 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        TextView textView12 = binding13.pillarHourNayin;
        CopyProvider copyProvider26 = this.copy;
        if (copyProvider26 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        textView12.setText(copyProvider26.indexed("nayin", pillar.index));
    }

    /**
     * Opens a dialog with two 12-entry pickers for the alias. The alias is read as two indices
     * separated by ":" to preselect the pickers. Clear goes to AliasDialogListener and done goes
     * to TimePickListener.
     */
    public final void showAliasDialog() {
        String[] adjectives = new String[12];
        int nounIndex = 0;
        for (int i = 0; i < 12; i++) {
            CopyProvider copyProvider = this.copy;
            if (copyProvider == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            adjectives[i] = LabelFormatter.label("alias_adj.", i, copyProvider);
        }
        String[] nouns = new String[12];
        for (int i2 = 0; i2 < 12; i2++) {
            CopyProvider copyProvider2 = this.copy;
            if (copyProvider2 == null) {
                Assertions.throwUninitialized("copy");
                throw null;
            }
            nouns[i2] = LabelFormatter.label("alias_noun.", i2, copyProvider2);
        }
        // "3:7" splits into "3" and "7"; a part that is absent or does not parse leaves its picker
        // at 0.
        List list = StringUtils.split(draft.alias, new String[]{":"});
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_alias, null);
        NumberPicker numberPicker2 = (NumberPicker) viewInflate.findViewById(R.id.adjectivePicker);
        NumberPicker numberPicker3 = (NumberPicker) viewInflate.findViewById(R.id.nounPicker);
        // Both pickers span 0..11 to match their 12 labels, so a stored index maps straight to a
        // picker value.
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(11);
        numberPicker2.setDisplayedValues(adjectives);
        numberPicker3.setMinValue(0);
        numberPicker3.setMaxValue(11);
        numberPicker3.setDisplayedValues(nouns);
        String string = (String) CollectionUtils.getOrNull(list, 0);
        Integer num;
        int adjectiveIndex;
        // Parsed values are clamped to 0..11, so "15" selects 11 and "-2" selects 0.
        if (string != null && (num = NumberParser.parse(string)) != null) {
            adjectiveIndex = AppServices.clamp(num, 0, 11);
        } else {
            adjectiveIndex = 0;
        }
        numberPicker2.setValue(adjectiveIndex);
        // The noun part follows the same rule, with nounIndex already 0 as the default.
        String string2 = (String) CollectionUtils.getOrNull(list, 1);
        if (string2 != null) {
            Integer num2 = NumberParser.parse(string2);
            if (num2 != null) {
                nounIndex = AppServices.clamp(num2, 0, 11);
            }
        }
        numberPicker3.setValue(nounIndex);
        // The builder's params are set field by field: title, custom view, then the cancel, clear
        // and done buttons.
        MaterialTimeBuilder materialTimeBuilder = new MaterialTimeBuilder(this);
        AlertParams alertParams = materialTimeBuilder.params;
        CopyProvider copyProvider3 = this.copy;
        if (copyProvider3 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        alertParams.title = copyProvider3.text("alias_label");
        alertParams.view = viewInflate;
        CopyProvider copyProvider4 = this.copy;
        if (copyProvider4 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        alertParams.negativeText = copyProvider4.text("people_cancel");
        CopyProvider copyProvider5 = this.copy;
        if (copyProvider5 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        String strText = copyProvider5.text("alias_clear");
        // Clear is handled by AliasDialogListener with mode 1; cancel has no listener.
        AliasDialogListener clearListener = new AliasDialogListener(this, (byte) 1);
        alertParams.neutralText = strText;
        alertParams.neutralListener = clearListener;
        CopyProvider copyProvider6 = this.copy;
        if (copyProvider6 == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        String strText2 = copyProvider6.text("profile_lunar_done");
        // The done listener is given both pickers together with this activity.
        TimePickListener dialogInterface$OnClickListener2 = new TimePickListener(this, numberPicker2, numberPicker3);
        alertParams.positiveText = strText2;
        alertParams.positiveListener = dialogInterface$OnClickListener2;
        materialTimeBuilder.show();
    }

    /**
     * Opens a Material time picker preset to draft.clockMinute, or to noon when no clock time is
     * stored; the result reaches ProfileClickListener through the picker's positive-button
     * listeners.
     */
    public final void showBirthClockPicker() {
        Integer num = draft.clockMinute;
        int iIntValue;
        if (num != null) {
            iIntValue = num;
        } else {
            // 720 minutes is 12:00.
            iIntValue = 720;
        }
        CopyProvider copyProvider = this.copy;
        if (copyProvider == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        String strText = copyProvider.text("profile_birth_clock");
        // The model is reset before the real values are set. The hour is the minute count divided
        // by 60, and the period is 0 before hour 12 and 1 from 12 on: 450 gives hour 7, period 0
        // and minute 30.
        TimeModel timeModel = new TimeModel(1);
        timeModel.setMinute(0);
        timeModel.period = 0;
        timeModel.hour = 0;
        int i = iIntValue / 60;
        timeModel.period = i < 12 ? 0 : 1;
        timeModel.hour = i;
        timeModel.setMinute(iIntValue % 60);
        MaterialTimePicker materialTimePicker = new MaterialTimePicker();
        Bundle bundle = new Bundle();
        // Settings go into the picker's argument Bundle under its own keys; the title is passed as
        // literal text next to zero resource ids.
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", strText);
        bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
        materialTimePicker.setArguments(bundle);
        // The listener receives the picker itself and is added to the positive-button list before
        // the picker is shown.
        ProfileClickListener listener = new ProfileClickListener(this, materialTimePicker);
        materialTimePicker.positiveButtonListeners.add(listener);
        // Shown through the support fragment manager under the tag "birth-clock".
        materialTimePicker.show(getSupportFragmentManager(), "birth-clock");
    }
}
