/*
 * Parcelable creator; tag 15 rebuilds a ParcelableLong from the value its writeToParcel wrote.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<ParcelableLong> {
    public final byte tag;

    public ParcelCreator(byte tag) {
        this.tag = tag;
    }

    /**
     * tag is never read, so every call builds a ParcelableLong; readValue takes back one value,
     * which must be the first item its writeToParcel wrote.
     */
    @Override
    public ParcelableLong createFromParcel(Parcel in) {
        ParcelableLong selection = new ParcelableLong();
        selection.value = (Long) in.readValue(Long.class.getClassLoader());
        return selection;
    }

    @Override
    public ParcelableLong[] newArray(int size) {
        // Array slots start null, as with any new object array.
        return new ParcelableLong[size];
    }
}
