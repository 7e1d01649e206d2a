/*
 * Told when a menu item is clicked; true means handled.
 */
package unnamed;

import android.view.MenuItem;

public interface ItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
