/*
 * Platform back callback (API 34) that passes the gesture's start and progress events and its
 * end (invoked or cancelled) to the dispatcher's adapters.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class Api34BackCallback implements OnBackAnimationCallback {
    public final BackEventAdapter start;
    public final BackEventAdapter progress;
    public final BackInvokedAdapter invoked;
    public final BackInvokedAdapter cancel;

    public Api34BackCallback(BackEventAdapter start, BackEventAdapter progress, BackInvokedAdapter invoked,
            BackInvokedAdapter cancel) {
        this.start = start;
        this.progress = progress;
        this.invoked = invoked;
        this.cancel = cancel;
    }

    @Override
    public void onBackStarted(BackEvent event) {
        start.accept(event);
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        progress.accept(event);
    }

    @Override
    public void onBackInvoked() {
        invoked.run();
    }

    @Override
    public void onBackCancelled() {
        cancel.run();
    }
}
