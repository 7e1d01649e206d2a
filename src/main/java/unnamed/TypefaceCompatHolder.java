/*
 * Builds typefaces from provider font files. The app ships no font provider (FontQueryProvider
 * fails every query), so no font file ever reaches these and they build nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

public final class TypefaceCompatHolder {
    public static final TypefaceCompatHolder impl = new TypefaceCompatHolder();

    public Typeface createFromFontInfoWithFallback(Context context, List groups, int style) {
        return null;
    }

    public Typeface createFromFontInfo(Context context, FontFileInfo[] files, int style) {
        return null;
    }
}
