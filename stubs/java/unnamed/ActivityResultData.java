// Stand-in for androidx.activity.result.ActivityResult: the result code and data Intent an activity returned.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultData implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /** The same result with the intent first, as ParcelableFactory builds it. */
    public ActivityResultData(Intent data, int resultCode) {
        this(resultCode, data);
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    @Override
    public String toString() {
        String code = resultCode == -1 ? "RESULT_OK" : resultCode == 0 ? "RESULT_CANCELED" : String.valueOf(resultCode);
        return "ActivityResult{resultCode=" + code + ", data=" + data + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    /** Recreated by the project's creator (ParcelableFactory type 0): result code, then the intent. */
    public static final Parcelable.Creator CREATOR = new ParcelableFactory((byte) 0);
}
