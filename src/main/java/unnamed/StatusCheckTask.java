/*
 * Background status check of the activation screen. Silent (on resume): a new record updates the
 * screen, a failure is ignored. Not silent (the recheck button, after setBusy(true)): the busy
 * state ends and a failure is shown in the status line.
 */
package unnamed;

import com.fenrivan.sample.ActivateActivity;

public final class StatusCheckTask implements Runnable {
    public final ActivateActivity activity;
    public final boolean silent;
    public final String installId;
    public final String token;
    public volatile boolean done;
    public volatile Exception failure;

    public StatusCheckTask(ActivateActivity activity, boolean silent, String installId, String token) {
        this.activity = activity;
        this.silent = silent;
        this.installId = installId;
        this.token = token;
    }

    @Override
    public final void run() {
        ActivateActivity a = activity;
        if (!done) {
            try {
                ActivationServer.store(a, ActivationServer.check(a, installId, token));
            } catch (Exception e) {
                failure = e;
            }
            done = true;
            a.runOnUiThread(this);
            return;
        }
        if (a.isFinishing() || a.isDestroyed()) return;
        if (!silent) a.setBusy(false);
        if (failure == null) ActivationRequestTask.settle(a);
        else if (!silent) a.binding.activateStatus.setText(a.errorMessage(failure));
    }
}
