/*
 * Told when a menu closes (or changes mode) and when a submenu is opened; true from
 * onSubMenuSelected means the submenu was handled.
 */
package unnamed;

public interface MenuPresenterCallback {
    void onMenuModeChange(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel subMenu);
}
