/*
 * Holds one item view of a list.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
