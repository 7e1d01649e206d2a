/*
 * View lookup and the app's language setting. The language is kept in the "settings" preferences
 * under "language" as "zh-Hant" or "en"; the first read takes the system language (Chinese gives
 * "zh-Hant", anything else "en") and saves it. wrap gives a context whose resources use that
 * language, so getString reads res/values-zh or res/values.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.os.Trace;
import android.view.View;

import java.util.Locale;

public class ViewUtils {
    public static final String PREFS = "settings";

    public static final String KEY_LANGUAGE = "language";

    /** Returns the view with this id under root, or null when there is none. */
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }

    public static Context wrap(Context base) {
        Locale locale = Locale.forLanguageTag(languageTag(base));
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        return base.createConfigurationContext(config);
    }

    /** The saved language tag, saving the system default first if none is stored yet. */
    public static String languageTag(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String tag = prefs.getString(KEY_LANGUAGE, null);
        if (tag == null) {
            tag = "zh".equals(LocaleList.getDefault().get(0).getLanguage()) ? "zh-Hant" : "en";
            prefs.edit().putString(KEY_LANGUAGE, tag).commit();
        }
        return tag;
    }

    /** Flips the saved language between Chinese and English; the caller recreates the screen. */
    public static void toggleMode(Activity activity) {
        String next = languageTag(activity).startsWith("zh") ? "en" : "zh-Hant";
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, next).commit();
    }

    /** Fixes the first-run language when the process starts. */
    public static void installDefaults(Application application) {
        languageTag(application);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    /** DeferredInvoker's hook; these helpers hold no state to move, so nothing happens. */
    public void dispatchState(int state) {
    }
}
