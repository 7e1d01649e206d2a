/*
 * Receives the start and end of dragging an item over a drop target.
 */
package unnamed;

public interface DragCallback {
    void onDragStart(ItemHolder item, DropTarget target);

    void onDragEnd(ItemHolder item, DropTarget target);
}
