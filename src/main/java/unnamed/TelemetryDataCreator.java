/*
 * Rebuilds a TelemetryData from a SafeParcelable-format parcel. It walks the fields up to the end
 * offset taken from the object header, reads field 1 as the int version and field 2 as a typed
 * list of MethodInvocation, and skips any other field id. An absent field leaves version at 0 or
 * the list null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TelemetryData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        int version = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id.
            int fieldId = header & '\uffff';
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                arrayList = SafeParcelReader.readTypedList(parcel, header, MethodInvocation.CREATOR);
            }
        }
        SafeParcelReader.finishObjectHeader(parcel, end);
        return new TelemetryData(version, arrayList);
    }
}
