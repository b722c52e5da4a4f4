/*
 * Rebuilds a zzoo from a Parcel by walking the fields inside the object header. Field 1 is read as
 * a count-prefixed list of ints, and every other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzoo;

import java.util.ArrayList;

public final class IntegerListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, which carry the field id.
            if (((char) header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                int size = ParcelReader.readFieldSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                if (size == 0) {
                    arrayList = null;
                } else {
                    arrayList = new ArrayList();
                    int readInt = parcel.readInt();
                    for (int i = 0; i < readInt; i++) {
                        arrayList.add(Integer.valueOf(parcel.readInt()));
                    }
                    // Jumps to the declared end of the field, so any bytes after the ints are
                    // skipped; a field size of 0 leaves the list null.
                    parcel.setDataPosition(dataPosition + size);
                }
            }
        }
        ParcelReader.finishObject(parcel, end);
        return new zzoo(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzoo[i];
    }
}
