/*
 * Shared buttons of the about and guide screens: 0 closes the screen, 1 switches the language and
 * rebuilds the screen, 2 opens the reader.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenrivan.sample.ReadActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final byte mode;

    public ActivityClickListener(BaseActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                ViewUtils.toggleMode(activity);
                activity.recreate();
                return;
            default:
                activity.startActivity(new Intent(activity, ReadActivity.class));
        }
    }
}
