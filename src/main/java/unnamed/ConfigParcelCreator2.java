/*
 * Rebuilds an EncodedTokenSet from a Parcel written in the tagged safe-parcel layout, where each
 * field is a header int followed by its value, read up to the end offset taken from the object
 * header. Fields are collected into locals by id and passed to the constructor only after the
 * whole object has been read, so their order in the parcel does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.EncodedTokenSet;

public final class ConfigParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any field id absent from the parcel leaves its local null, and that null is what the
        // constructor receives for it.
        byte[] field3 = null;
        String field2 = null;
        byte[][] field4 = null;
        byte[][] field5 = null;
        byte[][] field6 = null;
        byte[][] field7 = null;
        int[] field8 = null;
        byte[][] field9 = null;
        int[] field10 = null;
        byte[][] field11 = null;
        // Reads the object header and returns the absolute position where this object's data ends;
        // the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.createIntArray(parcel, readInt);
                    break;
                case 9:
                    field9 = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 10:
                    field10 = SafeParcelReader.createIntArray(parcel, readInt);
                    break;
                case 11:
                    field11 = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                // Ids with no case here are skipped using the length in their header, so extra
                // fields do not break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EncodedTokenSet(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EncodedTokenSet[i];
    }
}
