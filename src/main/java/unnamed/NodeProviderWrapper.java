/*
 * Platform accessibility node provider of a ProfileRepository. The repository has no virtual
 * views (no nodes, no actions), so the platform provider's defaults answer for it.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public final class NodeProviderWrapper extends AccessibilityNodeProvider {
    public NodeProviderWrapper(ProfileRepository source) {
    }
}
