/*
 * Builds the guide screen. It inflates one layout and checks that every required view exists, then
 * fills in the texts looked up by key, builds the relation section, the section navigation rows,
 * the pillar rows for a chosen or current date and hour, the solar-term grid and the stem and
 * branch lists. Three intent extras steer it: "relation" opens scrolled to the relation section,
 * "date" (ISO text) and "hour" (0 to 11) pick the chart. Views created in code use `dpToPx` and
 * `createOutlinedButton`. `scrollToView` is a static helper that scrolls a ScrollView so a given
 * view reaches the top.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.tianzuozhihe.app.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.ActivityHelper;
import unnamed.AppServices;
import unnamed.ArrayUtils;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.BaziCalendar;
import unnamed.BaziChart;
import unnamed.CollectionSizesKt;
import unnamed.CollectionUtils;
import unnamed.CopyProvider;
import unnamed.DateSelectListener;
import unnamed.EmailClickListener;
import unnamed.GuideCellLabels;
import unnamed.GuideClickListener;
import unnamed.GuideViews;
import unnamed.GutterInsetsListener;
import unnamed.InsetsHelper;
import unnamed.LabelFormatter;
import unnamed.Pillar;
import unnamed.ScrollRunnable;
import unnamed.ScrollVisibilityListener;
import unnamed.StringUtils;
import unnamed.ValuePair;
import unnamed.ViewUtils;

public final class GuideActivity extends BaseActivity {

    /**
     * Zero, used throughout as a start index, child index, padding and scroll x, not as a tunable
     * offset.
     */
    public static final int DEFAULT_OFFSET = 0;

    public boolean scrollPending;

    /**
     * The base context is replaced by the wrapped one before super runs, so every later resource
     * and string lookup in this activity goes through the context returned by
     * ViewUtils.wrap.
     */
    @Override public final void attachBaseContext(Context base) {
        super.attachBaseContext(ViewUtils.wrap(base));
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.enableEdgeToEdge(this);
        // Inflated with no parent and not attached; the root only becomes the window content
        // through setContentView after all the lookups succeed.
        View root = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId;
        // Each lookup sets missingId first, so a break names exactly the view that was absent. The
        // success path ends with a return inside the block, so the failure report after the block
        // runs only when a break happened.
        bind:
        {
            missingId = R.id.backButton;
            MaterialButton backButton = (MaterialButton) ViewUtils.findChildViewById(root, R.id.backButton);
            if (backButton == null) break bind;
            missingId = R.id.branchesGrid;
            LinearLayout branchesGrid = (LinearLayout) ViewUtils.findChildViewById(root, R.id.branchesGrid);
            if (branchesGrid == null) break bind;
            missingId = R.id.dateLine;
            TextView dateLine = (TextView) ViewUtils.findChildViewById(root, R.id.dateLine);
            if (dateLine == null) break bind;
            missingId = R.id.guideBranchesTitle;
            TextView guideBranchesTitle = (TextView) ViewUtils.findChildViewById(root, R.id.guideBranchesTitle);
            if (guideBranchesTitle == null) break bind;
            missingId = R.id.guideMethodTitle;
            TextView guideMethodTitle = (TextView) ViewUtils.findChildViewById(root, R.id.guideMethodTitle);
            if (guideMethodTitle == null) break bind;
            missingId = R.id.guideNayinNote;
            TextView guideNayinNote = (TextView) ViewUtils.findChildViewById(root, R.id.guideNayinNote);
            if (guideNayinNote == null) break bind;
            missingId = R.id.guideNayinTitle;
            TextView guideNayinTitle = (TextView) ViewUtils.findChildViewById(root, R.id.guideNayinTitle);
            if (guideNayinTitle == null) break bind;
            missingId = R.id.guideNowTitle;
            TextView guideNowTitle = (TextView) ViewUtils.findChildViewById(root, R.id.guideNowTitle);
            if (guideNowTitle == null) break bind;
            missingId = R.id.guideRelationTitle;
            TextView guideRelationTitle = (TextView) ViewUtils.findChildViewById(root, R.id.guideRelationTitle);
            if (guideRelationTitle == null) break bind;
            missingId = R.id.guideScroll;
            ScrollView guideScroll = (ScrollView) ViewUtils.findChildViewById(root, R.id.guideScroll);
            if (guideScroll == null) break bind;
            missingId = R.id.guideSourcesTitle;
            TextView guideSourcesTitle = (TextView) ViewUtils.findChildViewById(root, R.id.guideSourcesTitle);
            if (guideSourcesTitle == null) break bind;
            missingId = R.id.guideStemsTitle;
            TextView guideStemsTitle = (TextView) ViewUtils.findChildViewById(root, R.id.guideStemsTitle);
            if (guideStemsTitle == null) break bind;
            missingId = R.id.guideTitle;
            TextView guideTitle = (TextView) ViewUtils.findChildViewById(root, R.id.guideTitle);
            if (guideTitle == null) break bind;
            missingId = R.id.guideWhatTitle;
            TextView guideWhatTitle = (TextView) ViewUtils.findChildViewById(root, R.id.guideWhatTitle);
            if (guideWhatTitle == null) break bind;
            missingId = R.id.hourLine;
            TextView hourLine = (TextView) ViewUtils.findChildViewById(root, R.id.hourLine);
            if (hourLine == null) break bind;
            missingId = R.id.languageToggle;
            MaterialButton languageToggle = (MaterialButton) ViewUtils.findChildViewById(root, R.id.languageToggle);
            if (languageToggle == null) break bind;
            missingId = R.id.methodDay;
            TextView methodDay = (TextView) ViewUtils.findChildViewById(root, R.id.methodDay);
            if (methodDay == null) break bind;
            missingId = R.id.methodHour;
            TextView methodHour = (TextView) ViewUtils.findChildViewById(root, R.id.methodHour);
            if (methodHour == null) break bind;
            missingId = R.id.methodMonth;
            TextView methodMonth = (TextView) ViewUtils.findChildViewById(root, R.id.methodMonth);
            if (methodMonth == null) break bind;
            missingId = R.id.methodMonthStem;
            TextView methodMonthStem = (TextView) ViewUtils.findChildViewById(root, R.id.methodMonthStem);
            if (methodMonthStem == null) break bind;
            missingId = R.id.methodNote;
            TextView methodNote = (TextView) ViewUtils.findChildViewById(root, R.id.methodNote);
            if (methodNote == null) break bind;
            missingId = R.id.methodYear;
            TextView methodYear = (TextView) ViewUtils.findChildViewById(root, R.id.methodYear);
            if (methodYear == null) break bind;
            missingId = R.id.navRows;
            LinearLayout navRowsView = (LinearLayout) ViewUtils.findChildViewById(root, R.id.navRows);
            if (navRowsView == null) break bind;
            missingId = R.id.pillarsContainer;
            LinearLayout pillarsContainer = (LinearLayout) ViewUtils.findChildViewById(root, R.id.pillarsContainer);
            if (pillarsContainer == null) break bind;
            missingId = R.id.pointBranch;
            TextView pointBranch = (TextView) ViewUtils.findChildViewById(root, R.id.pointBranch);
            if (pointBranch == null) break bind;
            missingId = R.id.pointCycle;
            TextView pointCycle = (TextView) ViewUtils.findChildViewById(root, R.id.pointCycle);
            if (pointCycle == null) break bind;
            missingId = R.id.pointStem;
            TextView pointStem = (TextView) ViewUtils.findChildViewById(root, R.id.pointStem);
            if (pointStem == null) break bind;
            missingId = R.id.relationBody;
            // Only presence is checked here; the view is looked up again through the activity once
            // the root is the content view, because the activity's findViewById only searches the
            // window content.
            if ((LinearLayout) ViewUtils.findChildViewById(root, R.id.relationBody) == null) break bind;
            // The layout's root must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = R.id.ruleDayLabel;
            TextView ruleDayLabel = (TextView) ViewUtils.findChildViewById(root, R.id.ruleDayLabel);
            if (ruleDayLabel == null) break bind;
            missingId = R.id.ruleHourLabel;
            TextView ruleHourLabel = (TextView) ViewUtils.findChildViewById(root, R.id.ruleHourLabel);
            if (ruleHourLabel == null) break bind;
            missingId = R.id.ruleMonthLabel;
            TextView ruleMonthLabel = (TextView) ViewUtils.findChildViewById(root, R.id.ruleMonthLabel);
            if (ruleMonthLabel == null) break bind;
            missingId = R.id.ruleYearLabel;
            TextView ruleYearLabel = (TextView) ViewUtils.findChildViewById(root, R.id.ruleYearLabel);
            if (ruleYearLabel == null) break bind;
            missingId = R.id.sourceDay;
            TextView sourceDay = (TextView) ViewUtils.findChildViewById(root, R.id.sourceDay);
            if (sourceDay == null) break bind;
            missingId = R.id.sourceModern;
            TextView sourceModern = (TextView) ViewUtils.findChildViewById(root, R.id.sourceModern);
            if (sourceModern == null) break bind;
            missingId = R.id.sourceNayin;
            TextView sourceNayin = (TextView) ViewUtils.findChildViewById(root, R.id.sourceNayin);
            if (sourceNayin == null) break bind;
            missingId = R.id.sourceOfficial;
            TextView sourceOfficial = (TextView) ViewUtils.findChildViewById(root, R.id.sourceOfficial);
            if (sourceOfficial == null) break bind;
            missingId = R.id.sourcePillars;
            TextView sourcePillars = (TextView) ViewUtils.findChildViewById(root, R.id.sourcePillars);
            if (sourcePillars == null) break bind;
            missingId = R.id.sourceRelation;
            TextView sourceRelation = (TextView) ViewUtils.findChildViewById(root, R.id.sourceRelation);
            if (sourceRelation == null) break bind;
            missingId = R.id.stemsGrid;
            LinearLayout stemsGrid = (LinearLayout) ViewUtils.findChildViewById(root, R.id.stemsGrid);
            if (stemsGrid == null) break bind;
            missingId = R.id.termsGrid;
            LinearLayout termsGrid = (LinearLayout) ViewUtils.findChildViewById(root, R.id.termsGrid);
            if (termsGrid == null) break bind;
            missingId = R.id.toTop;
            MaterialButton toTop = (MaterialButton) ViewUtils.findChildViewById(root, R.id.toTop);
            if (toTop == null) break bind;
            missingId = R.id.zodiacLine;
            TextView zodiacLine = (TextView) ViewUtils.findChildViewById(root, R.id.zodiacLine);
            if (zodiacLine == null) break bind;
            // The arguments are passed positionally, so their order must match the GuideViews
            // constructor exactly; swapping two views of the same type would compile but show text
            // in the wrong place.
            GuideViews views = new GuideViews(backButton, branchesGrid, dateLine, guideBranchesTitle,
                guideMethodTitle, guideNayinNote, guideNayinTitle, guideNowTitle, guideRelationTitle,
                guideScroll, guideSourcesTitle, guideStemsTitle, guideTitle, guideWhatTitle,
                hourLine, languageToggle, methodDay, methodHour, methodMonth,
                methodMonthStem, methodNote, methodYear, navRowsView,
                pillarsContainer, pointBranch, pointCycle, pointStem,
                rootLayout, ruleDayLabel, ruleHourLabel, ruleMonthLabel, ruleYearLabel,
                sourceDay, sourceModern, sourceNayin, sourceOfficial, sourcePillars,
                sourceRelation, stemsGrid, termsGrid, toTop,
                zodiacLine);
            // Must come before the findViewById(R.id.relationBody) call below, which would
            // otherwise return null because the activity has no content yet.
            setContentView(rootLayout);
            int gutter = getResources().getDimensionPixelSize(R.dimen.screen_gutter);
            // The gutter is a pixel size read from resources and handed to the insets listener
            // along with the tag 4.
            InsetsHelper.setInsetsListener(rootLayout, new GutterInsetsListener(gutter, (byte) 4));
            // Every visible string below is fetched from this provider by key, so a renamed key
            // changes the screen text, not the layout.
            CopyProvider t = CopyProvider.Companion.from(this);

            // Fixed texts
            views.backButton.setText(t.text("back"));
            views.guideTitle.setText(t.text("guide_title"));
            views.languageToggle.setText(t.text("language_toggle"));
            views.languageToggle.setContentDescription(t.text("language_toggle_description"));

            views.guideWhatTitle.setText(t.text("guide_what_title"));
            // Some of these views are set through local variables and some through the GuideViews
            // fields; both refer to the same view objects.
            pointCycle.setText(t.text("guide_point_cycle"));
            pointStem.setText(t.text("guide_point_stem"));
            pointBranch.setText(t.text("guide_point_branch"));

            views.guideMethodTitle.setText(t.text("guide_method_title"));
            ruleYearLabel.setText(t.text("guide_rule_year"));
            ruleMonthLabel.setText(t.text("guide_rule_month"));
            ruleDayLabel.setText(t.text("guide_rule_day"));
            ruleHourLabel.setText(t.text("guide_rule_hour"));
            methodYear.setText(t.text("guide_method_year"));
            methodMonth.setText(t.text("guide_method_month"));
            methodMonthStem.setText(t.text("guide_method_month_stem"));
            methodNote.setText(t.text("guide_method_note"));
            methodDay.setText(t.text("guide_method_day"));
            methodHour.setText(t.text("guide_method_hour"));

            views.guideNowTitle.setText(t.text("guide_now_title"));
            views.guideNayinTitle.setText(t.text("guide_nayin_title"));
            guideNayinNote.setText(t.text("guide_nayin_note"));
            views.guideStemsTitle.setText(t.text("guide_stems_title"));
            views.guideBranchesTitle.setText(t.text("guide_branches_title"));

            views.guideRelationTitle.setText(t.text("guide_relation_title"));
            LinearLayout relationBody = findViewById(R.id.relationBody);
            // Twelve density-independent pixels converted by hand, truncated to int; at density
            // 2.0 the gap is 24 px above and below each separator.
            int relationGap = (int) (12 * getResources().getDisplayMetrics().density);
            // Eight paragraphs, keys guide_rel.0 to guide_rel.7, with a separator before every
            // paragraph except the first, giving 7 separators and 15 children in total.
            for (int i = 0; i < 8; i++) {
                if (i > 0) {
                    View line = new View(this);
                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    lineParams.topMargin = relationGap;
                    lineParams.bottomMargin = relationGap;
                    line.setLayoutParams(lineParams);
                    line.setBackgroundColor(getColor(R.color.line));
                    relationBody.addView(line);
                }
                TextView relationText = new TextView(this);
                relationText.setText(t.text("guide_rel." + i));
                relationText.setTextColor(getColor(R.color.ink));
                relationText.setTextSize(15f);
                relationText.setLineSpacing(0f, 1.35f);
                relationBody.addView(relationText);
            }

            views.guideSourcesTitle.setText(t.text("guide_sources_title"));
            views.sourceNayin.setText(t.text("guide_source_nayin"));
            views.sourcePillars.setText(t.text("guide_source_pillars"));
            views.sourceOfficial.setText(t.text("guide_source_official"));
            views.sourceDay.setText(t.text("guide_source_day"));
            views.sourceRelation.setText(t.text("guide_source_relation"));
            views.sourceModern.setText(t.text("guide_source_modern"));

            // Open scrolled to the relation section when requested.
            if (getIntent().getBooleanExtra("relation", false)) {
                // Posting defers the scroll until after onCreate returns and the views have been
                // laid out, so their positions can be measured.
                views.guideRelationTitle.post(new ScrollRunnable(this, views));
            }

            // Navigation rows — each jumps to its section
            TextView[] sectionTitles = {views.guideWhatTitle, views.guideMethodTitle, views.guideNowTitle,
                views.guideNayinTitle, views.guideStemsTitle, views.guideBranchesTitle, views.guideRelationTitle,
                views.guideSourcesTitle};
            // The order of this array decides which nav key goes with which section: button i
            // shows guide_nav.i and targets sectionTitles[i].
            List<TextView> sectionList = ArrayUtils.asList(sectionTitles);
            List<MaterialButton> navButtons = new ArrayList<>(CollectionSizesKt.sizeOrDefault(sectionList));
            int navIndex = 0;
            for (Object section0 : sectionList) {
                TextView section = (TextView) section0;
                // Captured in a fresh local per iteration so each button keeps its own index after
                // navIndex moves on.
                int currentNavIndex = navIndex++;
                MaterialButton navButton = createOutlinedButton(t.text("guide_nav." + currentNavIndex));
                // Each button's listener receives the views bundle, this activity and the section
                // title it belongs to.
                navButton.setOnClickListener(new EmailClickListener(views, this, section, (byte) 2));
                navButtons.add(navButton);
            }
            // A ninth button with key guide_nav.8 is appended after the eight section buttons and
            // gets an activity listener with tag 2 instead of a section.
            MaterialButton guideButton = createOutlinedButton(t.text("guide_nav.8"));
            guideButton.setOnClickListener(new ActivityClickListener(this, (byte) 2));
            List<MaterialButton> allNavButtons = new ArrayList<>(navButtons.size() + 1);
            allNavButtons.addAll(navButtons);
            allNavButtons.add(guideButton);

            views.guideTitle.setOnClickListener(new GuideClickListener(views, (byte) 0));
            // Nine buttons split into groups of three give three rows of three; if the section
            // list grew to ten entries, the last row would hold two buttons.
            List<List<MaterialButton>> navRows = CollectionUtils.chunked(allNavButtons, 3);
            int rowIndex = GuideActivity.DEFAULT_OFFSET;
            int navRowCount = navRows.size();
            int navRowIterator = GuideActivity.DEFAULT_OFFSET;
            // Manual index loop over the chunked rows; rowIndex counts rows so only rows after the
            // first get a top margin.
            while (navRowIterator < navRowCount) {
                Object row0 = navRows.get(navRowIterator++);
                List<MaterialButton> row = (List<MaterialButton>) row0;
                LinearLayout rowLayout = new LinearLayout(this);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 4 dp of space between rows, none above the first row.
                if (rowIndex > 0) rowParams.topMargin = dpToPx(4);
                rowLayout.setLayoutParams(rowParams);
                int buttonIndex = GuideActivity.DEFAULT_OFFSET;
                for (Object btn0 : row) {
                    int index = buttonIndex++;
                    MaterialButton btn = (MaterialButton) btn0;
                    // Zero width with weight 1 shares the row width equally among its buttons;
                    // this relies on createOutlinedButton clearing the minimum widths.
                    LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    // 6 dp start margin between neighbouring buttons, none before the first in a
                    // row.
                    if (index > 0) btnParams.setMarginStart(dpToPx(6));
                    rowLayout.addView(btn, btnParams);
                }
                views.navRows.addView(rowLayout);
                rowIndex++;
            }

            // Back to top
            toTop.setContentDescription(t.text("guide_to_top"));
            toTop.setOnClickListener(new GuideClickListener(views, (byte) 1));
            // The scroll listener gets the views bundle, this activity and tag 0 and is called on
            // every scroll change of the guide ScrollView.
            views.guideScroll.setOnScrollChangeListener(new ScrollVisibilityListener(views, this, (byte) 0));

            // Pillars, line, zodiac and nayin for the requested or current date and hour.
            String dateParam = getIntent().getStringExtra("date");
            // LocalDate.parse expects ISO text such as 2024-03-01 and throws
            // DateTimeParseException on anything else; a missing extra falls back to
            // BaziCalendar.today().
            LocalDate today = dateParam == null ? null : LocalDate.parse(dateParam);
            if (today == null) today = BaziCalendar.today();
            // Holds an hour index, with -1 when the extra is absent.
            int bazi = getIntent().getIntExtra("hour", -1);
            // Only 0 to 11 are taken as an index: hour 3 goes through BaziCalendar.hourToTime(3),
            // while -1 or 12 use the current time in BaziCalendar.ZONE.
            LocalTime birthTime = (bazi < 0 || bazi >= 12) ? LocalTime.now(BaziCalendar.ZONE)
                : BaziCalendar.hourToTime(bazi);
            BaziChart chart = BaziCalendar.buildChart(today, birthTime);
            // getDayOfWeek values run Monday 1 to Sunday 7, so % 7 maps Sunday to 0 and leaves
            // Monday to Saturday as 1 to 6 for the weekday label keys.
            views.dateLine.setText(t.format("date_line", today.getYear(), LabelFormatter.label("month.", today.getMonthValue(), t),
                today.getDayOfMonth(), LabelFormatter.label("weekday.", today.getDayOfWeek().getValue() % 7, t)));
            // Each pair joins a label key to one of the chart's pillars; the array order is the
            // order in which the rows appear.
            ValuePair[] pillarRows = {new ValuePair("pillar_year", chart.year),
                new ValuePair("pillar_month", chart.month), new ValuePair("pillar_day", chart.day),
                new ValuePair("pillar_hour", chart.hour)};
            for (ValuePair pillarRow : ArrayUtils.asList(pillarRows)) {
                String key = (String) pillarRow.first;
                Pillar pillar = (Pillar) pillarRow.second;
                // Inflated against the container so its layout params resolve, but added by hand
                // on the next line, so the child count already includes this item during binding.
                View item = getLayoutInflater().inflate(R.layout.item_guide_pillar, views.pillarsContainer, false);
                views.pillarsContainer.addView(item);
                int itemMissingId;
                bindItem:
                {
                    itemMissingId = R.id.divider;
                    View divider = ViewUtils.findChildViewById(item, R.id.divider);
                    if (divider == null) break bindItem;
                    itemMissingId = R.id.gloss;
                    TextView gloss = (TextView) ViewUtils.findChildViewById(item, R.id.gloss);
                    if (gloss == null) break bindItem;
                    itemMissingId = R.id.label;
                    TextView label = (TextView) ViewUtils.findChildViewById(item, R.id.label);
                    if (label == null) break bindItem;
                    itemMissingId = R.id.nayin;
                    TextView nayin = (TextView) ViewUtils.findChildViewById(item, R.id.nayin);
                    if (nayin == null) break bindItem;
                    itemMissingId = R.id.pair;
                    TextView pair = (TextView) ViewUtils.findChildViewById(item, R.id.pair);
                    if (pair == null) break bindItem;
                    // After adding, the first item sees a child count of 1 and hides its divider;
                    // the second and later items see 2 or more and show theirs, so dividers only
                    // appear between rows.
                    divider.setVisibility(views.pillarsContainer.getChildCount() > 1 ? View.VISIBLE : View.GONE);
                    label.setText(t.text(key));
                    pair.setText(t.pillarText(pillar));
                    nayin.setText(t.indexed("nayin", pillar.index));
                    // The stem index gives both polarity and element: stem 7 yields polarity 7 % 2
                    // = 1 and element 7 / 2 = 3. The branch index picks both the zodiac and the
                    // branch element label.
                    gloss.setText(t.format("guide_gloss", LabelFormatter.label("polarity.", pillar.stem % 2, t),
                        LabelFormatter.label("element.", pillar.stem / 2, t), LabelFormatter.label("zodiac.", pillar.branch, t),
                        LabelFormatter.label("branch_element.", pillar.branch, t)));
                    continue;
                }
                // Reports the missing child of the pillar item; the return ends onCreate, so the
                // zodiac line, hour line, grids and back and language listeners are not set up.
                Assertions.throwNullPointer("Missing required view with ID: ".concat(item.getResources().getResourceName(itemMissingId)));
                return;
            }
            // The zodiac shown follows the year pillar's branch, and the hour line follows the
            // hour pillar's branch plus the chart's note.
            views.zodiacLine.setText(t.format("guide_zodiac_line", LabelFormatter.label("zodiac.", chart.year.branch, t)));
            views.hourLine.setText(t.format("guide_hour_line", LabelFormatter.label("branch_hour.", chart.hour.branch, t), chart.note));

            // Solar terms — a 6-row × 2-col reading-order grid, built programmatically
            for (Object rowItem : CollectionUtils.chunked(AppServices.range(GuideActivity.DEFAULT_OFFSET, 12), 2)) {
                LinearLayout r = new LinearLayout(this);
                r.setOrientation(LinearLayout.HORIZONTAL);
                r.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Each chunk holds two term indices; cells share the row width through weight 1
                // and have 8 dp of end padding.
                for (int c : (List<Integer>) rowItem) {
                    TextView cell = new TextView(this);
                    // Keys run term.0 to term.11, placed two per row left to right.
                    cell.setText(t.text("term." + c));
                    cell.setTextColor(getColor(R.color.ink));
                    cell.setTextSize(14f);
                    cell.setPadding(0, dpToPx(4), dpToPx(8), dpToPx(4));
                    r.addView(cell, new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                views.termsGrid.addView(r);
            }

            // Heavenly stems grid
            addCellRows(views.stemsGrid, 10, new GuideCellLabels(t, (byte) 1));

            // Earthly branches grid
            addCellRows(views.branchesGrid, 12, new GuideCellLabels(t, (byte) 2));

            // The tag evaluates to 0 because DEFAULT_OFFSET is 0.
            views.backButton.setOnClickListener(new ActivityClickListener(this, (byte) (0 * DEFAULT_OFFSET)));
            views.languageToggle.setOnClickListener(new ActivityClickListener(this, (byte) 1));
            return;
        }
        Assertions.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /** Adds {@code count} rows separated by lines, each showing a glyph and its description. */
    public final void addCellRows(LinearLayout grid, int count, DateSelectListener labels) {
        // Each index becomes one row, preceded by a 1 dp separator except the first; count 10
        // gives 10 rows and 9 separators, so 19 children are added to the grid.
        for (int i : AppServices.range(DEFAULT_OFFSET, count)) {
            if (i > DEFAULT_OFFSET) {
                View line = new View(this);
                line.setBackgroundColor(getColor(R.color.line));
                line.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(1)));
                grid.addView(line);
            }
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each row holds a single inflated cell, attached to the row by hand after inflation.
            View cell = getLayoutInflater().inflate(R.layout.item_guide_cell, row, false);
            row.addView(cell);
            // As in onCreate, missingId is set before each lookup so the failure below names
            // whichever child was not found.
            int missingId = R.id.detail;
            TextView detail = (TextView) ViewUtils.findChildViewById(cell, R.id.detail);
            if (detail != null) {
                missingId = R.id.glyph;
                TextView glyph = (TextView) ViewUtils.findChildViewById(cell, R.id.glyph);
                if (glyph != null) {
                    // The label must not be null, since label.length() is called on it below.
                    String label = (String) labels.labelAt(i);
                    // The glyph shows the first character. For a five-character label, the glyph
                    // gets character 0 and the detail gets characters 1 to 4 with surrounding
                    // whitespace removed.
                    glyph.setText(StringUtils.take(label, DEFAULT_OFFSET + 1));
                    // Math.min keeps substring in range: an empty label gives substring(0), an
                    // empty detail, instead of an exception.
                    detail.setText(StringUtils.trim(label.substring(Math.min(1, label.length()))).toString());
                    // The row joins the grid only after both texts are set; a row whose cell lacks
                    // a child is never added.
                    grid.addView(row);
                    continue;
                }
            }
            // Reports the missing cell child and stops the loop, so the remaining rows are not
            // built.
            Assertions.throwNullPointer("Missing required view with ID: ".concat(cell.getResources().getResourceName(missingId)));
            return;
        }
    }

    /**
     * Works on the ScrollView's first child as the content. The target's screen y minus the
     * content's screen y gives the target's distance from the content top, whatever the current
     * scroll offset, and the view scrolls there. With content at screen y 100 and target at 700,
     * the view scrolls to 600.
     */
    public static void scrollToView(ScrollView scroll, View target) {
        View content = scroll.getChildAt(DEFAULT_OFFSET);
        // A ScrollView with no child has nothing to measure, so it is left unchanged.
        if (content == null) return;
        int[] targetPos = new int[2];
        int[] contentPos = new int[2];
        target.getLocationOnScreen(targetPos);
        content.getLocationOnScreen(contentPos);
        int targetY = targetPos[1] - contentPos[1];
        scroll.scrollTo(DEFAULT_OFFSET, targetY);
    }

    /**
     * Builds a compact outlined button with the outlined style attribute so it can shrink into a
     * shared weighted row.
     */
    public final MaterialButton createOutlinedButton(String text) {
        MaterialButton button = new MaterialButton(this, null, R.attr.materialButtonOutlinedStyle);
        button.setText(text);
        button.setAllCaps(false);
        // TextView and View keep separate minimum widths, so both are cleared to let zero-width
        // weighted layout params shrink the button.
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        // Height gets the same pair of setters, here set to 36 dp.
        button.setMinHeight(dpToPx(36));
        button.setMinimumHeight(dpToPx(36));
        // The style's vertical insets are removed so the drawn outline fills the 36 dp height.
        button.setInsetTop(0);
        button.setInsetBottom(0);
        button.setPadding(dpToPx(2), DEFAULT_OFFSET, dpToPx(2), DEFAULT_OFFSET);
        // One line only, so a long label is cut rather than wrapping and making its row taller.
        button.setMaxLines(1);
        button.setTextSize(14f);
        button.setTextColor(getColor(R.color.cinnabar));
        button.setStrokeColor(ColorStateList.valueOf(getColor(R.color.line)));
        button.setStrokeWidth(dpToPx(1));
        return button;
    }

    /**
     * The cast truncates rather than rounds: 6 dp at density 2.625 is 15.75, which becomes 15 px;
     * any dp below 1/density becomes 0.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
