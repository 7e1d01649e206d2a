/*
 * Observable value holder: c counts the active observer wrappers and d guards against re-entry
 * while that count changes. c(ObserverWrapper) is called when a wrapper turns active; no value
 * is held here to hand it.
 */
package androidx.lifecycle;

import unnamed.ObserverWrapper;

public class b {
    public int c;
    public boolean d;

    public void c(ObserverWrapper wrapper) {
    }
}
