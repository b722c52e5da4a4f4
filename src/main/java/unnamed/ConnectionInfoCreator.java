/*
 * Rebuilds a zzp from a Parcel that stores its fields as tagged entries. The header read gives the
 * end position, and the loop reads one entry at a time until it gets there. Entries with unknown
 * ids are skipped so they don't break reading. Any field that never appears keeps its default of
 * null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzp;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final zzp createFromParcel(Parcel parcel) {
        int p = ParcelReader.readHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        String str = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the entry int as the field id. The
            // whole int is still passed to each reader.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    iBinder = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 5:
                    z3 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    z4 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                // Id 7 has no case, so it is skipped like any unknown id.
                case 8:
                    z5 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Reached only after the loop ends, once the position is no longer below p.
        ParcelReader.checkEnd(parcel, p);
        return new zzp(str, z, z2, iBinder, z3, z4, z5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzp[i];
    }
}
