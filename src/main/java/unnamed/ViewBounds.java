/*
 * Copies the left and top coordinates of a ViewHost's view into public fields, replacing earlier
 * values.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {
    public int top;
    public int left;
    public final void captureFrom(ViewHost viewHost) {
        View v = viewHost.view;
        this.left = v.getLeft();
        this.top = v.getTop();
        v.getRight();
        v.getBottom();
    }
}
