/*
 * Hook an ObserverRegistry runs when its active flag changes.
 */
package unnamed;

public interface RegistryDelegate {
    void onEnabledChanged();
}
