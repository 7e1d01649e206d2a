/*
 * Registers and unregisters a platform back callback (API 33 and later).
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Only static helpers; the private constructor keeps instances from being made.
 */
public final class BackInvokedApi {
    private BackInvokedApi() {
    }

    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Default priority lets callbacks registered at a higher priority by other code receive
        // back first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    /**
     * Must be given the same callback object that was passed to register.
     */
    public static void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
