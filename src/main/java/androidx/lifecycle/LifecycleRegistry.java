/*
 * Lifecycle registry: holds the current state (INITIALIZED at first) and the observers added
 * through addObserver. setState moves the state and tells every observer that implements Observer.
 */
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LifecycleState;

public final class LifecycleRegistry {

    /** Told of each state change. Observers of other types are kept but not called. */
    public interface Observer {
        void onStateChanged(LifecycleState state);
    }

    public LifecycleState state = LifecycleState.INITIALIZED;

    // Copy-on-write, so an observer may remove itself while the state change is delivered.
    public final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void remove(Object observer) {
        observers.remove(observer);
    }

    public void setState(LifecycleState state) {
        this.state = state;
        for (Object observer : observers) {
            if (observer instanceof Observer) {
                ((Observer) observer).onStateChanged(state);
            }
        }
    }
}
