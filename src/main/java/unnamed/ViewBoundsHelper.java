/*
 * Static helper that passes a view's four new edges to it in one call.
 */
package unnamed;

import android.view.View;

abstract public class ViewBoundsHelper {
    static public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
