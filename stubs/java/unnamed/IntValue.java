// Stand-in for the Android runtime's ParcelableSnapshotMutableIntState (not in runtime-desktop):
// the served snapshot int state, parcelable; ParcelableFactory recreates it from its value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class IntValue extends SnapshotMutableIntStateImpl implements Parcelable {
    public IntValue(int value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }
}
