/*
 * Client of the activation server, whose address is the string resource activation_server. Each
 * call posts a JSON object and returns the server's answer, the install's new token record (JSON
 * of the ActivationRecord fields). An unreachable server or a server error throws IOException; a
 * refusal throws ActivationRefused. store() keeps a record where ProfileBootstrap reads it.
 */
package unnamed;

import android.content.Context;

import com.tianzuozhihe.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ActivationServer {
    public static final int CONNECT_TIMEOUT_MS = 10000;
    public static final int READ_TIMEOUT_MS = 15000;

    private ActivationServer() {
    }

    /** Asks for a registration code for this install. */
    public static String requestCode(Context context, String installId) throws IOException {
        return post(context, "/v1/code", json("installId", installId));
    }

    /** Registers the shown code with a contact for the reply. */
    public static String register(Context context, String installId, String code, String contact) throws IOException {
        return post(context, "/v1/register", json("installId", installId, "code", code, "contact", contact));
    }

    /** Asks for the current state of the install's token. */
    public static String check(Context context, String installId, String token) throws IOException {
        return post(context, "/v1/check", json("installId", installId, "token", token));
    }

    /** Reports a payment (method key and optional reference) for the install. */
    public static String submitPayment(Context context, String installId, String token, String method, String note)
            throws IOException {
        return post(context, "/v1/payment",
                json("installId", installId, "token", token, "method", method, "note", note));
    }

    /** Keeps a record returned by the server; the activation status is read from it. */
    public static void store(Context context, String record) {
        context.getSharedPreferences("activation", Context.MODE_PRIVATE).edit().putString("token", record).commit();
    }

    private static JSONObject json(String... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                object.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    private static String post(Context context, String path, JSONObject body) throws IOException {
        URL url = new URL(context.getString(R.string.activation_server) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(out.length);
            try (OutputStream stream = connection.getOutputStream()) {
                stream.write(out);
            }
            int status = connection.getResponseCode();
            if (status >= 400 && status < 500) throw new ActivationRefused("Activation server refused: HTTP " + status);
            if (status / 100 != 2) throw new IOException("Activation server answered HTTP " + status);
            String text;
            try (InputStream in = connection.getInputStream()) {
                text = new String(AppUtils.readBytes(in), StandardCharsets.UTF_8);
            }
            // A record that does not parse is not kept, so it cannot replace a good one.
            if (AppSupport.parseActivation(text) == null) throw new ActivationRefused("No token record in the answer");
            return text;
        } finally {
            connection.disconnect();
        }
    }
}
