/*
 * Binder stub for the IStatusCallback interface. Transaction code 1 is read as a Status parcelable
 * and handed to onResult, and every other code is declined.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class IStatusCallbackStub extends BinderStub2 implements IInterface {
    public IStatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override
    public final boolean onTransactInternal(int transactionId, Parcel data, Parcel reply) {
        if (transactionId != 1) {
            // Returning false tells the binder base that this code was not handled here.
            return false;
        }
        Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
        ParcelHelper.finishReading(data);
        // The reply parcel is never written, so the caller receives no reply data.
        this.onResult(status);
        return true;
    }

    public abstract void onResult(Status status);
}
