/*
 * Binder proxy for the Google certificates service interface. queryBoolean sends transaction code
 * 7 on the parcel from obtainParcel and reads back one boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GoogleCertificatesApiProxy
        extends BinderProxyBase
        implements GoogleCertificatesApi {

    public GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    public final boolean queryBoolean() {
        Parcel parcel = transact(obtainParcel(), 7);
        int flags = ParcelUtils.PARCEL_FLAGS;
        // The reply's int is read as a boolean: 0 is false, and any other value is true.
        boolean z = parcel.readInt() != 0;
        // The reply parcel is recycled after reading and must not be used afterward.
        parcel.recycle();
        return z;
    }
}
