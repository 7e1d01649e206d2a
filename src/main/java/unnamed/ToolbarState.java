/*
 * Sets the inherited view-state fields to a detached, empty default with no target and zero
 * progress, then creates a helper bound to this instance and the owner.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Starts with no target, zero progress, no listeners, detached, and a helper bound to the owner.
 */
public final class ToolbarState extends ViewStateBase {

    public ToolbarState(StateOwner owner) {
        this.target = null;
        this.progress = 0.0F;
        this.listeners = new ArrayList();
        this.attached = false;
        this.helper = new ViewStateHelper(this, owner);
    }
}
