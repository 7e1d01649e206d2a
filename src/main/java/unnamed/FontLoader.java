/*
 * Resolves a list of font entries plus a style to a Typeface, checking a shared 16-entry LRU cache
 * first under a key built from the entry uris and style. On a miss it queries FontQueryProvider,
 * folds the per-file result codes of the first group into one status, and builds the typeface
 * through TypefaceCompatHolder.impl. It uses the fallback builder over all groups only when
 * several groups came back on API 29 or later. A built typeface is cached before it is returned,
 * and every failure becomes a FontResult holding a non-zero status.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Loads typefaces for font requests, caching the results in memory.
 */
public abstract class FontLoader {

    // Shared memory cache of fully loaded typefaces keyed by entry list plus style.
    public static final LruFontCache memoryCache = new LruFontCache(16);
    // Single-thread executor whose thread times out after 10 seconds idle.
    public static final ThreadPoolExecutor executor;
    public static final RequestCallbackMap requestCallbacks;
    // Shared lock object.
    public static final Object lock;

    static {
        // With core size 0, maximum 1 and an unbounded deque, tasks queue up and at most one
        // worker thread runs them in submission order.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), new NamedThreadFactory("FontLoader"));
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        requestCallbacks = new RequestCallbackMap(0);
    }

    /**
     * Builds the stable cache key for the requested font combination and style.
     */
    public static String buildCacheKey(List list, int style) {
        // Example: entries with uris a and b and style 1 give the key a-1;b-1, so the same list
        // with another style gets a different key.
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < list.size(); i = i + 1) {
            builder.append(((FontEntry)(list.get(i))).uri);
            builder.append("-");
            builder.append(style);
            // The separator goes only between entries, never after the last one.
            if (i < list.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * Loads the typeface synchronously, using the memory cache when possible.
     * The result holds either the typeface or a non-zero status code.
     */
    public static FontResult loadFontSync(String key, Context context, List list, int style) {
        FontQueryResult loadResult;
        int result;
        LruFontCache cache = memoryCache;
        // Every return below passes through the outer finally, which closes this trace section.
        ViewUtils.beginSection("getFontSync");

        try {
            Typeface typeface = (Typeface) cache.get(key);
            // A cache hit returns at once and skips the provider query entirely.
            if (typeface != null) {
                return new FontResult(typeface);
            }

            try {
                loadResult = FontQueryProvider.query(context, list);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing provider package is reported as status -1.
                return new FontResult(-1);
            }

            List data = loadResult.fonts;
            if (!loadResult.failed) {
                // Only the first group is checked. A null or empty group gives 1, and otherwise
                // the first non-zero file code wins with negatives collapsed to -3. For example,
                // codes {0, 2} give 2 and {0, -5} give -3.
                FontFileInfo[] files = (FontFileInfo[]) data.get(0);
                if (files != null && files.length != 0) {
                    FontFileInfo[] entries = files;
                    int fileCount = files.length;
                    int index = 0;

                    scan: {
                        while(index < fileCount) {
                            FontFileInfo info = entries[index];
                            int status = info.resultCode;
                            if (status != 0) {
                                if (status < 0) {
                                    result = -3;
                                } else {
                                    result = status;
                                }
                                break scan;
                            }

                            index = index + 1;
                        }

                        // Reached only when every file code is 0, because the labelled break skips
                        // this assignment.
                        result = 0;
                    }
                } else {
                    result = 1;
                }
            } else {
                // This branch runs only when failed is true, so it always yields -2.
                result = loadResult.failed ? -2 : -3;
            }

            if (result != 0) {
                return new FontResult(result);
            }

            // When neither condition holds, only the first group is passed to the builder, even if
            // more groups were returned.
            if (data.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                ViewUtils.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typeface = TypefaceCompatHolder.impl.createFromFontInfoWithFallback(context, data, style);
                } finally {
                    // This closes only the inner section; the outer one is closed by the outer
                    // finally.
                    Trace.endSection();
                }
            } else {
                result = 0;
                FontFileInfo[] fontFiles = (FontFileInfo[]) data.get(result);
                ViewUtils.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, fontFiles, style);
                } finally {
                    Trace.endSection();
                }
            }

            if (typeface != null) {
                // Only non-null typefaces are cached, so a failed load is attempted again on the
                // next call with the same key.
                cache.put(key, typeface);
                return new FontResult(typeface);
            } else {
                // A null result from the builder is reported as status -3.
                return new FontResult(-3);
            }
        } finally {
            Trace.endSection();
        }
    }
}
