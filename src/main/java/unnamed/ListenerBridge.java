/*
 * Hands the date picker's positive choice on to an ActivityCallback (mode 1).
 */
package unnamed;

public final class ListenerBridge implements DatePickerDialog.PositiveListener {
    public final Object target;
    public final byte mode;

    public ListenerBridge(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        ((ActivityCallback) target).invoke(selection);
    }
}
