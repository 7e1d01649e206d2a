/*
 * A mutable int shared between the lunar pickers and the dialog's confirm listener.
 */
package unnamed;

public final class IntRef {
    public int value;

    public IntRef(int value) {
        this.value = value;
    }
}
