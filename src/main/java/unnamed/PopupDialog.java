/*
 * The profile's birth-place choice: a "choose on the map" button, which hands over to MapActivity
 * through ProfileClickListener, above the list of catalogue places. Picking a place stores its id
 * in the draft, saves, redraws and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrivan.sample.ProfileActivity;
import com.google.android.material.button.MaterialButton;
import com.tianzuozhihe.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ModeClickListener code 2 creates a new dialog for each showing; labels, title and language are
 * read once here, so an open dialog does not follow a later language change.
 */
public final class PopupDialog extends Dialog implements AdapterView.OnItemClickListener {
    public final ProfileActivity activity;
    /** The places in list order; position i of the list is places.get(i). */
    public final List<Place> places;

    public PopupDialog(ProfileActivity activity) {
        super(activity);
        this.activity = activity;
        CopyProvider copy = activity.copy;
        // throw null only shows the compiler that this branch ends; the report of the unset field
        // comes from Assertions.
        if (copy == null) {
            Assertions.throwUninitialized("copy");
            throw null;
        }
        PeopleRepository catalog = activity.places;
        if (catalog == null) {
            Assertions.throwUninitialized("places");
            throw null;
        }
        // This is the catalogue list itself, not a copy; labels are built from it in the same
        // order, which is what lets onItemClick map position i straight to places.get(i).
        this.places = catalog.places;
        boolean chinese = activity.isChinese();
        ArrayList<String> labels = new ArrayList<>(places.size());
        for (Place place : places) {
            labels.add(place.formatLabel(chinese));
        }
        // Must be requested before setContentView; the TextView added below shows the title
        // instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int gutter = activity.getResources().getDimensionPixelSize(R.dimen.screen_gutter);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // No bottom padding, so the list can run to the dialog's lower edge.
        content.setPadding(gutter, gutter, gutter, 0);
        TextView title = new TextView(activity);
        title.setText(copy.text("profile_birth_place"));
        title.setTextColor(activity.getColor(R.color.ink));
        title.setTextSize(20.0F);
        // Half a gutter under the title: a 16 px gutter gives 8, and integer division turns 17
        // into 8 as well.
        title.setPadding(0, 0, 0, gutter / 2);
        content.addView(title);
        MaterialButton mapButton = new MaterialButton(activity);
        mapButton.setText(copy.text("profile_place_map"));
        mapButton.setOnClickListener(new ProfileClickListener(this, activity));
        content.addView(mapButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener(this);
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProfileActivity a = this.activity;
        Place place = places.get(position);
        // keep 55 is 1+2+4+16+32, every bit but 8, so only locationId takes place.id; name, date,
        // hour, clock time and alias stay.
        a.draft = Person.copy(a.draft, null, null, null, place.id, null, null, 55);
        a.saveProfile();
        a.updateViews();
        // Dismissed last, after the profile is saved and redrawn.
        dismiss();
    }
}
