/*
 * One font file a provider returned: its content uri and its result code (0 = usable).
 */
package unnamed;

import android.net.Uri;

public class FontFileInfo {
    public Uri uri;
    public int resultCode;
}
