/*
 * Holds one variable's bookkeeping: its value and flags, two indices, a priority, two nine-float
 * arrays, and the ViewStateBase objects that refer to it. The references form a duplicate-free
 * list in an array that grows on demand. reset returns the object to a fresh state so it can be
 * reused.
 */
package unnamed;

import java.util.Arrays;

public final class LayoutVariable {

    public boolean resolved;

    public float value;

    public int primaryIndex = -1;

    public int secondaryIndex = -1;

    public int state = 0;

    public boolean inited = false;

    public final float[] startMatrix = new float[9];

    public final float[] matrix = new float[9];

    /**
     * Only the first referenceCount slots are live; the array doubles when it is full, so 16
     * becomes 32.
     */
    public ViewStateBase[] references = new ViewStateBase[16];

    public int referenceCount = 0;

    public int usageCount = 0;

    public int priority;

    public LayoutVariable(int i) {
        this.priority = i;
    }

    /**
     * A linear scan makes adding the same view state twice a no-op.
     */
    public final void addReference(ViewStateBase viewState) {
        int i = 0;
        int i2;
        ViewStateBase[] refs;
        while (true) {
            i2 = this.referenceCount;
            refs = this.references;
            if (i >= i2) {
                break;
            }
            if (refs[i] == viewState) {
                return;
            }
            i++;
        }
        if (i2 >= refs.length) {
            refs = Arrays.copyOf(refs, refs.length << 1);
            this.references = refs;
        }
        int i3 = this.referenceCount;
        refs[i3] = viewState;
        this.referenceCount = i3 + 1;
    }

    /**
     * Later entries shift left, which keeps the order. A view state that is not in the list leaves
     * it unchanged.
     */
    public final void removeReference(ViewStateBase viewState) {
        int i2 = this.referenceCount;
        int i3 = 0;
        while (i3 < i2) {
            if (this.references[i3] != viewState) {
                i3++;
            } else {
                while (i3 < i2 - 1) {
                    ViewStateBase[] refs = this.references;
                    int i4 = i3 + 1;
                    refs[i3] = refs[i4];
                    i3 = i4;
                }
                this.referenceCount--;
                return;
            }
        }
    }

    public final void reset() {
        // Priority returns to 5 rather than to the value given to the constructor.
        this.priority = 5;
        this.state = 0;
        this.primaryIndex = -1;
        this.secondaryIndex = -1;
        this.value = 0.0f;
        this.inited = false;
        int i = this.referenceCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.references[i2] = null;
        }
        this.referenceCount = 0;
        this.usageCount = 0;
        this.resolved = false;
        Arrays.fill(this.matrix, 0.0f);
    }

    /**
     * Each referencing view state gets replaceRow with false, and then the list is emptied.
     */
    public final void removeFromAll(ViewStateBase viewState) {
        int i = this.referenceCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.references[i2].replaceRow(viewState, false);
        }
        this.referenceCount = 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.primaryIndex);
    }
}
