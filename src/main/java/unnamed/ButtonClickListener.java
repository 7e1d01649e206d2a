/*
 * The comparison screen's buttons: 0 back, 1 language, 2 the remark under the relations, which
 * opens the guide at its relations section.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenrivan.sample.CompareActivity;
import com.fenrivan.sample.GuideActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final CompareActivity activity;
    /**
     * Fixed when the listener is built; a value other than 0, 1 or 2 makes every click do nothing.
     */
    public final byte mode;

    public ButtonClickListener(CompareActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        CompareActivity a = this.activity;
        switch (this.mode) {
            case 0:
                a.finish();
                return;
            case 1:
                // The toggle runs before recreate so that the rebuilt activity is created under
                // the changed setting.
                ViewUtils.toggleMode(a);
                a.recreate();
                return;
            case 2:
                // This screen is not finished here, so back from the guide returns to the
                // comparison.
                a.startActivity(new Intent(a, GuideActivity.class).putExtra("relation", true));
                return;
            default:
                return;
        }
    }
}
