/*
 * Queries downloadable-font providers. The app ships with no font provider, so every query comes
 * back failed with no groups.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class FontQueryProvider {
    private FontQueryProvider() {
    }

    public static FontQueryResult query(Context context, List entries) throws PackageManager.NameNotFoundException {
        FontQueryResult result = new FontQueryResult();
        result.fonts = new ArrayList();
        result.failed = true;
        return result;
    }
}
