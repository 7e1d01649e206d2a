/*
 * Background load of emoji metadata; tag 2. The app bundles no emoji metadata, so the load ends at
 * once and the single-use executor is shut down.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderRunnable implements Runnable {
    public final ProfileRepository loader;
    public final ActivityHelper loadCallback;
    public final ThreadPoolExecutor executor;
    public final byte tag;

    public LoaderRunnable(ProfileRepository loader, ActivityHelper loadCallback, ThreadPoolExecutor executor, byte tag) {
        this.loader = loader;
        this.loadCallback = loadCallback;
        this.executor = executor;
        this.tag = tag;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
