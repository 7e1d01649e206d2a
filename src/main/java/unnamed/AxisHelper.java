/*
 * Measures one axis of a LayoutManager's list: orientation 0 is horizontal and 1 vertical. It
 * gives the padded start and end of the list, the space between them, and a child's start, end
 * and size along the axis including its margins. lastTotalSpace is the space of the previous
 * layout pass, Integer.MIN_VALUE while none has been recorded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AxisHelper {
    public final LayoutManager layoutManager;
    public final byte orientation;
    public int lastTotalSpace = Integer.MIN_VALUE;

    public AxisHelper(LayoutManager layoutManager, byte orientation) {
        this.layoutManager = layoutManager;
        this.orientation = orientation;
    }

    public final int getStartAfterPadding() {
        RecyclerView list = this.layoutManager.recyclerView;
        if (list == null) {
            return 0;
        }
        return this.orientation == 0 ? list.getPaddingLeft() : list.getPaddingTop();
    }

    public final int getEndAfterPadding() {
        RecyclerView list = this.layoutManager.recyclerView;
        if (list == null) {
            return 0;
        }
        return this.orientation == 0
                ? list.getWidth() - list.getPaddingRight()
                : list.getHeight() - list.getPaddingBottom();
    }

    public final int getTotalSpace() {
        return getEndAfterPadding() - getStartAfterPadding();
    }

    public final int getDecoratedStart(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int margin = 0;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margin = this.orientation == 0 ? margins.leftMargin : margins.topMargin;
        }
        return (this.orientation == 0 ? view.getLeft() : view.getTop()) - margin;
    }

    public final int getDecoratedEnd(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int margin = 0;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margin = this.orientation == 0 ? margins.rightMargin : margins.bottomMargin;
        }
        return (this.orientation == 0 ? view.getRight() : view.getBottom()) + margin;
    }

    public final int getDecoratedMeasurement(View view) {
        return getDecoratedEnd(view) - getDecoratedStart(view);
    }
}
