/*
 * Sends a string to a remote service in a Binder transaction, with a status callback that wraps
 * the given result callback.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelStringRequest implements ResultCallback8 {

    public final String value;

    /**
     * Only the first argument is kept; the other two are ignored.
     */
    public ParcelStringRequest(String value, String uuid, String string) {
        this.value = value;
    }

    @Override
    public final void onResult(FeatureCallback clientTodo, ResultCallback resultCallback) {
        ServiceConnector client = (ServiceConnector) clientTodo;

        int i = ParcelConstants.code;
        int i2 = 11;

        StatusCallback2 zzagVar = new StatusCallback2(resultCallback, null);

        RemoteServiceProxy proxy = (RemoteBinder) client.getRemote();

        Parcel parcel = proxy.newRequestParcel();
        // Parcel contents are read back in write order, so the sequence callback, value, empty
        // string, null string must stay fixed for the receiver.
        ParcelUtils.writeCallback(parcel, zzagVar);

        parcel.writeString(value);

        parcel.writeString("");

        parcel.writeString(null);

        proxy.transactVoid(parcel, i2);
    }
}
