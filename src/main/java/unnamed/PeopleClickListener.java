/*
 * The people screen's buttons, told apart by a byte code: 0 match (the own profile against the
 * first selected person), 1 compare (the two selected people, in selection order), 2 back,
 * 3 add a person, 4 language.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenrivan.sample.CompareActivity;
import com.fenrivan.sample.PeopleActivity;
import com.fenrivan.sample.ProfileActivity;

import java.util.Iterator;

public final class PeopleClickListener implements View.OnClickListener {
    public final PeopleActivity activity;
    public final byte mode;

    public PeopleClickListener(PeopleActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Match is shown only when someone is selected, compare only when two are (PeopleActivity.refreshList).
        Iterator selected = activity.selectedPeople.iterator();
        switch (this.mode) {
            case 0:
                activity.startActivity(new Intent(activity, CompareActivity.class).putExtra("left_id", 0L)
                        .putExtra("right_id", ((Long) selected.next()).longValue()));
                return;
            case 1:
                activity.startActivity(new Intent(activity, CompareActivity.class)
                        .putExtra("left_id", ((Long) selected.next()).longValue())
                        .putExtra("right_id", ((Long) selected.next()).longValue()));
                return;
            case 2:
                activity.finish();
                return;
            case 3: {
                ProfileRepository store = activity.store;
                if (store == null) {
                    Assertions.throwUninitialized("store");
                    throw null;
                }
                // The new row starts empty; ProfileActivity drops it again if it is left that way.
                long id = store.insertPerson();
                activity.startActivity(new Intent(activity, ProfileActivity.class).putExtra("person_id", id));
                return;
            }
            case 4:
                ViewUtils.toggleMode(activity);
                activity.recreate();
                return;
            default:
                return;
        }
    }
}
