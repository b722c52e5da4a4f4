/*
 * Rebuilds a zzed from a Parcel. It reads headers until the data position reaches the bound from
 * SafeParcelReader.p, routes each header by field id into a local, then constructs zzed from the
 * collected values.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzed;

public final class ZedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Every read in the loop happens before this bound, and the same value is passed to
        // SafeParcelReader.i once the loop ends.
        int end = SafeParcelReader.p(in);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        PendingIntent pendingIntent = null;
        String str = null;
        // Ids absent from the parcel leave these defaults: 0 for code and null for the rest.
        int code = 0;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    code = SafeParcelReader.l(in, readInt);
                    break;
                case 2:
                    iBinder = SafeParcelReader.k(in, readInt);
                    break;
                case 3:
                    iBinder2 = SafeParcelReader.k(in, readInt);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) SafeParcelReader.e(in, readInt, PendingIntent.CREATOR);
                    break;
                case 6:
                    str = SafeParcelReader.f(in, readInt);
                    break;
                // Id 5 has no case, so it takes this branch along with any other unlisted id.
                default:
                    SafeParcelReader.o(in, readInt);
                    break;
            }
        }
        SafeParcelReader.i(in, end);
        // Argument order follows field ids 1, 2, 3, 4 and 6.
        return new zzed(code, iBinder, iBinder2, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzed[size];
    }
}
