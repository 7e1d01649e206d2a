/*
 * Contributes menu handling to a host; true from handleItemSelected means the item was handled.
 */
package unnamed;

public interface MenuProvider {
    boolean handleItemSelected();
}
