/*
 * Static helpers shared by the screens: the AES keys of the bundled rules and content database,
 * closing a resource without hiding an earlier failure, the nickname text of an alias, the build
 * line of the about screen, and edge-to-edge windows. Also stands as the type of the emoji load
 * callback (MetadataLoader), which the app never supplies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.List;

public final class ActivityHelper {
    /** AES-128 key and IV of assets/rules.bin (AES/CBC/PKCS5Padding); src/main/content/build.sh holds the same hex. */
    public static final byte[] rulesKey = {(byte) 0x3c, (byte) 0x9e, (byte) 0x7a, (byte) 0x15, (byte) 0xd2, (byte) 0xb8,
            (byte) 0x4f, (byte) 0x60, (byte) 0xa1, (byte) 0xe3, (byte) 0xc5, (byte) 0xd7, (byte) 0xf9, (byte) 0xb2,
            (byte) 0x04, (byte) 0x86};
    public static final byte[] rulesIv = {(byte) 0xa0, (byte) 0xb1, (byte) 0xc2, (byte) 0xd3, (byte) 0xe4, (byte) 0xf5,
            (byte) 0x06, (byte) 0x17, (byte) 0x28, (byte) 0x39, (byte) 0x4a, (byte) 0x5b, (byte) 0x6c, (byte) 0x7d,
            (byte) 0x8e, (byte) 0x9f};
    /** AES-128 key and IV of assets/ganzhi.db.enc. */
    public static final byte[] databaseKey = {(byte) 0x6b, (byte) 0x3f, (byte) 0x1a, (byte) 0x9c, (byte) 0x2e, (byte) 0x7d,
            (byte) 0x40, (byte) 0x58, (byte) 0xb1, (byte) 0xc3, (byte) 0xe9, (byte) 0xf0, (byte) 0x7a, (byte) 0x2d,
            (byte) 0x6c, (byte) 0x41};
    public static final byte[] databaseIv = {(byte) 0x0f, (byte) 0x1e, (byte) 0x2d, (byte) 0x3c, (byte) 0x4b, (byte) 0x5a,
            (byte) 0x69, (byte) 0x78, (byte) 0x87, (byte) 0x96, (byte) 0xa5, (byte) 0xb4, (byte) 0xc3, (byte) 0xd2,
            (byte) 0xe1, (byte) 0xf0};

    private ActivityHelper() {
    }

    /**
     * Closes the resource. With a cause (the failure that ends the block), a failure of close is
     * added to the cause as suppressed instead of replacing it; the caller rethrows the cause.
     */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw ActivityHelper.<RuntimeException>passOn(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Throws e unchanged, checked or not; the return type lets callers write throw passOn(e). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T passOn(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * The nickname for a stored alias "adjective:noun" (indices 0 to 11, clamped like the alias
     * dialog): alias_adj.a followed by alias_noun.n, with a space in English. A blank alias, or
     * one whose parts are not both numbers, gives null.
     */
    public static String resolveAlias(String alias, CopyProvider copy) {
        if (StringUtils.isBlank(alias)) {
            return null;
        }
        List<String> parts = StringUtils.split(alias, new String[]{":"});
        if (parts.size() != 2) {
            return null;
        }
        Integer adjective = NumberParser.parse(parts.get(0));
        Integer noun = NumberParser.parse(parts.get(1));
        if (adjective == null || noun == null) {
            return null;
        }
        String first = LabelFormatter.label("alias_adj.", AppServices.clamp(adjective, 0, 11), copy);
        String second = LabelFormatter.label("alias_noun.", AppServices.clamp(noun, 0, 11), copy);
        return LabelFormatter.join(first, "en".equals(copy.language) ? " " : "", second);
    }

    /** The about screen's build line, e.g. "1.0 (1)": version name and version code. */
    public static String buildInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Lets the content draw behind transparent system bars; the screens pad for the insets. */
    public static void enableEdgeToEdge(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
