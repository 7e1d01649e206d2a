/*
 * Runs a dispatcher step for a platform back callback: tags 0 and 2 (back invoked) complete the
 * press, tag 1 (back cancelled) drops the press in progress.
 */
package unnamed;

public final class BackInvokedAdapter implements Runnable {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;
    public final byte tag;

    public BackInvokedAdapter(androidx.activity.OnBackPressedDispatcher dispatcher, byte tag) {
        this.dispatcher = dispatcher;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag == 1) {
            dispatcher.onBackCancelled();
        } else {
            dispatcher.onBackPressed();
        }
    }
}
