// Stand-in for androidx.activity.result.IntentSenderRequest: an IntentSender to start for a result, with its fill-in intent and flags.
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader implements Parcelable {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public ParcelReader(Parcel parcel) {
        this.intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
        this.fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
        this.flagsMask = parcel.readInt();
        this.flagsValues = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }

    public static final Parcelable.Creator CREATOR = new ParcelableFactory((byte) 2);
}
