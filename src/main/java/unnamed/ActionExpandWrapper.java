/*
 * Relays menu item expand and collapse callbacks to a wrapped listener. Each item is first run
 * through the mapper, so the listener only ever sees the mapped item, and the listener's boolean
 * answer is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandWrapper implements MenuItem.OnActionExpandListener {

    public final MenuItemMapper mapper;

    public final MenuItem.OnActionExpandListener listener;

    public ActionExpandWrapper(MenuItemMapper mapper, MenuItem.OnActionExpandListener listener) {
        this.mapper = mapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        return this.listener.onMenuItemActionCollapse(this.mapper.map(item));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return this.listener.onMenuItemActionExpand(this.mapper.map(item));
    }
}
