/*
 * Action-menu presenter: the menu it shows and the callback told of menu closes and submenus.
 */
package unnamed;

public class MenuPresenterImpl {
    public MenuPresenterCallback callback;
    public MenuModel menu;
}
