/*
 * Background task of the confirm button (mode 0): registers the code shown on screen together
 * with the typed contact, then reports on the UI thread as ActivationRequestTask does. On failure
 * the code stays, so confirm can be tried again.
 */
package unnamed;

import com.fenrivan.sample.ActivateActivity;

public final class ActivateCodeTask implements Runnable {
    public final ActivateActivity activity;
    public final String contact;
    public final String installId;
    /** Read when the task is made, on the UI thread. */
    public final String code;
    public final byte mode;
    public volatile boolean done;
    public volatile Exception failure;

    public ActivateCodeTask(ActivateActivity activity, String contact, String installId, byte mode) {
        this.activity = activity;
        this.contact = contact;
        this.installId = installId;
        this.code = activity.activationCode;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ActivateActivity a = activity;
        if (!done) {
            try {
                ActivationServer.store(a, ActivationServer.register(a, installId, code, contact));
            } catch (Exception e) {
                failure = e;
            }
            done = true;
            a.runOnUiThread(this);
            return;
        }
        if (a.isFinishing() || a.isDestroyed()) return;
        a.setBusy(false);
        if (failure != null) a.binding.activateStatus.setText(a.errorMessage(failure));
        else ActivationRequestTask.settle(a);
    }
}
