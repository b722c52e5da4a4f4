/*
 * Reads and writes zzbh objects in a tagged-field parcel layout. The reader maps field ids 2 to 6
 * to name, params, extra and two longs. writeEventToParcel writes the same ids, so the reader and
 * writer must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long firstLong  = 0L;
        long secondLong = 0L;
        zzbf params = null;
        String extra = null;
        String name  = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id. Any id outside 2 to 6 is skipped
            // rather than causing a failure.
            switch ((char) header) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    params = (zzbf) SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR);
                    break;
                case 4:
                    extra = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Reading must stop exactly at the end position taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbh(name, params, extra, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbh[size];
    }

    public static void writeEventToParcel(zzbh event, Parcel parcel, int flags) {
        String name = event.i;
        int start  = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeParcelable(parcel, 3, event.w, flags);
        ParcelWriter.writeString(parcel, 4, event.x);
        long firstLong = event.y;
        // The header for field 5 declares 8 bytes, matching the long written right after it. Field
        // 6 below follows the same pattern.
        ParcelWriter.writeInt16Pair(parcel, 5, 8);
        parcel.writeLong(firstLong);
        long secondLong = event.z;
        ParcelWriter.writeInt16Pair(parcel, 6, 8);
        parcel.writeLong(secondLong);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
