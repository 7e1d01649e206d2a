/*
 * Stand-in for Material Components' ChipTextInputComboView (no Material artifact is used): one
 * field of the text time input. It is a FrameLayout whose layout gives it, as direct children, a
 * TextView shown as the chip (the first TextView child) and a TextInputLayout holding the
 * EditText; other children, such as the field's label, are left alone. Unchecked, the chip
 * shows the value and the text input is hidden; checked, the chip goes and the text input shows,
 * takes focus and asks for the keyboard. textFormatter copies the typed text into the chip. The field's own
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
    public TextView chip;
    public TextInputLayout textInputLayout;
    public EditText editText;
    public ChipTextFormatter textFormatter;
    private boolean checked;

    public ChipTextInputComboView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (this.textInputLayout == null && child instanceof TextInputLayout) {
                this.textInputLayout = (TextInputLayout) child;
            } else if (this.chip == null && child instanceof TextView && !(child instanceof EditText)) {
                this.chip = (TextView) child;
            }
        }
        this.editText = this.textInputLayout.getEditText();
        this.textFormatter = new ChipTextFormatter(this);
        this.editText.addTextChangedListener(this.textFormatter);
        this.chip.setClickable(false);
        this.chip.setFocusable(false);
        showState();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        showState();
        if (checked) {
            final EditText edit = this.editText;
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
        this.chip.setVisibility(this.checked ? View.GONE : View.VISIBLE);
        this.chip.setSelected(this.checked);
        this.textInputLayout.setVisibility(this.checked ? View.VISIBLE : View.INVISIBLE);
        refreshDrawableState();
    }
}
