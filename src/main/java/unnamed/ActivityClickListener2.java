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

import java.util.ArrayList;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final PeopleActivity activity;
    public final byte mode;

    public ActivityClickListener2(PeopleActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        PeopleActivity a = this.activity;
        ArrayList selected = new ArrayList(a.selectedPeople);
        switch (this.mode) {
            case 0: {
                if (selected.isEmpty()) {
                    return;
                }
                Long right = (Long) selected.get(0);
                a.startActivity(new Intent(a, CompareActivity.class).putExtra("left_id", 0L)
                        .putExtra("right_id", right.longValue()));
                return;
            }
            case 1:
                if (selected.size() < 2) {
                    return;
                }
                a.startActivity(new Intent(a, CompareActivity.class)
                        .putExtra("left_id", ((Long) selected.get(0)).longValue())
                        .putExtra("right_id", ((Long) selected.get(1)).longValue()));
                return;
            case 2:
                a.finish();
                return;
            case 3: {
                ProfileRepository store = a.store;
                if (store == null) {
                    Assertions.throwUninitialized("store");
                    throw null;
                }
                // The new row starts empty; ProfileActivity drops it again if it is left that way.
                long id = store.insertPerson();
                a.startActivity(new Intent(a, ProfileActivity.class).putExtra("person_id", id));
                return;
            }
            case 4:
                ViewUtils.toggleMode(a);
                a.recreate();
                return;
            default:
                return;
        }
    }
}
