package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzjo;

public final class ConfigParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        int properties = 0;
        zzjo[] properties2 = null;
        String[] requested_permissions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    properties = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case '\u0003':
                    properties2 = (zzjo[]) ParcelFieldReader.createTypedArray(parcel, readInt, zzjo.CREATOR);
                    break;
                case '\u0004':
                    int n = ParcelFieldReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (n == 0) {
                        requested_permissions = null;
                        break;
                    } else {
                        requested_permissions = parcel.createStringArray();
                        parcel.setDataPosition(dataPosition + n);
                        break;
                    }
                default:
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);
        return new zzjf(properties, properties2, requested_permissions);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzjf[i];
    }
}
