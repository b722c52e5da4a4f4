/*
 * Parcelable creator that rebuilds a zzao from a parcel holding a header-framed object. It reads
 * field headers up to the object's end position, keeps the Bundle found in field 1 and skips every
 * other field. Finally it checks that reading stopped exactly at the end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzao;

public final class ParcelableBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // The bundle stays null when field 1 never appears.
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, and only id 1 is read.
            // If field 1 appears more than once, the last one wins.
            if (((char) readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzao(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzao[size];
    }
}
