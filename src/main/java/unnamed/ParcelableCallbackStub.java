/*
 * Sends the held zab parcelable to a remote binder as a one-way call, then reports completion to
 * the result listener with null.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelableCallbackStub implements pl7 {
    public final com.google.android.gms.common.internal.zab parcelable;

    public ParcelableCallbackStub(com.google.android.gms.common.internal.zab parcelable) {
        this.parcelable = parcelable;
    }

    @Override
    public final void b(vm featureCallback, b99 resultListener) {
        try {
            a80 client = (lma) featureCallback;
            sm api = dpa.k;
            dma binder = (loa) client.v();
            Parcel parcel = Parcel.obtain();
            // After the interface token comes a 0 flag for null, or a 1 flag followed by the
            // parcelable's fields.
            parcel.writeInterfaceToken(binder.h);
            int i = hna.a;
            com.google.android.gms.common.internal.zab value = parcelable;
            if (value == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                value.writeToParcel(parcel, 0);
            }
            try {
                // Uses transaction code 1 with flag 1, FLAG_ONEWAY, and no reply parcel. The
                // finally block recycles the request even when transact throws.
                binder.g.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            resultListener.b(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as those from transact without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
