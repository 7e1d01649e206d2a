/*
 * Something that owns a lifecycle.
 */
package unnamed;

public interface LifecycleHost {
    androidx.lifecycle.LifecycleRegistry getLifecycle();
}
