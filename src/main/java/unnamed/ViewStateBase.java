/*
 * Base of two kinds of state rows. ToolbarState fills the view-state fields: target, progress,
 * listeners, attached and helper. As a row of the layout solver, target is the LayoutVariable the
 * row defines and progress the row's constant. No row here holds terms in other variables, so
 * replaceRow, which substitutes another row's definition wherever this row uses its variable,
 * finds nothing to substitute.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ViewStateBase {
    public Object target;
    public float progress;
    public ArrayList listeners;
    public boolean attached;
    public ViewStateHelper helper;

    public final void replaceRow(ViewStateBase definition, boolean removeFromDefinition) {
    }
}
