/*
 * Makes a remote call that passes name and values to the service behind the feature client.
 * onResult wraps the callback in a ResultCallbackStub, writes the request parcel and sends it as
 * transaction code 1 through transactVoid.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriteRequest implements ResultCallback8 {
    public final String name;

    public final String[] values;

    public ParcelWriteRequest(String key, int i, String[] metadataTags, byte[] bArr) {
        this.name = key;
        this.values = metadataTags;
    }

    @Override
    public final void onResult(FeatureCallback feature, ResultCallback callback) {
        BaseServiceClient client = (ServiceClientImpl) feature;
        int version = StatusHandler.version;
        ResultCallbackStub stub = new ResultCallbackStub(callback, null);
        BaseRemoteProxy proxy = (RemoteServiceProxyImpl) client.getService();
        Parcel parcel = proxy.newRequestParcel();
        // Parcel fields are read back by position, so the callback, name, a zero int, the string
        // array and a null byte array must stay in this order.
        ParcelUtils.writeCallback(parcel, stub);
        parcel.writeString(this.name);
        parcel.writeInt(0);
        parcel.writeStringArray(this.values);
        parcel.writeByteArray(null);
        proxy.transactVoid(parcel, 1);
    }
}
