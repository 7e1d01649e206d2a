/*
 * Pads a screen's root by the gutter plus the system bars on each side, so content laid out
 * edge to edge stays clear of the bars. The byte only names the screen.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class GutterInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int gutter;

    public final byte mode;

    public GutterInsetsListener(int gutter, byte mode) {
        this.gutter = gutter;
        this.mode = mode;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(gutter + insets.getSystemWindowInsetLeft(),
                gutter + insets.getSystemWindowInsetTop(),
                gutter + insets.getSystemWindowInsetRight(),
                gutter + insets.getSystemWindowInsetBottom());
        return insets;
    }
}
