/*
 * Answer of a font provider query: one FontFileInfo[] group per requested font, or failed.
 */
package unnamed;

import java.util.List;

public final class FontQueryResult {
    public List fonts;
    public boolean failed;
}
