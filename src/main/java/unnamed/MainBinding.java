/*
 * The views of activity_main, looked up once by MainActivity.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the main screen's views as final fields set once by the constructor, which copies its
 * twenty-five arguments in order without any checks, so a null passed in stays null. The year,
 * month, day and hour rows each have a label, a value and a nayin text view; only the year row
 * adds a zodiac view.
 */
public final class MainBinding {
    public final MaterialButton aboutButton;
    public final TextView clockLabel;
    public final TextView dateLabel;
    public final TextView dayLabel;
    public final TextView dayNayin;
    public final TextView dayValue;
    public final TextView headlineLabel;
    public final TextView hourLabel;
    public final TextView hourNayin;
    public final TextView hourValue;
    public final MaterialButton languageToggle;
    public final MaterialButton meaningButton;
    public final TextView monthLabel;
    public final TextView monthNayin;
    public final TextView monthValue;
    public final MaterialButton nextButton;
    public final MaterialButton peopleButton;
    public final MaterialButton previousButton;
    public final MaterialButton profileButton;
    /**
     * root is the one LinearLayout here, the top view of the layout; every other field is a
     * MaterialButton or a TextView.
     */
    public final LinearLayout root;
    public final MaterialButton todayButton;
    public final TextView yearLabel;
    public final TextView yearNayin;
    public final TextView yearValue;
    /**
     * yearZodiac has no month, day or hour counterpart.
     */
    public final TextView yearZodiac;

    /**
     * The parameters come in the same alphabetical order as the fields, so callers must pass the
     * views in exactly this order: swapping two TextView arguments still compiles but wires the
     * wrong view.
     */
    public MainBinding(MaterialButton aboutButton, TextView clockLabel, TextView dateLabel,
            TextView dayLabel, TextView dayNayin, TextView dayValue, TextView headlineLabel,
            TextView hourLabel, TextView hourNayin, TextView hourValue,
            MaterialButton languageToggle, MaterialButton meaningButton, TextView monthLabel,
            TextView monthNayin, TextView monthValue, MaterialButton nextButton,
            MaterialButton peopleButton, MaterialButton previousButton,
            MaterialButton profileButton, LinearLayout root, MaterialButton todayButton,
            TextView yearLabel, TextView yearNayin, TextView yearValue, TextView yearZodiac) {
        // Each assignment only stores the reference; the binding creates no views and calls
        // nothing on them.
        this.aboutButton = aboutButton;
        this.clockLabel = clockLabel;
        this.dateLabel = dateLabel;
        this.dayLabel = dayLabel;
        this.dayNayin = dayNayin;
        this.dayValue = dayValue;
        this.headlineLabel = headlineLabel;
        this.hourLabel = hourLabel;
        this.hourNayin = hourNayin;
        this.hourValue = hourValue;
        this.languageToggle = languageToggle;
        this.meaningButton = meaningButton;
        this.monthLabel = monthLabel;
        this.monthNayin = monthNayin;
        this.monthValue = monthValue;
        this.nextButton = nextButton;
        this.peopleButton = peopleButton;
        this.previousButton = previousButton;
        this.profileButton = profileButton;
        this.root = root;
        this.todayButton = todayButton;
        this.yearLabel = yearLabel;
        this.yearNayin = yearNayin;
        this.yearValue = yearValue;
        this.yearZodiac = yearZodiac;
    }
}
