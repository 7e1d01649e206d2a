/*
 * Synchronized least-recently-used cache of typefaces by key; above maxSize entries the least
 * recently used one is dropped.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruFontCache {
    public final int maxSize;
    private final LinkedHashMap<String, Typeface> map;

    public LruFontCache(int maxSize) {
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<String, Typeface>(0, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Typeface> eldest) {
                return size() > LruFontCache.this.maxSize;
            }
        };
    }

    public synchronized Object get(String key) {
        return map.get(key);
    }

    public synchronized void put(String key, Typeface typeface) {
        map.put(key, typeface);
    }
}
