/*
 * Binder stub for the Google Play services measurement upload-batches callback. Transaction code 2
 * reads a zzoq parcelable, checks that no data remains and passes the event to onUploadBatches.
 * Any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoq;

public abstract class UploadBatchesCallbackStub extends BinderStub implements EventCallback3 {
    public UploadBatchesCallbackStub() {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            zzoq event = (zzoq) ParcelUtils.readParcelable(data, zzoq.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((UploadBatchesCallbackImpl) this).onUploadBatches(event);
            return true;
        } else {
            return false;
        }
    }
}
