/*
 * Handles a click on the profile screen in one of two ways, chosen by the constructor that built
 * the listener. Mode 0 reads the time picker, stores the time of day as minutes on the activity's
 * draft person, then saves and refreshes. Mode 1 closes a dialog, looks up the draft's place and
 * starts the map screen through the activity's result launcher, adding coordinates when they are
 * known.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenrivan.sample.MapActivity;
import com.fenrivan.sample.ProfileActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProfileClickListener implements View.OnClickListener {

    /**
     * 0 from the time picker constructor and 1 from the dialog constructor; onClick treats any
     * value other than 0 as the dialog case.
     */
    public final byte mode;

    public final ProfileActivity activity;
    public final Object payload;

    public ProfileClickListener(ProfileActivity activity, MaterialTimePicker timePicker) {
        this.mode = 0;
        this.activity = activity;
        this.payload = timePicker;
    }

    public ProfileClickListener(PopupDialog dialog, ProfileActivity profileActivity) {
        this.mode = 1;
        this.payload = dialog;
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        ProfileActivity profileActivity = this.activity;
        switch (this.mode) {
            case 0: {
                ProfileActivity profileActivity1 = this.activity;
                MaterialTimePicker timePicker = (MaterialTimePicker) this.payload;
                Person person = profileActivity1.draft;
                TimeModel time = timePicker.timeModel;
                // The result is minutes since midnight, with the hour wrapped to 0..23: hour 14
                // and minute 30 give 14 * 60 + 30 = 870, while hour 24 and minute 5 give 5.
                profileActivity1.draft = Person.copy(person, null, null, null, null, time.hour % 24 * 60 + time.minute, null, 47);
                // The draft is replaced first, so both the save and the view update see the new
                // minute value.
                this.activity.saveProfile();
                this.activity.updateViews();
                break;
            }

            default: {
                PopupDialog dialog = (PopupDialog) this.payload;
                dialog.dismiss();
                PeopleRepository people = profileActivity.places;
                if (people == null) {
                    Assertions.throwUninitialized("places");
                    // Reached only if the call above returns; throwing null then raises a
                    // NullPointerException.
                    throw null;
                }

                Place place = people.find(profileActivity.draft.locationId);
                Intent intent = new Intent(profileActivity, MapActivity.class);

                // Coordinates are added only when a place is found and its latitude is not null;
                // otherwise the map starts with no lat or lon extras.
                if ((place != null ? place.latitude : null) != null) {
                    intent.putExtra("lat", place.latitude.doubleValue());
                    intent.putExtra("lon", place.longitude);
                }
                ResultLauncher launcher = profileActivity.resultLauncher;

                ResultRegistry registry = launcher.registry;

                LinkedHashMap registeredKeys = registry.keyToRequestCode;
                ArrayList pendingKeys = registry.launchedKeys;

                String key = launcher.key;
                Object registeredIndex = registeredKeys.get(key);

                if (registeredIndex != null) {
                    int requestCode = ((Number) registeredIndex).intValue();
                    // The key is recorded as launched before onLaunch and taken out again if
                    // onLaunch throws, so a failed launch leaves no stale entry.
                    pendingKeys.add(key);

                    try {
                        registry.onLaunch(requestCode, launcher.contract, intent);
                    } catch (Exception e) {
                        pendingKeys.remove(key);
                        throw e;
                    }
                } else {
                    // A key with no request code means the launcher was never registered, and this
                    // is reported as an IllegalStateException naming the contract and the intent.
                    StringBuilder errorMessage = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");

                    errorMessage.append(launcher.contract);
                    errorMessage.append(" and input ");
                    errorMessage.append(intent);
                    errorMessage.append(
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");

                    throw new IllegalStateException(errorMessage.toString());
                }
            }
        }
    }

}
