/*
 * Writes and reads zzpl objects as numbered fields inside an object header, and the header's end
 * position limits how far reading goes. Both sides must agree on the numbering: 1 int, 2 string, 3
 * long, 4 optional long, 6 and 7 strings, 8 optional double. The reader also accepts field 5 as an
 * optional float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzpl;

public final class MeasurementParcelCreator implements Parcelable.Creator<zzpl> {
    @Override
    public final zzpl[] newArray(int i) {
        return new zzpl[i];
    }

    /**
     * Nullable numbers are written only when present. When absent they are left out entirely, so
     * the reader keeps its null default for them.
     */
    public static void writeToParcel(zzpl attribute, Parcel parcel) {
        // finishHeader uses the returned start position to record the object's total length, once
        // every field has been written.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(attribute.i);
        ParcelWriter.writeString(parcel, 2, attribute.w);
        long j = attribute.x;
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(j);
        Long l = attribute.y;
        if (l != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        ParcelWriter.writeString(parcel, 6, attribute.z);
        ParcelWriter.writeString(parcel, 7, attribute.A);
        Double d = attribute.B;
        if (d != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final zzpl createFromParcel(Parcel parcel) {
        // Returns the end position of this object, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        Long l = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which hold the field number.
            switch ((char) readHeader) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    // A size of zero means the field was stored as null. Otherwise exactly 8 bytes
                    // are checked for, then the long is read.
                    int longSize = SafeParcelReader.readSize(parcel, readHeader);
                    if (longSize != 0) {
                        SafeParcelReader.r(parcel, longSize, 8);
                        l = Long.valueOf(parcel.readLong());
                        break;
                    } else {
                        l = null;
                        break;
                    }
                case 5:
                    // writeToParcel never writes field 5, so a parcel produced there always yields
                    // a null float.
                    int floatSize = SafeParcelReader.readSize(parcel, readHeader);
                    if (floatSize != 0) {
                        SafeParcelReader.r(parcel, floatSize, 4);
                        f = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        f = null;
                        break;
                    }
                case 6:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    int doubleSize = SafeParcelReader.readSize(parcel, readHeader);
                    if (doubleSize != 0) {
                        SafeParcelReader.r(parcel, doubleSize, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        d = null;
                        break;
                    }
                default:
                    // Unknown field numbers are skipped by their size, so additional fields do not
                    // break reading.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzpl(i, str, j, l, f, str2, str3, d);
    }
}
