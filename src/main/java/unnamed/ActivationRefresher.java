/*
 * Refreshes the stored token record while the chart is open (mode 4), on its own thread. Any
 * failure is ignored, so an unreachable or refusing server never shuts out an install that is
 * Open; the status itself is worked out locally. Afterwards, on the UI thread, an install that is
 * no longer Open is sent to the activation screen.
 */
package unnamed;

import android.content.Intent;

import com.fenrivan.sample.ActivateActivity;
import com.fenrivan.sample.MainActivity;

public final class ActivationRefresher implements Runnable {
    public final MainActivity activity;
    public final String installId;
    public final String token;
    public final byte mode;
    public volatile boolean done;

    public ActivationRefresher(MainActivity activity, String installId, String token, byte mode) {
        this.activity = activity;
        this.installId = installId;
        this.token = token;
        this.mode = mode;
    }

    @Override
    public final void run() {
        MainActivity a = activity;
        if (!done) {
            try {
                ActivationServer.store(a, ActivationServer.check(a, installId, token));
            } catch (Exception ignored) {
                // Offline or refused: the stored record stays as it is.
            }
            done = true;
            a.runOnUiThread(this);
            return;
        }
        if (a.isFinishing() || a.isDestroyed()) return;
        if (ProfileBootstrap.getActivationStatus(a) != LicenseStatus.Open) {
            a.startActivity(new Intent(a, ActivateActivity.class));
            a.finish();
        }
    }
}
