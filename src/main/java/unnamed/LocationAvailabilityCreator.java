package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = az7.p(parcel);
        boolean available = false;
        int status = 1000;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) header;
            if (fieldId != '\u0004') {
                if (fieldId != '\u0006') {
                    az7.o(parcel, header);
                    continue;
                }
                available = az7.j(parcel, header);
                continue;
            }
            status = az7.l(parcel, header);
        }
        az7.i(parcel, end);
        return new LocationAvailability(status, available);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationAvailability[i];
    }
}
