// Stand-in for the Android runtime's ParcelableSnapshotMutableFloatState (not in runtime-desktop):
// the served snapshot float state, parcelable; ParcelableFactory recreates it from its value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class FloatWrapper extends SnapshotMutableFloatStateImpl implements Parcelable {
    public FloatWrapper(float value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(getFloatValue());
    }
}
