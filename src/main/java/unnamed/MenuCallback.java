/*
 * Told when an item of a menu is selected, and when a menu's items are about to change.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onItemPreview(MenuModel menu);
}
