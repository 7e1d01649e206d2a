/*
 * Records where a list layout anchors its children: an adapter position, a pixel coordinate on the
 * layout axis, and whether layout starts from the end. AxisHelper supplies the padded bounds and
 * the decorated edges of children. assignFromView places the anchor at a child and, when the space
 * has shrunk since lastTotalSpace, shifts the coordinate so the child stays within the padding.
 * reset marks the anchor invalid with sentinel values.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public AxisHelper helper;

    public AnchorInfo() {
        reset();
    }

    public final void assignCoordinate() {
        boolean fromEnd = this.layoutFromEnd;
        AxisHelper axisHelper = this.helper;
        this.coordinate = fromEnd ? axisHelper.getEndAfterPadding() : axisHelper.getStartAfterPadding();
    }

    public final void assignFromView(View view, int i) {
        int spaceChange;
        AxisHelper axisHelper = this.helper;
        // Integer.MIN_VALUE in lastTotalSpace means there was no earlier measurement, which is
        // treated as no change in space.
        if (Integer.MIN_VALUE == axisHelper.lastTotalSpace) {
            spaceChange = 0;
        } else {
            spaceChange = axisHelper.getTotalSpace() - axisHelper.lastTotalSpace;
        }
        if (spaceChange >= 0) {
            if (this.layoutFromEnd) {
                int end = this.helper.getDecoratedEnd(view);
                AxisHelper axisHelper2 = this.helper;
                // When the space has grown, the end coordinate moves by that growth; for example,
                // a growth of 20 with a child end of 300 gives 320.
                this.coordinate = ((Integer.MIN_VALUE == axisHelper2.lastTotalSpace ? 0 : axisHelper2.getTotalSpace() - axisHelper2.lastTotalSpace) + end);
            } else {
                this.coordinate = this.helper.getDecoratedStart(view);
            }
            this.position = i;
            return;
        }
        this.position = i;
        // The layout shrank: keep the child inside the padded area on both sides
        if (this.layoutFromEnd) {
            // This is the gap between the child's end and the old end limit. For example, an end
            // after padding of 400, a change of -50 and a child end of 420 give an old limit of
            // 450, a margin of 30 and a coordinate of 370.
            int previousEndMargin = (this.helper.getEndAfterPadding() - spaceChange) - this.helper.getDecoratedEnd(view);
            this.coordinate = this.helper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                int size = this.helper.getDecoratedMeasurement(view);
                int estimatedStart = this.coordinate - size;
                int startLimit = this.helper.getStartAfterPadding();
                // If the child would now start before the start limit, the coordinate moves back
                // toward the end, by at most the previous end margin.
                int startMargin = estimatedStart - (Math.min(this.helper.getDecoratedStart(view) - startLimit, 0) + startLimit);
                if (startMargin < 0) {
                    this.coordinate = Math.min(previousEndMargin, -startMargin) + this.coordinate;
                    return;
                }
                return;
            }
            return;
        }
        int start = this.helper.getDecoratedStart(view);
        int startMargin = start - this.helper.getStartAfterPadding();
        this.coordinate = start;
        if (startMargin > 0) {
            int estimatedEnd = this.helper.getDecoratedMeasurement(view) + start;
            int previousEndLimit = this.helper.getEndAfterPadding() - spaceChange;
            int previousEndMargin = previousEndLimit - this.helper.getDecoratedEnd(view);
            // When laying out from the start, a child that now overruns the end moves its start
            // back by the overflow, but by no more than its start margin.
            int endMargin = this.helper.getEndAfterPadding() - (Math.min(0, previousEndMargin) + estimatedEnd);
            if (endMargin < 0) {
                this.coordinate -= Math.min(startMargin, -endMargin);
            }
        }
    }

    public final void reset() {
        // A position of -1 and a coordinate of Integer.MIN_VALUE mean unset, and valid is false
        // until a caller sets it.
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
    }
}
