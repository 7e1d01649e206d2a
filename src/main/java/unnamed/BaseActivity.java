/*
 * Base of every screen. The field initialisers set up the activity-result registry, the request
 * counter and the lifecycle record before any subclass constructor runs, since ProfileActivity's
 * constructor registers with them. The lifecycle state follows the platform callbacks, results
 * coming back from started activities go to the registry, and the fragment manager handed to the
 * date and time pickers is the platform one.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends Activity {
    public final ResultRegistry registry = new ResultRegistry(this);

    public final AtomicInteger requestCounter = new AtomicInteger();

    /** Starts at INITIALIZED; the callbacks below move it. */
    public final androidx.lifecycle.LifecycleRegistry lifecycle = new androidx.lifecycle.LifecycleRegistry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setState(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setState(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setState(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setState(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setState(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setState(LifecycleState.DESTROYED);
        super.onDestroy();
    }

    /** A result the registry does not know goes on to the platform. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!registry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
