/*
 * Watches the profile's name field: each edit goes into the draft and is saved at once. Writes made
 * by ProfileActivity itself (updatingName) are ignored.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenrivan.sample.ProfileActivity;

public final class NameWatcher implements TextWatcher {
    public final ProfileActivity activity;

    public NameWatcher(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ProfileActivity a = this.activity;
        if (a.updatingName) {
            return;
        }
        a.draft = Person.copy(a.draft, s.toString(), null, null, null, null, null, 62);
        a.saveProfile();
    }
}
