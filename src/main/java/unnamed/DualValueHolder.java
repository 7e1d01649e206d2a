/*
 * Holds two int readings and derives highValue and highScore from them; reversed swaps which
 * reading feeds which field.
 */
package unnamed;

public final class DualValueHolder {
    public boolean reversed;
    public int highValue;
    public int highScore;
    public boolean hasValue;
    public int value2;
    public int value1;
    public int highCount;
    public int lowCount;

    public final void setValues(int value1, int value2) {
        this.value1 = value1;
        this.value2 = value2;
        this.hasValue = true;
        // An argument equal to Integer.MIN_VALUE leaves its derived field unchanged. For example,
        // unreversed setValues(4, MIN_VALUE) updates highValue only.
        if (this.reversed) {
            if (value2 != Integer.MIN_VALUE) this.highValue = value2;
            if (value1 != Integer.MIN_VALUE) this.highScore = value1;
        } else {
            if (value1 != Integer.MIN_VALUE) this.highValue = value1;
            if (value2 != Integer.MIN_VALUE) this.highScore = value2;
        }
    }
}
