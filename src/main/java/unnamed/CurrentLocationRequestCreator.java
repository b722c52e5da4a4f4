/*
 * Parcelable creator that rebuilds a CurrentLocationRequest from the SafeParcel format. It reads
 * the object header to find the end position, then reads tagged fields until that position,
 * filling locals that start from defaults. Unknown field ids are skipped, so extra fields do not
 * stop parsing, and absent fields keep their defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.CurrentLocationRequest;

public final class CurrentLocationRequestCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      WorkSource workSource = new WorkSource();
      zzd impersonation = null;
      // Defaults for absent fields: both durations Long.MAX_VALUE, bypass false, granularity and
      // throttle 0, priority 102, an empty WorkSource and no impersonation.
      long durationMillis = Long.MAX_VALUE;
      long maxUpdateAgeMillis = Long.MAX_VALUE;
      boolean bypass = false;
      int granularity = 0;
      int throttleBehavior = 0;
      int priority = 102;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header, which hold the field id; the readers
         // take the full header to find the field's size.
         switch((char)header) {
         case 1:
            maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, header);
            break;
         case 2:
            granularity = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            priority = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            durationMillis = SafeParcelReader.readLong(parcel, header);
            break;
         case 5:
            bypass = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 6:
            workSource = (WorkSource)SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
            break;
         case 7:
            throttleBehavior = SafeParcelReader.readInt(parcel, header);
            break;
         // Id 8 has no case, so like any unknown id it falls to default and is skipped.
         case 9:
            impersonation = (zzd)SafeParcelReader.createParcelable(parcel, header, zzd.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading ended exactly at the end position taken from the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The constructor order differs from the field id order: granularity is second, priority
      // third and durationMillis fourth.
      return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, throttleBehavior, workSource, impersonation);
   }

   public final Object[] newArray(int size) {
      return new CurrentLocationRequest[size];
   }
}
