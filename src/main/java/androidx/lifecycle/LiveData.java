/*
 * Observable value holder: activeCount counts the active observer wrappers and changingActiveState
 * guards against re-entry while that count changes. dispatchingValue(ObserverWrapper) is called when
 * a wrapper turns active; no value is held here to hand it.
 */
package androidx.lifecycle;

import unnamed.ObserverWrapper;

public class LiveData {
    public int activeCount;
    public boolean changingActiveState;

    public void dispatchingValue(ObserverWrapper wrapper) {
    }
}
