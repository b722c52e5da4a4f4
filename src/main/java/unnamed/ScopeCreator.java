/*
 * Rebuilds a Scope from a parcel by looping over field headers until dataPosition reaches the
 * value from SafeParcelReader.p. Field 1 is read as the int, field 2 as the string, and any other
 * field goes to SafeParcelReader.o. SafeParcelReader.i is called with that same value before the
 * Scope is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The char cast keeps only the header's low 16 bits as the field id.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.l(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.o(parcel, readInt);
            } else {
                str = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, p);
        return new Scope(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
