/*
 * Background task of the activation screen, in two modes: 0 asks for a registration code, 1
 * reports a payment. The first run() talks to the server on the executor's thread and stores the
 * record it returns; it then posts itself to the UI thread, where the second run() updates the
 * screen, unless the screen is already closing. settle() is the shared success step of the
 * activation tasks.
 */
package unnamed;

import com.fenrivan.sample.ActivateActivity;

public final class ActivationRequestTask implements Runnable {
    public final ActivateActivity activity;
    public final String installId;
    public final String token;
    public final String method;
    public final String note;
    /** 0 code request, 1 payment. */
    public final byte mode;
    /** True once the server has been asked; the next run() is the UI pass. */
    public volatile boolean done;
    public volatile Exception failure;

    public ActivationRequestTask(ActivateActivity activity, String installId, byte mode) {
        this.activity = activity;
        this.installId = installId;
        this.token = null;
        this.method = null;
        this.note = null;
        this.mode = mode;
    }

    public ActivationRequestTask(ActivateActivity activity, String installId, String token, String method, String note) {
        this.activity = activity;
        this.installId = installId;
        this.token = token;
        this.method = method;
        this.note = note;
        this.mode = 1;
    }

    @Override
    public final void run() {
        ActivateActivity a = activity;
        if (!done) {
            try {
                String record = mode == 0
                        ? ActivationServer.requestCode(a, installId)
                        : ActivationServer.submitPayment(a, installId, token, method, note);
                ActivationServer.store(a, record);
            } catch (Exception e) {
                failure = e;
            }
            done = true;
            a.runOnUiThread(this);
            return;
        }
        if (a.isFinishing() || a.isDestroyed()) return;
        if (mode == 0) {
            // A failed request drops the code and offers retry.
            if (failure != null) a.showError(a.errorMessage(failure));
            else settle(a);
            return;
        }
        a.setBusy(false);
        // A failed payment report keeps the screen as it is and says why.
        if (failure != null) a.binding.activateStatus.setText(a.errorMessage(failure));
        else settle(a);
    }

    /**
     * After a record was stored: an Open install goes on to the chart; otherwise the screen shows
     * the controls of the new status, and while registration is still needed, the held code (or,
     * with none held, the failure and retry).
     */
    public static void settle(ActivateActivity a) {
        a.redirectIfOpen();
        if (a.isFinishing()) return;
        if (ProfileBootstrap.getActivationStatus(a) != LicenseStatus.NeedRegister) return;
        String code = ProfileBootstrap.getActivationToken(a);
        if (StringUtils.isNullOrEmpty(code)) a.showError(a.errorMessage(null));
        else a.showCode(code);
    }
}
