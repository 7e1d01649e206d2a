/*
 * Stand-in for Material Components' MaterialButtonToggleGroup (no Material artifact is used): a
 * LinearLayout of buttons of which one at a time is checked. Clicking a button checks it;
 * checkButton checks or unchecks a button by id. The checked button is shown selected
 * (View.setSelected), and every change is told to the onButtonCheckedListeners.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class MaterialButtonToggleGroup extends LinearLayout {

    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }

    public final LinkedHashSet<OnButtonCheckedListener> onButtonCheckedListeners = new LinkedHashSet<>();
    private int checkedId = View.NO_ID;

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof Button) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkButton(v.getId(), true);
                }
            });
            child.setSelected(child.getId() != View.NO_ID && child.getId() == this.checkedId);
        }
    }

    public void checkButton(int buttonId, boolean checked) {
        int previous = this.checkedId;
        if (checked) {
            if (previous == buttonId) {
                return;
            }
            this.checkedId = buttonId;
        } else if (previous == buttonId) {
            this.checkedId = View.NO_ID;
        } else {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child.getId() == this.checkedId && this.checkedId != View.NO_ID);
        }
        if (checked && previous != View.NO_ID) {
            notifyChecked(previous, false);
        }
        notifyChecked(buttonId, checked);
    }

    private void notifyChecked(int buttonId, boolean checked) {
        for (OnButtonCheckedListener listener : new ArrayList<>(this.onButtonCheckedListeners)) {
            listener.onButtonChecked(this, buttonId, checked);
        }
    }
}
