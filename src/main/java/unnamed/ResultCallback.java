/*
 * Receives the map screen's answer on the profile screen: with RESULT_OK (-1) and a "place_id"
 * extra, the id becomes the draft's birth place, which is then saved and shown.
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
        Intent data = (Intent) pair.second;
        if (((Integer) pair.first).intValue() != -1 || data == null) {
            return;
        }
        String placeId = data.getStringExtra("place_id");
        if (placeId == null) {
            return;
        }
        ProfileActivity a = this.activity;
        a.draft = Person.copy(a.draft, null, null, null, placeId, null, null, 55);
        a.saveProfile();
        a.updateViews();
    }
}
