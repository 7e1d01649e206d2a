/*
 * Hosts the main chart screen, which lets only an activated install in. It builds a binding of
 * required views from activity_main, gives each control a MainNavListener told apart by a byte
 * code, and renders the chart for the selected date and hour. selectedDate and selectedHour are
 * the shared state: they survive recreation through the saved-instance Bundle, and updateDisplay
 * reads them to build a BaziChart and fill the date line, the clock line and the four pillar rows.
 * bindText sets the fixed captions once, while updateDisplay is public and can be rerun. On each
 * resume, a stored activation token starts an ActivationRefresher on a background thread.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.tianzuozhihe.app.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import unnamed.ActivationRefresher;
import unnamed.ActivityHelper;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.BaziCalendar;
import unnamed.BaziChart;
import unnamed.CopyProvider;
import unnamed.GutterInsetsListener;
import unnamed.InsetsHelper;
import unnamed.LabelFormatter;
import unnamed.LicenseStatus;
import unnamed.MainBinding;
import unnamed.MainNavListener;
import unnamed.Pillar;
import unnamed.ProfileBootstrap;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/** Shows the four pillars for the selected date and hour. */
public final class MainActivity extends BaseActivity {
    /**
     * Formats the live clock as 24-hour hours and minutes, such as 09:05; it is used only when no
     * hour slot is selected.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    /**
     * Null until onCreate passes the activation check and finds all views; onResume tests it to
     * skip work when setup was abandoned.
     */
    public MainBinding binding;
    /**
     * Starts at BaziCalendar.today() and is replaced by the saved value when the activity is
     * recreated.
     */
    public LocalDate selectedDate = BaziCalendar.today();
    /** The hour the chart was cast for; null means chart it at the current clock time. */
    public Integer selectedHour;

    @Override
    public final void attachBaseContext(Context base) {
        // Wraps the base context through ViewUtils.wrap before anything else uses it, so
        // this activity's resources and text lookups go through the wrapped context.
        super.attachBaseContext(ViewUtils.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any status other than Open sends the user to ActivateActivity and closes this screen;
        // the early return skips all view setup and leaves binding null.
        if (ProfileBootstrap.getActivationStatus(this) != LicenseStatus.Open) {
            startActivity(new Intent(this, ActivateActivity.class));
            finish();
            return;
        }
        ActivityHelper.enableEdgeToEdge(this);
        MainBinding inflated = inflateBinding();
        if (inflated == null) {
            // If no binding came back, setup stops here and binding stays null, which the guard in
            // onResume relies on.
            return;
        }
        binding = inflated;
        setContentView(binding.root);
        // The screen_gutter dimension, converted to pixels, is handed to a GutterInsetsListener on
        // the root so inset handling works with that gutter size.
        int gutter = getResources().getDimensionPixelSize(R.dimen.screen_gutter);
        InsetsHelper.setInsetsListener(
                binding.root, new GutterInsetsListener(gutter, (byte) 5));
        // State is restored only on recreation; a fresh launch keeps today's date and a null hour.
        if (savedInstanceState != null) {
            selectedDate = LocalDate.parse(savedInstanceState.getString("date"));
            int h = savedInstanceState.getInt("hour", -1);
            // Only indexes 0 to 11 are accepted, so updateDisplay indexes hour-slot data only
            // within that range. The -1 that onSaveInstanceState writes for no hour, or a missing
            // key, maps back to null. For example, a saved 3 restores 3, and a saved -1 restores
            // null, which means chart at the current time.
            selectedHour = (h >= 0 && h < 12) ? h : null;
        }

        // Each control gets its own MainNavListener bound to this activity, and the byte argument
        // is the only difference between them, so these lines hold the mapping from control to
        // action code.
        binding.previousButton.setOnClickListener(new MainNavListener(this, (byte) 3));
        binding.nextButton.setOnClickListener(new MainNavListener(this, (byte) 4));
        binding.todayButton.setOnClickListener(new MainNavListener(this, (byte) 5));
        binding.dateLabel.setOnClickListener(new MainNavListener(this, (byte) 6));
        binding.clockLabel.setOnClickListener(new MainNavListener(this, (byte) 7));
        binding.meaningButton.setOnClickListener(new MainNavListener(this, (byte) 8));
        binding.aboutButton.setOnClickListener(new MainNavListener(this, (byte) 9));
        binding.profileButton.setOnClickListener(new MainNavListener(this, (byte) 0));
        binding.peopleButton.setOnClickListener(new MainNavListener(this, (byte) 1));
        binding.languageToggle.setOnClickListener(new MainNavListener(this, (byte) 2));
        // Captions go first, then updateDisplay fills the date, clock and pillar rows from the
        // restored or default selection.
        bindText();
        updateDisplay();
    }

    /** Looks up the views of activity_main; null if one of them is missing. */
    private MainBinding inflateBinding() {
        // Inflated without a parent; onCreate attaches the root through setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        MaterialButton aboutButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.aboutButton);
        if (aboutButton == null) {
            return missingView(view, R.id.aboutButton);
        }
        TextView clockLabel = (TextView) ViewUtils.findChildViewById(view, R.id.clockLabel);
        if (clockLabel == null) {
            return missingView(view, R.id.clockLabel);
        }
        TextView dateLabel = (TextView) ViewUtils.findChildViewById(view, R.id.dateLabel);
        if (dateLabel == null) {
            return missingView(view, R.id.dateLabel);
        }
        TextView dayLabel = (TextView) ViewUtils.findChildViewById(view, R.id.dayLabel);
        if (dayLabel == null) {
            return missingView(view, R.id.dayLabel);
        }
        TextView dayNayin = (TextView) ViewUtils.findChildViewById(view, R.id.dayNayin);
        if (dayNayin == null) {
            return missingView(view, R.id.dayNayin);
        }
        TextView dayValue = (TextView) ViewUtils.findChildViewById(view, R.id.dayValue);
        if (dayValue == null) {
            return missingView(view, R.id.dayValue);
        }
        TextView headlineLabel = (TextView) ViewUtils.findChildViewById(view, R.id.headlineLabel);
        if (headlineLabel == null) {
            return missingView(view, R.id.headlineLabel);
        }
        TextView hourLabel = (TextView) ViewUtils.findChildViewById(view, R.id.hourLabel);
        if (hourLabel == null) {
            return missingView(view, R.id.hourLabel);
        }
        TextView hourNayin = (TextView) ViewUtils.findChildViewById(view, R.id.hourNayin);
        if (hourNayin == null) {
            return missingView(view, R.id.hourNayin);
        }
        TextView hourValue = (TextView) ViewUtils.findChildViewById(view, R.id.hourValue);
        if (hourValue == null) {
            return missingView(view, R.id.hourValue);
        }
        MaterialButton languageToggle = (MaterialButton) ViewUtils.findChildViewById(view, R.id.languageToggle);
        if (languageToggle == null) {
            return missingView(view, R.id.languageToggle);
        }
        MaterialButton meaningButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.meaningButton);
        if (meaningButton == null) {
            return missingView(view, R.id.meaningButton);
        }
        TextView monthLabel = (TextView) ViewUtils.findChildViewById(view, R.id.monthLabel);
        if (monthLabel == null) {
            return missingView(view, R.id.monthLabel);
        }
        TextView monthNayin = (TextView) ViewUtils.findChildViewById(view, R.id.monthNayin);
        if (monthNayin == null) {
            return missingView(view, R.id.monthNayin);
        }
        TextView monthValue = (TextView) ViewUtils.findChildViewById(view, R.id.monthValue);
        if (monthValue == null) {
            return missingView(view, R.id.monthValue);
        }
        MaterialButton nextButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.nextButton);
        if (nextButton == null) {
            return missingView(view, R.id.nextButton);
        }
        MaterialButton peopleButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.peopleButton);
        if (peopleButton == null) {
            return missingView(view, R.id.peopleButton);
        }
        MaterialButton previousButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.previousButton);
        if (previousButton == null) {
            return missingView(view, R.id.previousButton);
        }
        MaterialButton profileButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.profileButton);
        if (profileButton == null) {
            return missingView(view, R.id.profileButton);
        }
        // The inflated root view is itself the LinearLayout, so it is cast rather than looked up.
        LinearLayout root = (LinearLayout) view;
        MaterialButton todayButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.todayButton);
        if (todayButton == null) {
            return missingView(view, R.id.todayButton);
        }
        TextView yearLabel = (TextView) ViewUtils.findChildViewById(view, R.id.yearLabel);
        if (yearLabel == null) {
            return missingView(view, R.id.yearLabel);
        }
        TextView yearNayin = (TextView) ViewUtils.findChildViewById(view, R.id.yearNayin);
        if (yearNayin == null) {
            return missingView(view, R.id.yearNayin);
        }
        TextView yearValue = (TextView) ViewUtils.findChildViewById(view, R.id.yearValue);
        if (yearValue == null) {
            return missingView(view, R.id.yearValue);
        }
        TextView yearZodiac = (TextView) ViewUtils.findChildViewById(view, R.id.yearZodiac);
        if (yearZodiac == null) {
            return missingView(view, R.id.yearZodiac);
        }
        // Every lookup above returned a view, so all arguments passed here are non-null.
        return new MainBinding(aboutButton, clockLabel, dateLabel, dayLabel,
                dayNayin, dayValue, headlineLabel, hourLabel, hourNayin,
                hourValue, languageToggle, meaningButton, monthLabel, monthNayin,
                monthValue, nextButton, peopleButton, previousButton,
                profileButton, root, todayButton, yearLabel,
                yearNayin, yearValue, yearZodiac);
    }

    private static MainBinding missingView(View view, int id) {
        // Builds the message from the resource name of the missing id and hands it to
        // Assertions.throwNullPointer; the null return only satisfies the MainBinding return type.
        Assertions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skips the refresh when onCreate stopped before binding, for example after redirecting to
        // activation.
        if (binding == null) {
            return;
        }
        String installId = ProfileBootstrap.getInstallId(this);
        String token = ProfileBootstrap.getActivationToken(this);
        // With a blank stored token, as StringUtils.isBlank judges it, there is nothing to
        // refresh.
        if (StringUtils.isBlank(token)) {
            return;
        }
        // ActivationRefresher runs on a new plain Thread so onResume returns without waiting; it
        // receives this activity plus the install id and token read just above.
        new Thread(new ActivationRefresher(this, installId, token, (byte) 4)).start();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as ISO yyyy-MM-dd text, which LocalDate.parse in onCreate reads back.
        outState.putString("date", selectedDate.toString());
        // A Bundle int cannot be null, so -1 stands for no selected hour; onCreate maps it back to
        // null.
        outState.putInt("hour", selectedHour != null ? selectedHour : -1);
    }

    /**
     * Fills one pillar row: the caption from kindKey, the pillar itself through copy.pillarText,
     * and the nayin text chosen by the pillar's nayin index.
     */
    public static void setPillarText(TextView kind, TextView pillar, TextView nayin,
                                     CopyProvider copy, String kindKey, Pillar value) {
        kind.setText(copy.text(kindKey));
        pillar.setText(copy.pillarText(value));
        nayin.setText(copy.indexed("nayin", value.index));
    }

    /**
     * Sets the captions and accessibility descriptions that do not depend on the selected date or
     * hour; onCreate calls it once.
     */
    private void bindText() {
        CopyProvider copy = CopyProvider.Companion.from(this);
        binding.headlineLabel.setText(copy.text("headline"));
        binding.meaningButton.setText(copy.text("open_guide"));
        binding.aboutButton.setText(copy.text("open_about"));
        binding.profileButton.setText(copy.text("open_profile"));
        binding.peopleButton.setText(copy.text("open_people"));
        binding.languageToggle.setText(copy.text("language_toggle"));
        binding.languageToggle.setContentDescription(copy.text("language_toggle_description"));
        binding.previousButton.setText(copy.text("previous_day"));
        binding.nextButton.setText(copy.text("next_day"));
        binding.dateLabel.setContentDescription(copy.text("pick_date"));
        binding.clockLabel.setContentDescription(copy.text("pick_time"));
        binding.todayButton.setText(copy.text("today"));
    }

    public final void updateDisplay() {
        // The current time is read in BaziCalendar.ZONE, not the device's default zone. It serves
        // both as the chart time when no hour is chosen and as the clock text.
        LocalTime now = LocalTime.now(BaziCalendar.ZONE);
        // A selected slot index is turned into a time by BaziCalendar.hourToTime; otherwise the
        // chart is cast for now.
        LocalTime chartedAt = selectedHour != null
                ? BaziCalendar.hourToTime(selectedHour)
                : now;
        BaziChart chart = BaziCalendar.buildChart(selectedDate, chartedAt);
        Pillar year = chart.year;
        Pillar hour = chart.hour;
        CopyProvider copy = CopyProvider.Companion.from(this);
        // date_line receives, in order, the year, the month label, the day of the month and the
        // weekday label.
        binding.dateLabel.setText(copy.format("date_line",
                selectedDate.getYear(),
                LabelFormatter.label("month.", selectedDate.getMonthValue(), copy),
                selectedDate.getDayOfMonth(),
                LabelFormatter.label("weekday.", selectedDate.getDayOfWeek().getValue() % 7, copy)));
        // Copied into a local so the null test and the slot index below read the same value.
        Integer charted = selectedHour;
        // A chosen hour shows its time slot; otherwise the current clock time.
        binding.clockLabel.setText(charted != null
                ? copy.format("timeslot_line",
                copy.text("branch_hour." + charted), BaziCalendar.SHICHEN_RANGES[charted])
                : copy.format("clock_line",
                TIME_FORMATTER.format(now), LabelFormatter.label("branch_hour.",
                        hour.branch, copy),
                chart.note));
        // The year and hour pillars were taken into locals because they also feed the zodiac and
        // clock labels.
        setPillarText(binding.yearLabel, binding.yearValue, binding.yearNayin, copy,
                "pillar_year", year);
        setPillarText(binding.monthLabel, binding.monthValue, binding.monthNayin, copy,
                "pillar_month", chart.month);
        setPillarText(binding.dayLabel, binding.dayValue, binding.dayNayin, copy,
                "pillar_day", chart.day);
        setPillarText(binding.hourLabel, binding.hourValue, binding.hourNayin, copy,
                "pillar_hour", hour);
        // The zodiac label is keyed by the year pillar's branch index.
        binding.yearZodiac.setText(copy.format("hero_year",
                LabelFormatter.label("zodiac.", year.branch, copy)));
    }
}
