/*
 * Tracks one observer's active flag for a shared liveData object and keeps liveData.c in step,
 * adding one when the wrapper turns active and subtracting one when it turns inactive. version
 * starts at -1; shouldBeActive and detach are hooks with default bodies.
 */
package unnamed;

public abstract class ObserverWrapper {

    public final ProfileRepository observer;

    public boolean active;

    public int version;

    public final androidx.lifecycle.b liveData;


    public ObserverWrapper(androidx.lifecycle.b liveData, ProfileRepository observer) {
        this.liveData = liveData;
        this.version = -1;
        this.observer = observer;
    }

    public boolean shouldBeActive() {
        return true;
    }

    public void detach() {
    }

    public final void activeStateChanged(boolean newActive) {

        // Only a real change counts, so repeated calls with the same value leave the counter
        // untouched. On activation the wrapper passes itself to liveData.c.
        if (newActive != active) {
            active = newActive;
            int previousActiveCount = liveData.c;
            int change = newActive ? 1 : -1;
            liveData.c += change;
            if (!liveData.d) {
                // Flag the count as changing until it settles
                liveData.d = true;
                try {
                    while (true) {
                        int currentActiveCount = liveData.c;
                        if (previousActiveCount == currentActiveCount) {
                            break;
                        }

                        previousActiveCount = currentActiveCount;
                    }
                } finally {
                    liveData.d = false;
                }
            }

            if (active) {
                liveData.c(this);
            }
        }
    }
}
