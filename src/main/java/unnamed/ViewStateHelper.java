/*
 * Binds a view-state row to the owner it belongs to.
 */
package unnamed;

public final class ViewStateHelper {
    public final ViewStateBase row;
    public final StateOwner owner;

    public ViewStateHelper(ViewStateBase row, StateOwner owner) {
        this.row = row;
        this.owner = owner;
    }
}
