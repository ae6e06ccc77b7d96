// Stand-in for androidx.versionedparcelable.ParcelImpl: a Parcelable carrying a versioned parcelable's marshalled fields.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableFactory;

public class ParcelImpl implements Parcelable {
    public final byte[] data;

    public ParcelImpl(Parcel in) {
        this.data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    public static final Parcelable.Creator CREATOR = new ParcelableFactory((byte) 3);
}
