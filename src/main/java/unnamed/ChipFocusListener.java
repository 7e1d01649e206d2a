/*
 * Accessibility for the chip of a time field (byte 0 hour, 1 minute): the chip is read as its
 * label and the model's value, offers a click action named after the field, and a click on it
 * clicks the field that holds it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.tianzuozhihe.app.R;

public final class ChipFocusListener extends View.AccessibilityDelegate {
    public final Context context;
    public final TimeModel model;
    public final byte mode;

    public ChipFocusListener(Context context, TimeModel model, byte mode) {
        this.context = context;
        this.model = model;
        this.mode = mode;
    }

    public String label() {
        return this.context.getString(this.mode == 0 ? R.string.material_timepicker_hour : R.string.material_timepicker_minute);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        int value = this.mode == 0 ? this.model.displayHour() : this.model.minute;
        info.setContentDescription(label() + " " + value);
        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, label()));
        info.setClickable(true);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK && !host.isClickable()) {
            ViewParent parent = host.getParent();
            if (parent instanceof View) {
                return ((View) parent).performClick();
            }
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
