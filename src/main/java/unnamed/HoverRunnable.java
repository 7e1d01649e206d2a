/*
 * Runs after the pointer has rested on a menu item: the menu shown after the hovered one, if
 * any, is closed. No submenu is opened, since the app's menus have none.
 */
package unnamed;

public final class HoverRunnable implements Runnable {
    public final ProfileRepository owner;
    public final ShownMenuInfo next;
    public final MenuEntry item;
    public final MenuModel menu;

    public HoverRunnable(ProfileRepository owner, ShownMenuInfo next, MenuEntry item, MenuModel menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
