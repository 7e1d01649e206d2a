/*
 * Models one attachment point of a LayoutWidget that can be linked to another anchor with a margin
 * and an alternate margin. Linking goes through connectInternal, which checks compatibility with
 * isConnectionAllowed, stores the target and adds this anchor to the target's dependents set, so
 * both ends record the link; reset removes it from both ends again. getMargin chooses between the
 * two margins from the visibility of the owner and target widgets. ensureSolverVariable creates or
 * clears the one LayoutVariable each anchor holds.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public ConstraintAnchor target;
    public LayoutVariable solverVariable;
    /**
     * Anchors that currently target this one. The set is created on the first incoming link, and
     * connectInternal and reset keep it in step with each anchor's target field.
     */
    public HashSet dependents = null;
    public int margin = 0;
    /**
     * -1 means no alternate margin is set; connect and reset both restore this value.
     */
    public int goneMargin = -1;
    public final LayoutWidget owner;
    public final int type;

    public ConstraintAnchor(LayoutWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public final void connect(ConstraintAnchor anchor, int margin) {
        connectInternal(anchor, margin, -1, false);
    }

    /**
     * A null anchor clears the link and still reports success. When force is true the
     * compatibility check is skipped entirely. A margin of zero or below is stored as 0, while
     * goneMargin is stored as given.
     */
    public final boolean connectInternal(ConstraintAnchor anchor, int margin, int goneMargin, boolean force) {
        if (anchor == null) {
            reset();
            return true;
        }
        if (!force && !isConnectionAllowed(anchor)) {
            return false;
        }
        this.target = anchor;
        if (anchor.dependents == null) {
            anchor.dependents = new HashSet();
        }
        this.target.dependents.add(this);
        if (margin > 0) {
            this.margin = margin;
        } else {
            this.margin = 0;
        }
        this.goneMargin = goneMargin;
        return true;
    }

    public final int getMargin() {
        LayoutWidget widget = this.owner;
        // An owner with visibility 8 contributes no margin at all, whichever margin is set. For
        // example, with margin 16 and goneMargin 4, the result is 4 while the target's widget has
        // visibility 8 and 16 otherwise.
        if (widget.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        // The gone margin applies only while the target's widget has visibility 8
        if (i <= -1 || this.target == null || this.target.owner.visibility != 8) {
            return this.margin;
        }
        return i;
    }

    /**
     * Maps this anchor's type index to the opposite anchor on the same widget: index 1 gives
     * rightAnchor, 3 gives leftAnchor, 2 gives bottomAnchor and 4 gives topAnchor. The other known
     * indexes return null, and an unknown index throws.
     */
    public final ConstraintAnchor getOwnerAnchor() {
        LayoutWidget widget;
        LayoutWidget widget2;
        LayoutWidget widget3;
        LayoutWidget widget4;
        int i = this.type;
        switch (AnchorTypes.toIndex(i)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                widget = this.owner;
                return widget.rightAnchor;
            case 2:
                widget2 = this.owner;
                return widget2.bottomAnchor;
            case 3:
                widget3 = this.owner;
                return widget3.leftAnchor;
            case 4:
                widget4 = this.owner;
                return widget4.topAnchor;
            default:
                throw new AssertionError(AnchorTypes.toName(i));
        }
    }

    /**
     * True as soon as any dependent's opposite anchor on its own widget is connected itself; false
     * when there are no dependents.
     */
    public final boolean hasResolvedDependents() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((ConstraintAnchor) it.next()).getOwnerAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Two anchors of the same type always match, except type 6, which also needs hasBaseline on
     * both widgets. For different types the switch runs on this anchor's index but compares the
     * raw target type. Indexes 1 and 3 accept targets 2 or 4, plus 8 on a GuidelineWidget. Indexes
     * 2 and 4 accept 3 or 5, plus 9 on a GuidelineWidget. Index 6 accepts anything except 6, 8 and
     * 9.
     */
    public final boolean isConnectionAllowed(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        LayoutWidget widget = anchor.owner;
        int targetType = anchor.type;
        int ownType = this.type;
        if (targetType == ownType) {
            if (ownType == 6 && (!widget.hasBaseline || !this.owner.hasBaseline)) {
                return false;
            }
        } else {
            switch (AnchorTypes.toIndex(ownType)) {
                case 0:
                case 5:
                case 7:
                case 8:
                    return false;
                case 1:
                case 3:
                    boolean horizontalTarget = targetType == 2 || targetType == 4;
                    if (!(widget instanceof GuidelineWidget)) {
                        return horizontalTarget;
                    }
                    if (horizontalTarget || targetType == 8) {
                        break;
                    }
                    return false;
                case 2:
                case 4:
                    boolean verticalTarget = targetType == 3 || targetType == 5;
                    if (!(widget instanceof GuidelineWidget)) {
                        return verticalTarget;
                    }
                    if (verticalTarget || targetType == 9) {
                        break;
                    }
                    return false;
                case 6:
                    if (targetType == 6 || targetType == 8 || targetType == 9) {
                        return false;
                    }
                    break;
                default:
                    throw new AssertionError(AnchorTypes.toName(ownType));
            }
        }
        return true;
    }

    /**
     * Removes this anchor from the old target's dependents before the target field is cleared, so
     * hasResolvedDependents on that target no longer counts it.
     */
    public final void reset() {
        HashSet hashSet;
        ConstraintAnchor previous = this.target;
        if (previous != null && (hashSet = previous.dependents) != null) {
            hashSet.remove(this);
        }
        this.target = null;
        this.margin = 0;
        this.goneMargin = -1;
    }

    /**
     * Resets an existing variable instead of replacing it, so holders of the old reference keep
     * using the same object.
     */
    public final void ensureSolverVariable() {
        LayoutVariable layoutVariable = this.solverVariable;
        if (layoutVariable == null) {
            this.solverVariable = new LayoutVariable(1);
        } else {
            layoutVariable.reset();
        }
    }

    @Override
    public final String toString() {
        // Gives text of the form owner debugName, a colon, then the type name.
        return this.owner.debugName + ":" + AnchorTypes.toName(this.type);
    }
}
