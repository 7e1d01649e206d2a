/*
 * Sets a view's window-insets listener and asks for the insets to be applied again.
 */
package unnamed;

import android.view.View;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
