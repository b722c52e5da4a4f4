/*
 * Binder stub that receives a Bundle and hands it to onBundle. onTransact accepts only transaction
 * code 1: it reads the Bundle, requires the parcel to be fully consumed, calls onBundle and writes
 * a no-exception reply. Any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        // The instance must also be a BundleEventHandler, or the cast in the following call
        // throws.
        ParcelUtils.ensureNoDataRemaining(parcel);
        ((BundleEventHandler) this).onBundle(bundle);
        parcel2.writeNoException();
        return true;
    }
}
