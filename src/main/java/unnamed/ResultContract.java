/*
 * How a launch input becomes an Intent and a returned result becomes the callback's value. Mode 1
 * is "start an activity for result": the input is the Intent itself, and the result is
 * ValuePair(Integer resultCode, Intent data).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ResultContract {
    public final byte mode;

    public ResultContract(byte mode) {
        this.mode = mode;
    }

    public final Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public final Object parseResult(int resultCode, Intent data) {
        return new ValuePair(resultCode, data);
    }

    @Override
    public String toString() {
        return "ResultContract(mode=" + mode + ")";
    }
}
