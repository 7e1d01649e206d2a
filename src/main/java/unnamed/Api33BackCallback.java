/*
 * Platform back callback (API 33); tag 1 runs the adapter when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class Api33BackCallback implements OnBackInvokedCallback {
    public final BackInvokedAdapter invoked;
    public final byte tag;

    public Api33BackCallback(BackInvokedAdapter invoked, byte tag) {
        this.invoked = invoked;
        this.tag = tag;
    }

    @Override
    public void onBackInvoked() {
        invoked.run();
    }
}
