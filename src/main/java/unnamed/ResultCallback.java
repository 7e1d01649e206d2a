/*
 * Receives the map screen's answer on the profile screen: with RESULT_OK (-1), the "place_id"
 * extra becomes the draft's birth place, which is then saved and shown.
 */
package unnamed;

import android.content.Intent;

import com.fenrivan.sample.ProfileActivity;

public final class ResultCallback {
    public final ProfileActivity activity;

    public ResultCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    /** result is ResultContract.parseResult's ValuePair(Integer resultCode, Intent data). */
    public final void onActivityResult(Object result) {
        ValuePair pair = (ValuePair) result;
        // Back on the map screen gives RESULT_CANCELED and no data; "use" always sends a place_id.
        if (((Integer) pair.first).intValue() != -1) {
            return;
        }
        String placeId = ((Intent) pair.second).getStringExtra("place_id");
        ProfileActivity a = this.activity;
        a.draft = Person.copy(a.draft, null, null, null, placeId, null, null, 55);
        a.saveProfile();
        a.updateViews();
    }
}
