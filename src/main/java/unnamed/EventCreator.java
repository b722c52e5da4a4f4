/*
 * Rebuilds a zzoh from a parcel by walking its tagged fields up to the end position p. It then
 * constructs the zzoh from the string, long and int it collected; newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoh;

public final class EventCreator implements android.os.Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        long j = 0;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header word as the field id, so
            // higher bits never affect which branch runs.
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (c == 2) {
                j = SafeParcelReader.m(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.o(parcel, readInt);
            } else {
                i = SafeParcelReader.l(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, p);
        return new zzoh(str, j, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzoh[i];
    }
}
