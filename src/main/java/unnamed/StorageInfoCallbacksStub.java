/*
 * Binder stub for a storage-info callback. a handles only transaction code 2: it reads a Status
 * and then a byte array from the parcel and passes both to onStorageInfo. Any other code returns
 * false, meaning it is not handled here.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class StorageInfoCallbacksStub extends l2b implements IInterface {
    public StorageInfoCallbacksStub() {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
    }

    @Override
    public final boolean a(int i, Parcel parcel, Parcel reply) {
        if (i != 2) {
            return false;
        }
        // The read order, Status first and then the bytes, must match the order the sender wrote
        // them.
        Status status = (Status) p2b.a(parcel, Status.CREATOR);
        byte[] data = parcel.createByteArray();
        p2b.d(parcel);
        onStorageInfo(status, data);
        return true;
    }

    public abstract void onStorageInfo(Status status, byte[] data);
}
