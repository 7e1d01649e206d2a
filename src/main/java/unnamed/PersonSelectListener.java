/*
 * A person card on the people screen. Mode 0 (the select button) adds the person to the selection
 * or takes them out; at most two stay selected, the oldest choice giving way. Mode 1 (the card)
 * opens the person in ProfileActivity (id 0 is the own profile).
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenrivan.sample.PeopleActivity;
import com.fenrivan.sample.ProfileActivity;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class PersonSelectListener implements View.OnClickListener {
    public final PeopleActivity activity;
    public final PersonEntry entry;
    public final byte mode;

    public PersonSelectListener(PeopleActivity activity, PersonEntry entry, byte mode) {
        this.activity = activity;
        this.entry = entry;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        PeopleActivity a = this.activity;
        if (this.mode == 0) {
            LinkedHashSet selected = a.selectedPeople;
            Long id = Long.valueOf(entry.id);
            if (!selected.remove(id)) {
                selected.add(id);
                Iterator oldest = selected.iterator();
                while (selected.size() > 2) {
                    oldest.next();
                    oldest.remove();
                }
            }
            a.refreshList();
            return;
        }
        a.startActivity(new Intent(a, ProfileActivity.class).putExtra("person_id", entry.id));
    }
}
