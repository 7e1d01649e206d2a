/*
 * A guideline in the layout solver: its anchors may also be taken by centre anchors (CENTER_X for
 * left and right, CENTER_Y for top and bottom).
 */
package unnamed;

public class GuidelineWidget extends LayoutWidget {
}
