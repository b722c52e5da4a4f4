/*
 * Reads a parcelled object field by field and builds the zab instance from it. Each field starts
 * with a header whose low 16 bits hold the field id. Ids 1 to 5 fill an int, a string, a long, a
 * second int and a boolean, and unknown ids are skipped. Missing fields keep their defaults of
 * zero, null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZabCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and the loop
        // reads only up to it.
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        long j = 0;
        int i2 = 0;
        boolean z = false;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skip(parcel, readInt);
                    break;
            }
        }
        // Confirms the read stopped exactly at that end position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.common.internal.zab(i, str, j, i2, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested size holding only nulls.
        return new com.google.android.gms.common.internal.zab[i];
    }
}
