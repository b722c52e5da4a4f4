/*
 * Rebuilds a zzoq from a safe-parcel stream. Its only field, id 1, is read as a typed list of zzom
 * through zzom.CREATOR, and every other field is skipped by length. If field 1 is missing, the
 * zzoq is built with a null list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzoq;

import java.util.ArrayList;

public final class ListWrapperCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, zzom.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzoq(list);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzoq[i];
    }
}
