/*
 * Holds an owner, an active flag that starts false, and a listener list; CopyOnWriteArrayList lets
 * the list be iterated while listeners are added or removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {
    public RegistryDelegate delegate;
    public final FragmentHost owner;
    public boolean active;
    public final CopyOnWriteArrayList listeners;

    public ObserverRegistry(FragmentHost owner) {
        this.owner = owner;
        this.active = false;
        this.listeners = new CopyOnWriteArrayList();
    }
}
