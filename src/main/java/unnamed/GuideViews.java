/*
 * The views of activity_guide, looked up once by GuideActivity and shared with its listeners.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once by the constructor, so replacing a view means building a new
 * instance.
 */
public final class GuideViews {
    public final MaterialButton backButton;
    public final LinearLayout branchesGrid;
    public final TextView dateLine;
    public final TextView guideBranchesTitle;
    public final TextView guideMethodTitle;
    public final TextView guideNayinNote;
    public final TextView guideNayinTitle;
    public final TextView guideNowTitle;
    public final TextView guideRelationTitle;
    /**
     * GuideClickListener mode 1 smooth-scrolls this to 0, 0. EmailClickListener mode 2 jumps it to
     * a section title and then posts a ScrollRunnable on it, which runs on a later pass of the UI
     * thread.
     */
    public final ScrollView guideScroll;
    public final TextView guideSourcesTitle;
    public final TextView guideStemsTitle;
    public final TextView guideTitle;
    public final TextView guideWhatTitle;
    public final TextView hourLine;
    public final MaterialButton languageToggle;
    public final TextView methodDay;
    public final TextView methodHour;
    public final TextView methodMonth;
    public final TextView methodMonthStem;
    public final TextView methodNote;
    public final TextView methodYear;
    /**
     * GuideClickListener mode 0 flips this between VISIBLE and GONE. GONE rather than INVISIBLE
     * means the hidden rows also give up their layout space.
     */
    public final LinearLayout navRows;
    public final LinearLayout pillarsContainer;
    public final TextView pointBranch;
    public final TextView pointCycle;
    public final TextView pointStem;
    public final LinearLayout root;
    public final TextView ruleDayLabel;
    public final TextView ruleHourLabel;
    public final TextView ruleMonthLabel;
    public final TextView ruleYearLabel;
    public final TextView sourceDay;
    public final TextView sourceModern;
    public final TextView sourceNayin;
    public final TextView sourceOfficial;
    public final TextView sourcePillars;
    public final TextView sourceRelation;
    public final LinearLayout stemsGrid;
    public final LinearLayout termsGrid;
    public final MaterialButton toTop;
    public final TextView zodiacLine;

    /**
     * Parameters follow the fields' alphabetical order, not the layout order. Many share a type
     * (TextView, LinearLayout, MaterialButton), so swapping two positions still compiles and only
     * shows up as the wrong view being updated.
     */
    public GuideViews(MaterialButton backButton, LinearLayout branchesGrid, TextView dateLine,
            TextView guideBranchesTitle, TextView guideMethodTitle, TextView guideNayinNote,
            TextView guideNayinTitle, TextView guideNowTitle, TextView guideRelationTitle,
            ScrollView guideScroll, TextView guideSourcesTitle, TextView guideStemsTitle,
            TextView guideTitle, TextView guideWhatTitle, TextView hourLine,
            MaterialButton languageToggle, TextView methodDay, TextView methodHour,
            TextView methodMonth, TextView methodMonthStem, TextView methodNote,
            TextView methodYear, LinearLayout navRows, LinearLayout pillarsContainer,
            TextView pointBranch, TextView pointCycle, TextView pointStem, LinearLayout root,
            TextView ruleDayLabel, TextView ruleHourLabel, TextView ruleMonthLabel,
            TextView ruleYearLabel, TextView sourceDay, TextView sourceModern,
            TextView sourceNayin, TextView sourceOfficial, TextView sourcePillars,
            TextView sourceRelation, LinearLayout stemsGrid, LinearLayout termsGrid,
            MaterialButton toTop, TextView zodiacLine) {
        // Arguments are stored without checks, so a null view is kept as given and fails only when
        // a listener or the activity first uses that field.
        this.backButton = backButton;
        this.branchesGrid = branchesGrid;
        this.dateLine = dateLine;
        this.guideBranchesTitle = guideBranchesTitle;
        this.guideMethodTitle = guideMethodTitle;
        this.guideNayinNote = guideNayinNote;
        this.guideNayinTitle = guideNayinTitle;
        this.guideNowTitle = guideNowTitle;
        this.guideRelationTitle = guideRelationTitle;
        this.guideScroll = guideScroll;
        this.guideSourcesTitle = guideSourcesTitle;
        this.guideStemsTitle = guideStemsTitle;
        this.guideTitle = guideTitle;
        this.guideWhatTitle = guideWhatTitle;
        this.hourLine = hourLine;
        this.languageToggle = languageToggle;
        this.methodDay = methodDay;
        this.methodHour = methodHour;
        this.methodMonth = methodMonth;
        this.methodMonthStem = methodMonthStem;
        this.methodNote = methodNote;
        this.methodYear = methodYear;
        this.navRows = navRows;
        this.pillarsContainer = pillarsContainer;
        this.pointBranch = pointBranch;
        this.pointCycle = pointCycle;
        this.pointStem = pointStem;
        this.root = root;
        this.ruleDayLabel = ruleDayLabel;
        this.ruleHourLabel = ruleHourLabel;
        this.ruleMonthLabel = ruleMonthLabel;
        this.ruleYearLabel = ruleYearLabel;
        this.sourceDay = sourceDay;
        this.sourceModern = sourceModern;
        this.sourceNayin = sourceNayin;
        this.sourceOfficial = sourceOfficial;
        this.sourcePillars = sourcePillars;
        this.sourceRelation = sourceRelation;
        this.stemsGrid = stemsGrid;
        this.termsGrid = termsGrid;
        this.toTop = toTop;
        this.zodiacLine = zodiacLine;
    }
}
