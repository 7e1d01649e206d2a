/*
 * Passes menu clicks of an action menu to its toolbar's menu providers; the first that handles
 * the item wins.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class MenuClickBridge implements ItemClickListener {
    public Toolbar owner;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        for (MenuProviderEntry entry : owner.menuHelper.providers) {
            if (entry.provider.handleItemSelected()) {
                return true;
            }
        }
        return false;
    }

    /** The toolbar's menu has nothing to refresh when the items change. */
    public void onMenuChanged(MenuModel menu) {
    }
}
