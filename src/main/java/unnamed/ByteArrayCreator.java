/*
 * Parcelable creator that rebuilds a zzjj from a parcel. It reads field headers until the end
 * position from SafeParcelReader.p, keeps the byte array of the field whose low 16 header bits
 * equal 2, skips every other field, and passes that array, or null if none was found, to the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzjj;

public final class ByteArrayCreator implements Parcelable.Creator<zzjj> {
    @Override // android.os.Parcelable.Creator
    public final zzjj createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        byte[] bArr = null;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            if ((readInt & 65535) != 2) {
                SafeParcelReader.o(parcel, readInt);
            } else {
                bArr = SafeParcelReader.b(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, p);
        return new zzjj(bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final zzjj[] newArray(int size) {
        return new zzjj[size];
    }
}
