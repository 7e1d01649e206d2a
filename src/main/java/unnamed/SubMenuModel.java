/*
 * A submenu: the menu it hangs from and the item that opens it. Its root is its parent's root.
 */
package unnamed;

public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuEntry item;

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
