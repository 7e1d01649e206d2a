/*
 * The comparison screen's birth toggle (mode 1): shows or hides both people's pillar lines.
 */
package unnamed;

import android.view.View;

import com.fenrivan.sample.CompareActivity;

/**
 * Only mode 1 acts; a listener built with any other mode ignores clicks.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final CompareActivity activity;
    public final CompareBinding views;
    public final CopyProvider copy;
    public final byte mode;

    public ToggleClickListener(CompareActivity activity, CompareBinding views, CopyProvider copy, byte mode) {
        this.activity = activity;
        this.views = views;
        this.copy = copy;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 1) {
            return;
        }
        CompareActivity a = this.activity;
        // The flag is flipped before applyBirthToggle runs, so that call, handed the same views
        // and copy on every click, works from the new value, and successive clicks alternate
        // between hidden and shown.
        a.hideBirth = !a.hideBirth;
        a.applyBirthToggle(views, copy);
    }
}
