/*
 * Recreates one of seven value types from a Parcel, with the type byte fixed at construction
 * choosing both the object built and the array type. Each case reads fields in the order the
 * matching writer must have written them.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelableFactory implements Parcelable.Creator {
    public final byte type;

    public ParcelableFactory(byte type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // Throws NullPointerException for a null parcel before anything is read.
                parcel.getClass();
                // The result code comes first, so it must have been written before the intent
                // flag.
                int resultCode = parcel.readInt();
                // The int is a presence flag: 0 means no intent was written and yields null, any
                // other value means an Intent follows.
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResultData(intent, resultCode);
            case 1:
                int i = parcel.readInt();
                return new IntValue(i);
            case 2:
                parcel.getClass();
                return new ParcelReader(parcel);
            case 3:
                return new ParcelImpl(parcel);
            case 4:
                float value = parcel.readFloat();
                return new FloatWrapper(value);
            case 5:
                int i2 = parcel.readInt();
                return new IntWrapper(i2);
            // Any type outside 0 to 5 reads a long and builds a Counter, so an unknown type does
            // not fail here.
            default:
                long j = parcel.readLong();
                return new Counter(j);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must keep the same type-to-class mapping as createFromParcel.
        switch (type) {
            case 0:
                return new ActivityResultData[i];
            case 1:
                return new IntValue[i];
            case 2:
                return new ParcelReader[i];
            case 3:
                return new ParcelImpl[i];
            case 4:
                return new FloatWrapper[i];
            case 5:
                return new IntWrapper[i];
            default:
                return new Counter[i];
        }
    }
}
