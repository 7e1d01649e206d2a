/*
 * The views of activity_profile, looked up once by ProfileActivity.onCreate. scrollView is the
 * layout's root; every other field is the child with the id of the same name.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Only holds view references and finds nothing itself, so each field is exactly the view
 * ProfileActivity.onCreate passed in; with every field final, one binding lasts for one activity
 * instance.
 */
public final class ProfileBinding {
    /**
     * Fields run in alphabetical order of their ids, not in screen order, and the constructor
     * takes them in that same order.
     */
    public final TextView aliasLabel;
    public final MaterialButton aliasRandom;
    public final LinearLayout aliasRow;
    public final TextView aliasValue;
    public final MaterialButton backButton;
    /**
     * Each birth entry pairs a label with a value view; these value views are typed TextView,
     * unlike the MaterialButton fields, so without a cast only TextView methods are available on
     * them.
     */
    public final TextView birthClockButton;
    public final TextView birthClockLabel;
    public final TextView birthDateButton;
    public final TextView birthDateLabel;
    public final TextView birthHourButton;
    public final TextView birthHourLabel;
    public final TextView birthPlaceButton;
    public final TextView birthPlaceLabel;
    public final MaterialButton deleteButton;
    public final MaterialButton languageToggle;
    public final TextView lunarButton;
    public final TextView lunarLabel;
    /**
     * The only EditText; NameWatcher carries its text changes into the draft, and skips them while
     * ProfileActivity has updatingName set.
     */
    public final EditText nameField;
    public final TextView nameLabel;
    /**
     * The year, month, day and hour pillars each have three views (label, value and nayin): a
     * Pillar's stem and branch give the value text, and its index 0 to 59 gives the nayin text.
     */
    public final TextView pillarDayLabel;
    public final TextView pillarDayNayin;
    public final TextView pillarDayValue;
    public final TextView pillarHourLabel;
    public final TextView pillarHourNayin;
    public final TextView pillarHourValue;
    public final TextView pillarMonthLabel;
    public final TextView pillarMonthNayin;
    public final TextView pillarMonthValue;
    public final TextView pillarYearLabel;
    public final TextView pillarYearNayin;
    public final TextView pillarYearValue;
    public final TextView pillarsBody;
    public final LinearLayout pillarsRow;
    public final TextView pillarsTitle;
    public final TextView profileTitle;
    /**
     * Typed by the layout's root element, so changing that root in activity_profile means changing
     * this field's type too.
     */
    public final ScrollView scrollView;
    public final TextView solarLabel;
    public final TextView solarValue;
    public final TextView termLabel;
    public final LinearLayout termRow;
    public final TextView termValue;
    public final TextView timeNote;

    /**
     * Forty-two arguments, most of them TextView: two swapped arguments of the same type still
     * compile and bind the wrong views, so the caller must keep this exact order.
     */
    public ProfileBinding(TextView aliasLabel, MaterialButton aliasRandom, LinearLayout aliasRow,
            TextView aliasValue, MaterialButton backButton, TextView birthClockButton,
            TextView birthClockLabel, TextView birthDateButton, TextView birthDateLabel,
            TextView birthHourButton, TextView birthHourLabel, TextView birthPlaceButton,
            TextView birthPlaceLabel, MaterialButton deleteButton, MaterialButton languageToggle,
            TextView lunarButton, TextView lunarLabel, EditText nameField, TextView nameLabel,
            TextView pillarDayLabel, TextView pillarDayNayin, TextView pillarDayValue,
            TextView pillarHourLabel, TextView pillarHourNayin, TextView pillarHourValue,
            TextView pillarMonthLabel, TextView pillarMonthNayin, TextView pillarMonthValue,
            TextView pillarYearLabel, TextView pillarYearNayin, TextView pillarYearValue,
            TextView pillarsBody, LinearLayout pillarsRow, TextView pillarsTitle, TextView profileTitle,
            ScrollView scrollView, TextView solarLabel, TextView solarValue, TextView termLabel,
            LinearLayout termRow, TextView termValue, TextView timeNote) {
        // Plain stores with no checks; a null passed here stays null until the activity is
        // recreated, which builds a new binding in onCreate.
        this.aliasLabel = aliasLabel;
        this.aliasRandom = aliasRandom;
        this.aliasRow = aliasRow;
        this.aliasValue = aliasValue;
        this.backButton = backButton;
        this.birthClockButton = birthClockButton;
        this.birthClockLabel = birthClockLabel;
        this.birthDateButton = birthDateButton;
        this.birthDateLabel = birthDateLabel;
        this.birthHourButton = birthHourButton;
        this.birthHourLabel = birthHourLabel;
        this.birthPlaceButton = birthPlaceButton;
        this.birthPlaceLabel = birthPlaceLabel;
        this.deleteButton = deleteButton;
        this.languageToggle = languageToggle;
        this.lunarButton = lunarButton;
        this.lunarLabel = lunarLabel;
        this.nameField = nameField;
        this.nameLabel = nameLabel;
        this.pillarDayLabel = pillarDayLabel;
        this.pillarDayNayin = pillarDayNayin;
        this.pillarDayValue = pillarDayValue;
        this.pillarHourLabel = pillarHourLabel;
        this.pillarHourNayin = pillarHourNayin;
        this.pillarHourValue = pillarHourValue;
        this.pillarMonthLabel = pillarMonthLabel;
        this.pillarMonthNayin = pillarMonthNayin;
        this.pillarMonthValue = pillarMonthValue;
        this.pillarYearLabel = pillarYearLabel;
        this.pillarYearNayin = pillarYearNayin;
        this.pillarYearValue = pillarYearValue;
        this.pillarsBody = pillarsBody;
        this.pillarsRow = pillarsRow;
        this.pillarsTitle = pillarsTitle;
        this.profileTitle = profileTitle;
        this.scrollView = scrollView;
        this.solarLabel = solarLabel;
        this.solarValue = solarValue;
        this.termLabel = termLabel;
        this.termRow = termRow;
        this.termValue = termValue;
        this.timeNote = timeNote;
    }
}
