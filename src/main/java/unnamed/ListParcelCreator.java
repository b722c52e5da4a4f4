/*
 * Recreates a zzjs from a parcel by walking field headers up to the end offset returned by
 * validateObjectHeader. Field id 2 is read as a typed list of zzjq, and every other header is
 * passed to SafeParcelReader.o.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzjq;
import com.google.android.gms.internal.measurement.zzjs;

import java.util.ArrayList;

public final class ListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which carry the field id.
            char c = (char) readInt;
            if (c != 2) {
                SafeParcelReader.o(parcel, readInt);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, readInt, zzjq.CREATOR);
            }
        }
        SafeParcelReader.i(parcel, p);
        // When no field 2 was present, the list handed to zzjs is null.
        return new zzjs(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzjs[i];
    }
}
