/*
 * Small view helpers for the time input.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
