/*
 * Copies what is typed in a time field into the field's chip, as a two-digit number ("00" when
 * the field is empty or holds no number).
 */
package unnamed;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.timepicker.ChipTextInputComboView;

public final class ChipTextFormatter implements TextWatcher {
    public final ChipTextInputComboView combo;

    public ChipTextFormatter(ChipTextInputComboView combo) {
        this.combo = combo;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Resources resources = this.combo.getResources();
        String text = TimeModel.formatText(resources, s, "%02d");
        if (TextUtils.isEmpty(text)) {
            text = TimeModel.formatText(resources, "0", "%02d");
        }
        this.combo.chip.setText(text);
    }
}
