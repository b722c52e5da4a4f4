package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = SafeParcelReader.validateObjectHeader(parcel);
        int oldVersion = 0;
        boolean flag = false;
        long version = -1L;
        String name = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0002':
                    oldVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    version = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0004':
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }

        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, oldVersion, version, flag);

    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }

}
