/*
 * Stand-in for Material Components' ChipTextInputComboView (no Material artifact is used): one
 * field of the text time input. It is a FrameLayout whose layout gives it, as direct children, a
 * TextView shown as the chip (the first TextView child, a) and a TextInputLayout (b) holding the
 * EditText (c); other children, such as the field's label, are left alone. Unchecked, the chip
 * shows the value and the text input is hidden; checked, the chip goes and the text input shows,
 * takes focus and asks for the keyboard. d copies the typed text into the chip. The field's own
 * click listener gets clicks on the chip, which is not clickable itself.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.ChipTextFormatter;

public class ChipTextInputComboView extends FrameLayout implements Checkable {
    public TextView a;
    public TextInputLayout b;
    public EditText c;
    public ChipTextFormatter d;
    private boolean checked;

    public ChipTextInputComboView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (this.b == null && child instanceof TextInputLayout) {
                this.b = (TextInputLayout) child;
            } else if (this.a == null && child instanceof TextView && !(child instanceof EditText)) {
                this.a = (TextView) child;
            }
        }
        this.c = this.b.getEditText();
        this.d = new ChipTextFormatter(this);
        this.c.addTextChangedListener(this.d);
        this.a.setClickable(false);
        this.a.setFocusable(false);
        showState();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        showState();
        if (checked) {
            final EditText edit = this.c;
            edit.requestFocus();
            edit.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = edit.getContext().getSystemService(InputMethodManager.class);
                    if (imm != null && edit.hasFocus()) {
                        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    private void showState() {
        this.a.setVisibility(this.checked ? View.GONE : View.VISIBLE);
        this.a.setSelected(this.checked);
        this.b.setVisibility(this.checked ? View.VISIBLE : View.INVISIBLE);
        refreshDrawableState();
    }
}
