/*
 * Reads the stored activation token and the language of the content texts.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSupport {

    private AppSupport() {
    }

    /**
     * Parses the token JSON {status, phase, issuedAt, expiresAt, trialEndsAt, premium, installId,
     * token}. Missing texts read as "", missing times as 0, a missing premium as false and a
     * missing or null token as null; text that is not a JSON object gives null.
     */
    public static ActivationRecord parseActivation(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            String token = json.isNull("token") ? null : json.optString("token");
            return new ActivationRecord(
                    json.optString("status", ""),
                    json.optString("phase", ""),
                    json.optLong("issuedAt", 0L),
                    json.optLong("expiresAt", 0L),
                    json.optLong("trialEndsAt", 0L),
                    json.optBoolean("premium", false),
                    json.optString("installId", ""),
                    token);
        } catch (JSONException e) {
            return null;
        }
    }

    /** "zh" when the app language (ViewUtils.languageTag) is Chinese, else "en". */
    public static String currentLanguage(Context context) {
        return ViewUtils.languageTag(context).startsWith("zh") ? "zh" : "en";
    }
}
