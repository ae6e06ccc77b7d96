// Stand-in for the Android runtime's ParcelableSnapshotMutableLongState (not in runtime-desktop):
// the served snapshot long state, parcelable; ParcelableFactory recreates it from its value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public final class Counter extends SnapshotMutableLongStateImpl implements Parcelable {
    public Counter(long value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getLongValue());
    }
}
