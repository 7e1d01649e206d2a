/*
 * One font file a provider returned: its result code (0 = usable).
 */
package unnamed;

public class FontFileInfo {
    public int resultCode;
}
