/*
 * Source of accessibility nodes for virtual views: a header node, an item node, and actions.
 */
package unnamed;

import android.os.Bundle;

public interface NodeProviderBase {
    NodeInfoWrapper getHeaderAt(int index);

    NodeInfoWrapper getItemAt(int index);

    boolean handleCommand(int virtualViewId, int action, Bundle arguments);
}
