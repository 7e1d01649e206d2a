/*
 * Views of the comparison screen, and (through inflateRow) the cells of one estimate-table row,
 * where the same fields name the row's cells: conclusionLines the hour cell; leftPillars,
 * readingLine, rightPillars, scoreLine and birthToggle the five group counts; countCard a spare
 * cell that stays hidden; root the row itself. Fields are plain Views; callers cast them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tianzuozhihe.app.R;

public final class CompareBinding {
    public final View backButton;
    public final View birthToggle;
    public final View compareTitle;
    public final View conclusionLabel;
    public final View conclusionLines;
    public final View countCard;
    public final View estimateList;
    public final View estimateTitle;
    public final View languageToggle;
    public final View leftName;
    public final View leftPillars;
    public final View rankRemark;
    public final View readingLine;
    public final View rightName;
    public final View rightPillars;
    public final View root;
    public final View scoreLine;
    public final View signLine;

    public CompareBinding(View backButton, View birthToggle, View compareTitle, View conclusionLabel, View conclusionLines,
            View countCard, View estimateList, View estimateTitle, View languageToggle, View leftName, View leftPillars,
            View rankRemark, View readingLine, View rightName, View rightPillars, View root, View scoreLine, View signLine) {
        this.backButton = backButton;
        this.birthToggle = birthToggle;
        this.compareTitle = compareTitle;
        this.conclusionLabel = conclusionLabel;
        this.conclusionLines = conclusionLines;
        this.countCard = countCard;
        this.estimateList = estimateList;
        this.estimateTitle = estimateTitle;
        this.languageToggle = languageToggle;
        this.leftName = leftName;
        this.leftPillars = leftPillars;
        this.rankRemark = rankRemark;
        this.readingLine = readingLine;
        this.rightName = rightName;
        this.rightPillars = rightPillars;
        this.root = root;
        this.scoreLine = scoreLine;
        this.signLine = signLine;
    }

    /** Inflates one item_estimate row, appends it to parent and binds its cells. */
    public static CompareBinding inflateRow(LayoutInflater inflater, LinearLayout parent) {
        View row = inflater.inflate(R.layout.item_estimate, parent, false);
        parent.addView(row);
        int[] ids = {R.id.estimateHour, R.id.estimateCount0, R.id.estimateCount1, R.id.estimateCount2,
                R.id.estimateCount3, R.id.estimateCount4, R.id.estimateExtra};
        View[] cells = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            cells[i] = ViewUtils.findChildViewById(row, ids[i]);
            if (cells[i] == null) {
                Assertions.throwNullPointer("Missing required view with ID: ".concat(row.getResources().getResourceName(ids[i])));
                throw null;
            }
        }
        return new CompareBinding(null, cells[5], null, null, cells[0], cells[6], null, null, null, null, cells[1], null,
                cells[2], null, cells[3], row, cells[4], null);
    }
}
