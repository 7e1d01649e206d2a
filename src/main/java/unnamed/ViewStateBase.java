/*
 * Base of two kinds of state rows. ToolbarState fills the view-state fields: target, progress,
 * listeners, attached and helper. As a row of the layout solver, target is the LayoutVariable the
 * row defines, progress the row's constant, and terms maps the other variables to their
 * coefficients: target = progress + sum(coefficient * variable). replaceRow substitutes another
 * row's definition for its variable wherever this row uses it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewStateBase {
    public Object target;
    public float progress;
    public ArrayList listeners;
    public boolean attached;
    public ViewStateHelper helper;
    public final HashMap<LayoutVariable, Float> terms = new HashMap<>();

    public final void replaceRow(ViewStateBase definition, boolean removeFromDefinition) {
        if (!(definition.target instanceof LayoutVariable)) {
            return;
        }
        LayoutVariable variable = (LayoutVariable) definition.target;
        Float coefficient = this.terms.remove(variable);
        if (coefficient == null) {
            return;
        }
        variable.removeReference(this);
        float factor = coefficient.floatValue();
        this.progress += factor * definition.progress;
        for (Map.Entry<LayoutVariable, Float> entry : definition.terms.entrySet()) {
            LayoutVariable other = entry.getKey();
            Float previous = this.terms.get(other);
            float sum = (previous == null ? 0.0f : previous.floatValue()) + factor * entry.getValue().floatValue();
            if (Math.abs(sum) < 0.001f) {
                this.terms.remove(other);
                other.removeReference(this);
            } else {
                this.terms.put(other, Float.valueOf(sum));
                other.addReference(this);
            }
            if (removeFromDefinition) {
                other.removeReference(definition);
            }
        }
    }
}
