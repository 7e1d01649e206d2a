/*
 * Stand-in for Material Components' TextInputLayout (no Material artifact is used): a vertical
 * LinearLayout that keeps the first EditText added to it, which getEditText returns.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private EditText editText;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (this.editText == null && child instanceof EditText) {
            this.editText = (EditText) child;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return this.editText;
    }
}
