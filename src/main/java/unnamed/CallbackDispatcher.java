/*
 * Copies a list of load callbacks when built and, when run, walks the copy in order, calling
 * onLoaded on each only when mode is 1; the throwable given to the constructor is not kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers the load result to every registered callback; mode 1 means success.
 */
public final class CallbackDispatcher implements Runnable {
    public final byte mode;
    public final ArrayList callbacks;

    public CallbackDispatcher(List callbacks, int mode, Throwable throwable) {
        ViewUtils.checkNotNull(callbacks, "initCallbacks cannot be null");
        // The copy is taken after the null check, so later changes to the caller's list do not
        // affect which callbacks run.
        this.callbacks = new ArrayList(callbacks);
        // The int is narrowed to a byte, so only values in byte range keep their meaning.
        this.mode = (byte)mode;
    }

    @Override
    public final void run() {
        ArrayList list = this.callbacks;
        int size = list.size();
        int index = 0;
        if (this.mode != 1) {
            // Other modes only check each entry for null.
            while(index < size) {
                ((LoadCallback)list.get(index)).getClass();
                ++index;
            }
        } else {
            while(index < size) {
                ((LoadCallback)list.get(index)).onLoaded();
                ++index;
            }
        }
    }
}
