/*
 * A mutable boolean shared between the lunar pickers and the dialog's confirm listener.
 */
package unnamed;

public final class BoolRef {
    public boolean value;

    public BoolRef(boolean value) {
        this.value = value;
    }
}
