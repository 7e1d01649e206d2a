/*
 * States of a lifecycle, in order, so compareTo tells whether one state is at or past another.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
