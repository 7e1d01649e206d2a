/*
 * Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver. The app ships no baseline
 * profile, so a request has nothing to install and leaves the result code as it is.
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
