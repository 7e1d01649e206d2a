/*
 * Receives the start and end of dragging over an item of a menu.
 */
package unnamed;

public interface DragCallback {
    void onDragStart(MenuModel menu, MenuEntry item);

    void onDragEnd(MenuModel menu, MenuEntry item);
}
