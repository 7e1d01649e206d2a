/*
 * Buttons of the profile's alias dialog. Mode 1 ("clear") empties the alias, then saves and
 * redraws. The alias is stored as "" rather than null, as a read-back row gives it.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenrivan.sample.ProfileActivity;

public final class AliasDialogListener implements DialogInterface.OnClickListener {
    public final ProfileActivity activity;
    public final byte mode;

    public AliasDialogListener(ProfileActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.mode != 1) {
            return;
        }
        ProfileActivity a = this.activity;
        a.draft = Person.copy(a.draft, null, null, null, null, null, "", 31);
        a.saveProfile();
        a.updateViews();
    }
}
