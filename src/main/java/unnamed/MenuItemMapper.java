/*
 * Maps a platform menu item to the item a listener should see.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemMapper {
    MenuItem map(MenuItem item);
}
