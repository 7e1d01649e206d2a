/*
 * Click listener of a time input. Byte 3: the clicked field's R.id.selection_type tag (10 hour,
 * 12 minute) becomes the presenter's selected field.
 */
package unnamed;

import android.view.View;

import com.tianzuozhihe.app.R;

public final class ViewClickListener implements View.OnClickListener {
    public final TimeInputPresenter presenter;
    public final byte mode;

    public ViewClickListener(TimeInputPresenter presenter, byte mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (this.mode == 3) {
            Object selection = v.getTag(R.id.selection_type);
            if (selection instanceof Integer) {
                this.presenter.setSelectedType(((Integer) selection).intValue());
            }
        }
    }
}
