/*
 * Holds one nullable Long that can be written to a Parcel or read as a list of zero or one items.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableLong implements Parcelable {

    public static final Parcelable.Creator<ParcelableLong> CREATOR = new ParcelCreator((byte) 15);

    public Long value;

    public final ArrayList asList() {
        ArrayList list = new ArrayList();
        Long value = this.value;

        if (value != null) {
            list.add(value);
        }

        return list;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue takes null as well as a Long, so an unset value is written too.
        dest.writeValue(this.value);
    }

}
