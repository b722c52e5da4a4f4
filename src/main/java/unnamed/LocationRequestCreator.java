/*
 * Rebuilds a LocationRequest from a Parcel by reading tagged fields until the end position from
 * az7.p, starting from a default for every field. Each header int carries a field id, and the
 * matching case stores its value; ids without a case go to az7.o. After the loop az7.i is given
 * the end position, and the values go to the LocationRequest constructor in its own parameter
 * order, which differs from the field-id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LocationRequest;

// Creator that reads LocationRequest instances from a parcel.
public final class LocationRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int end = az7.p(parcel);
        // Defaults hold for any field absent from the parcel, e.g. a parcel with only field 2
        // keeps priority 102 and a fastest interval of 600000 ms.
        boolean alwaysOnRequest = false;
        int priority = 102;
        long intervalMillis = 3600000;
        long fastestIntervalMillis = 600000;
        long expirationMillis = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacementMeters = 0.0f;
        long maxUpdateDelayMillis = Long.MAX_VALUE;
        long minDurationMillis = 0;
        int modeId = 0;
        int modeFlags = 0;
        boolean waitForAccurateLocation = false;
        long maxUpdateAgeMillis = -1;
        WorkSource source = new WorkSource();
        zzd clientIdentity = null;

        while (parcel.dataPosition() < end) {

            int next = parcel.readInt();

            // the low 16 bits hold the field id
            switch ((char) next) {

                case 1:
                    priority = az7.l(parcel, next);
                    break;

                case 2:
                    intervalMillis = az7.m(parcel, next);
                    break;

                case 3:
                    fastestIntervalMillis = az7.m(parcel, next);
                    break;

                case 5:
                    expirationMillis = az7.m(parcel, next);
                    break;

                case 6:
                    numUpdates = az7.l(parcel, next);
                    break;

                case 7:
                    // Field 7 has no dedicated reader: az7.q is called with size 4 and the float
                    // is then read straight from the parcel.
                    az7.q(parcel, next, 4);
                    smallestDisplacementMeters = parcel.readFloat();
                    break;

                case 8:
                    minDurationMillis = az7.m(parcel, next);
                    break;

                case 9:
                    alwaysOnRequest = az7.j(parcel, next);
                    break;

                case 0xA:
                    maxUpdateDelayMillis = az7.m(parcel, next);
                    break;

                case 0xB:
                    maxUpdateAgeMillis = az7.m(parcel, next);
                    break;

                case 0xC:
                    modeId = az7.l(parcel, next);
                    break;

                case 0xD:
                    modeFlags = az7.l(parcel, next);
                    break;

                case 0xF:
                    waitForAccurateLocation = az7.j(parcel, next);
                    break;

                case 0x10:
                    // A WorkSource in the parcel replaces the empty default; clientIdentity stays
                    // null unless field 0x11 is present.
                    source = (WorkSource) az7.e(parcel, next, WorkSource.CREATOR);
                    break;

                case 0x11:
                    clientIdentity = (zzd) az7.e(parcel, next, zzd.CREATOR);
                    break;

                default:
                    // Ids with no case, including 4 and 0xE, are handed to az7.o with their
                    // header.
                    az7.o(parcel, next);
            }
        }

        az7.i(parcel, end);

        return new LocationRequest(
                priority,
                intervalMillis,
                fastestIntervalMillis,
                minDurationMillis,
                expirationMillis,
                maxUpdateDelayMillis,
                numUpdates,
                smallestDisplacementMeters,
                alwaysOnRequest,
                maxUpdateAgeMillis,
                modeId,
                modeFlags,
                waitForAccurateLocation,
                source,
                clientIdentity);

    }


    @Override
    public final Object[] newArray(int size) {
        // Returns a typed LocationRequest array of the requested size.
        return new LocationRequest[size];
    }

}
