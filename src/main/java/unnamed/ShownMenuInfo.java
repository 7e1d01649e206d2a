/*
 * A menu that a cascading popup is showing.
 */
package unnamed;

public class ShownMenuInfo {
    public MenuModel menu;
}
