/*
 * Platform accessibility node provider backed by a NodeProviderBase: nodes come from getItemAt,
 * the focused node from getHeaderAt, and actions go to handleCommand.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public final class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final NodeProviderBase source;

    public NodeProviderWrapper(ProfileRepository source) {
        this.source = source;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper node = source.getItemAt(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper node = source.getHeaderAt(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return source.handleCommand(virtualViewId, action, arguments);
    }
}
