/*
 * Builds typefaces from provider font files: the first usable file of a group is opened through
 * the content resolver and given the requested style.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.util.List;

public final class TypefaceCompatHolder {
    public static final TypefaceCompatHolder impl = new TypefaceCompatHolder();

    /** Tries the groups in order and returns the first typeface that builds, or null. */
    public Typeface createFromFontInfoWithFallback(Context context, List groups, int style) {
        for (Object group : groups) {
            Typeface typeface = createFromFontInfo(context, (FontFileInfo[]) group, style);
            if (typeface != null) {
                return typeface;
            }
        }
        return null;
    }

    public Typeface createFromFontInfo(Context context, FontFileInfo[] files, int style) {
        if (files == null) {
            return null;
        }
        for (FontFileInfo info : files) {
            if (info.resultCode != 0 || info.uri == null) {
                continue;
            }
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(info.uri, "r")) {
                if (fd != null) {
                    return Typeface.create(new Typeface.Builder(fd.getFileDescriptor()).build(), style);
                }
            } catch (Exception e) {
                // An unreadable file is skipped; the next one is tried.
            }
        }
        return null;
    }
}
