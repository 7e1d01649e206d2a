/*
 * Drives a text-entry time picker: hour and minute chip/text combo fields, plus an AM/PM toggle
 * when the model's format is 0, all kept in step with a TimeModel. The constructor finds the
 * views, tags each field with its selection value and appends the model's input filters. It then
 * attaches watchers and listeners and calls bindModel to write the model's time into the fields.
 * bindModel detaches the hour and minute watchers while it writes, so its own writes do not reach
 * them. setSelectedType and updateChips copy model.selection onto the checked state of the two
 * fields.
 */
package unnamed;

import android.content.res.Resources;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.ChipTextInputComboView;
import com.tianzuozhihe.app.R;

import java.util.Arrays;
import java.util.Locale;

public final class TimeInputPresenter implements TimeInputController {
    /**
     * Byte 0 marks the minute watcher and byte 1, in hourWatcher, the hour one. Both are fields so
     * that bindModel can remove and re-add the same instances.
     */
    public final TimeTextWatcher minuteWatcher = new TimeTextWatcher(this, (byte) 0);
    public final LinearLayout layout;
    public final TimeModel model;
    public final ChipTextInputComboView minuteInput;
    public final ChipTextInputComboView hourInput;
    /**
     * Stays null unless the model's format is 0, in which case updatePeriodToggle returns early.
     */
    public MaterialButtonToggleGroup periodToggle;
    public final EditText minuteEdit;
    public final TimeTextWatcher hourWatcher = new TimeTextWatcher(this, (byte) 1);
    public final EditText hourEdit;

    public TimeInputPresenter(LinearLayout layout, TimeModel model) {
        super();
        this.layout = layout;
        this.model = model;
        Resources resources = layout.getResources();
        this.minuteInput = (ChipTextInputComboView) layout.findViewById(R.id.material_minute_text_input);
        this.hourInput = (ChipTextInputComboView) layout.findViewById(R.id.material_hour_text_input);

        View minuteLabelView = this.minuteInput.findViewById(R.id.material_label);
        TextInputLayout minuteLayout = this.minuteInput.textInputLayout;
        TextView minuteLabel = (TextView) minuteLabelView;
        View hourLabelView = this.hourInput.findViewById(R.id.material_label);
        TextInputLayout hourLayout = this.hourInput.textInputLayout;
        TextView hourLabel = (TextView) hourLabelView;
        minuteLabel.setText(resources.getString(R.string.material_timepicker_minute));
        hourLabel.setText(resources.getString(R.string.material_timepicker_hour));
        // The values 12 for minutes and 10 for hours are the numbers that setSelectedType and
        // updateChips compare against.
        this.minuteInput.setTag(R.id.selection_type, Integer.valueOf(12));
        this.hourInput.setTag(R.id.selection_type, Integer.valueOf(10));
        if (model.format == 0) {
            this.periodToggle = (MaterialButtonToggleGroup) layout.findViewById(R.id.material_clock_period_toggle);
            PeriodToggleListener toggleListener = new PeriodToggleListener(this, (byte) 0);
            this.periodToggle.onButtonCheckedListeners.add(toggleListener);
            this.periodToggle.setVisibility(View.VISIBLE);
            this.updatePeriodToggle();
        }

        // One listener instance serves both fields.
        ViewClickListener clickListener = new ViewClickListener(this, (byte) 3);
        this.hourInput.setOnClickListener(clickListener);
        this.minuteInput.setOnClickListener(clickListener);

        InputFilterLimit hourFilter = model.hourFilter;
        TextView hourText = this.hourInput.editText;
        InputFilter[] hourFilters = hourText.getFilters();
        // setFilters replaces the whole array. The existing filters are therefore copied into an
        // array one slot longer, and the model's limit goes in last, so the filters already
        // present are kept.
        InputFilter[] hourFiltersCopy = Arrays.copyOf(hourFilters, hourFilters.length + 1);
        hourFiltersCopy[hourFilters.length] = hourFilter;
        hourText.setFilters(hourFiltersCopy);

        InputFilterLimit minuteFilter = model.minuteFilter;
        TextView minuteText = this.minuteInput.editText;
        InputFilter[] minuteFilters = minuteText.getFilters();
        InputFilter[] minuteFiltersCopy = Arrays.copyOf(minuteFilters, minuteFilters.length + 1);
        minuteFiltersCopy[minuteFilters.length] = minuteFilter;
        minuteText.setFilters(minuteFiltersCopy);

        this.hourEdit = hourLayout.getEditText();
        this.minuteEdit = minuteLayout.getEditText();
        // Shared by both fields. The hour field also gets it as its editor-action listener; the
        // minute field gets it only as a key listener.
        TimeKeyListener keyListener = new TimeKeyListener(this.hourInput, this.minuteInput, model);
        // Byte 0 builds the hour delegate and byte 1 the minute delegate, and both read the same
        // model.
        ChipFocusListener hourDelegate = new ChipFocusListener(layout.getContext(), model, (byte) 0);
        ViewHelper.setDelegate(this.hourInput.chip, hourDelegate);
        ChipFocusListener minuteDelegate = new ChipFocusListener(layout.getContext(), model, (byte) 1);
        ViewHelper.setDelegate(this.minuteInput.chip, minuteDelegate);
        this.hourEdit.addTextChangedListener(this.hourWatcher);
        this.minuteEdit.addTextChangedListener(this.minuteWatcher);
        this.bindModel(model);
        EditText hourEditText = hourLayout.getEditText();
        EditText minuteEditText = minuteLayout.getEditText();
        // no extract UI, with "next" on the hour field and "done" on the minute field
        hourEditText.setImeOptions(268435461);
        minuteEditText.setImeOptions(268435462);
        hourEditText.setOnEditorActionListener(keyListener);
        hourEditText.setOnKeyListener(keyListener);
        minuteEditText.setOnKeyListener(keyListener);
    }

    @Override
    public final void show() {
        this.layout.setVisibility(View.VISIBLE);
        // Reapplies the stored selection so the checked field matches the model each time the
        // input is shown.
        this.setSelectedType(this.model.selection);
    }

    @Override
    public final void refreshFromModel() {
        this.bindModel(this.model);
    }

    /**
     * The model is written first. Any value other than 10 or 12 leaves both fields unchecked.
     */
    public final void setSelectedType(int selection) {
        this.model.selection = selection;
        boolean isMinute = selection == 12;
        this.minuteInput.setChecked(isMinute);
        boolean isHour = selection == 10;
        this.hourInput.setChecked(isHour);
        this.updatePeriodToggle();
    }

    @Override
    public final void hide() {
        LinearLayout layout = this.layout;
        View focusedChild = layout.getFocusedChild();
        if (focusedChild != null) {
            // Hides the soft keyboard from the focused field before the layout is hidden. With no
            // focused child or no input manager, only the visibility changes.
            InputMethodManager imm = focusedChild.getContext().getSystemService(InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
            }
        }

        layout.setVisibility(View.GONE);
    }

    /**
     * Does the same checked-state update as setSelectedType, but without writing model.selection
     * or touching the period toggle.
     */
    public final void updateChips() {
        TimeModel model = this.model;
        boolean isSelected = model.selection == 12;
        this.minuteInput.setChecked(isSelected);

        boolean isHour = model.selection == 10;
        this.hourInput.setChecked(isHour);
    }

    public final void bindModel(TimeModel timeModel) {
        TextView hourText = this.hourEdit;
        hourText.removeTextChangedListener(this.hourWatcher);

        TextView minuteText = this.minuteEdit;
        minuteText.removeTextChangedListener(this.minuteWatcher);

        Locale locale = this.layout.getResources().getConfiguration().locale;
        // Both numbers are zero-padded to two digits in the resource locale, so minute 7 becomes
        // "07". The hour comes from displayHour.
        String minuteStr = String.format(locale, "%02d", Integer.valueOf(timeModel.minute));
        String hourStr = String.format(locale, "%02d", Integer.valueOf(timeModel.displayHour()));

        ChipTextInputComboView minuteInput = this.minuteInput;
        ChipTextFormatter minuteWatcher = minuteInput.textFormatter;
        TextView minuteInputText = minuteInput.editText;
        // The formatted text is always set on one child view. The TextView is written only when
        // the text is non-empty, and the combo's ChipTextFormatter is detached during that write
        // so it does not see it.
        String minuteFormatted = TimeModel.formatText(minuteInput.getResources(), minuteStr, "%02d");
        minuteInput.chip.setText(minuteFormatted);

        if (!TextUtils.isEmpty(minuteFormatted)) {
            minuteInputText.removeTextChangedListener(minuteWatcher);
            minuteInputText.setText(minuteFormatted);
            minuteInputText.addTextChangedListener(minuteWatcher);
        }

        ChipTextInputComboView hourInput = this.hourInput;
        ChipTextFormatter hourWatcher = hourInput.textFormatter;
        TextView hourInputText = hourInput.editText;
        String hourFormatted = TimeModel.formatText(hourInput.getResources(), hourStr, "%02d");
        hourInput.chip.setText(hourFormatted);

        if (!TextUtils.isEmpty(hourFormatted)) {
            hourInputText.removeTextChangedListener(hourWatcher);
            hourInputText.setText(hourFormatted);
            hourInputText.addTextChangedListener(hourWatcher);
        }

        // Re-attached only after both fields are written, so neither watcher sees a state where
        // one field is new and the other is old.
        hourText.addTextChangedListener(this.hourWatcher);
        minuteText.addTextChangedListener(this.minuteWatcher);
        this.updatePeriodToggle();
    }

    public final void updatePeriodToggle() {
        MaterialButtonToggleGroup toggle = this.periodToggle;
        if (toggle == null) {
            return;
        }

        // Period 0 checks the AM button; any other value checks PM.
        toggle.checkButton(this.model.period == 0 ? R.id.material_clock_period_am_button : R.id.material_clock_period_pm_button, true);
    }
}
