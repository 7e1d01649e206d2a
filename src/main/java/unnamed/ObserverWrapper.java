/*
 * Tracks one observer's active flag for a shared liveData object and keeps liveData.activeCount in
 * step, adding one when the wrapper turns active and subtracting one when it turns inactive. version
 * starts at -1; shouldBeActive and detach are hooks with default bodies.
 */
package unnamed;

public abstract class ObserverWrapper {

    public final ProfileRepository observer;

    public boolean active;

    public int version;

    public final androidx.lifecycle.LiveData liveData;


    public ObserverWrapper(androidx.lifecycle.LiveData liveData, ProfileRepository observer) {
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
        // untouched. On activation the wrapper passes itself to liveData.dispatchingValue.
        if (newActive != active) {
            active = newActive;
            int previousActiveCount = liveData.activeCount;
            int change = newActive ? 1 : -1;
            liveData.activeCount += change;
            if (!liveData.changingActiveState) {
                // Flag the count as changing until it settles
                liveData.changingActiveState = true;
                try {
                    while (true) {
                        int currentActiveCount = liveData.activeCount;
                        if (previousActiveCount == currentActiveCount) {
                            break;
                        }

                        previousActiveCount = currentActiveCount;
                    }
                } finally {
                    liveData.changingActiveState = false;
                }
            }

            if (active) {
                liveData.dispatchingValue(this);
            }
        }
    }
}
