/*
 * The activity-result registry of one BaseActivity. A key registered here gets a request code;
 * launching starts the activity for result under that code, and dispatchResult (called from
 * BaseActivity.onActivityResult) maps the code back to the key. The result goes straight to the
 * key's callback while that callback is live (its lifecycle at STARTED or above); otherwise it
 * waits in pendingResults until the observer reaches STARTED.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultRegistry {
    /** First request code handed out; later keys count up from it. */
    public static final int FIRST_REQUEST_CODE = 0x10000;

    public final BaseActivity host;
    /** key → ObserverRecord (the lifecycle and the observers registered under the key). */
    public final LinkedHashMap keyToRecord = new LinkedHashMap();
    /** key → Integer request code. */
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    /** Integer request code → key. */
    public final LinkedHashMap requestCodeToKey = new LinkedHashMap();
    /** Keys launched and still waiting for their result. */
    public final ArrayList launchedKeys = new ArrayList();
    /** key → ResultObserver whose lifecycle is at STARTED or above. */
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    /** key → ValuePair(Integer resultCode, Intent data) received while no callback was live. */
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public int nextIndex;

    public ResultRegistry(BaseActivity host) {
        this.host = host;
    }

    /** Gives the key a request code unless it already has one. */
    public final void register(String key) {
        if (keyToRequestCode.get(key) != null) {
            return;
        }
        Integer requestCode = FIRST_REQUEST_CODE + nextIndex++;
        keyToRequestCode.put(key, requestCode);
        requestCodeToKey.put(requestCode, key);
    }

    public final void onLaunch(int requestCode, ResultContract contract, Object input) {
        host.startActivityForResult(contract.createIntent(host, input), requestCode);
    }

    /** False when the request code was not handed out by this registry. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultObserver observer = (ResultObserver) keyToCallback.get(key);
        if (observer != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            observer.callback.onActivityResult(observer.contract.parseResult(resultCode, data));
        } else {
            launchedKeys.remove(key);
            pendingResults.put(key, new ValuePair(resultCode, data));
        }
        return true;
    }

    /** The observer's lifecycle reached STARTED: its callback is live, and a waiting result is handed over. */
    public final void activate(ResultObserver observer) {
        keyToCallback.put(observer.key, observer);
        ValuePair pending = (ValuePair) pendingResults.remove(observer.key);
        if (pending != null) {
            observer.callback.onActivityResult(observer.contract.parseResult((Integer) pending.first, (Intent) pending.second));
        }
    }

    /** The observer's lifecycle dropped below STARTED. */
    public final void deactivate(ResultObserver observer) {
        if (keyToCallback.get(observer.key) == observer) {
            keyToCallback.remove(observer.key);
        }
    }

    /** Forgets the key once its owner is destroyed: its code, its callback, its waiting result and its observers. */
    public final void unregister(String key) {
        requestCodeToKey.remove(keyToRequestCode.remove(key));
        keyToCallback.remove(key);
        pendingResults.remove(key);
        ObserverRecord record = (ObserverRecord) keyToRecord.remove(key);
        if (record != null) {
            record.clear();
        }
    }
}
