/*
 * Popup that shows a menu and its open submenus side by side; the handler runs the delayed
 * hover actions.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<ShownMenuInfo> showingMenus = new ArrayList<>();
}
