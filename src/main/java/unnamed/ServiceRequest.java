/*
 * Sends the method name and a binder wrapping the service listener and key to a remote service
 * through a connected client. onResult writes both after the interface token and sends them with
 * transaction code 28 through transactVoid.
 */
package unnamed;

import android.os.Parcel;

public final class ServiceRequest implements ResultCallback8 {
    public final ServiceListener service;
    public final String methodName;
    public final RegistrationKey callback;

    public ServiceRequest(ServiceListener service, String method, RegistrationKey callback) {
        this.service = service;
        this.methodName = method;
        this.callback = callback;
    }

    @Override
    public final void onResult(FeatureCallback client, CompletionSource resultCallback) {
        RemoteServiceProxy proxy = (RemoteServiceProxy) ((ServiceClient) client).getService();

        ListenerBinder listenerBinder = new ListenerBinder(this.service, this.callback);
        Parcel parcelObtainAndWriteInterfaceToken = proxy.newRequestParcel();
        parcelObtainAndWriteInterfaceToken.writeString(this.methodName);
        ParcelWriter.writeBinder(parcelObtainAndWriteInterfaceToken, listenerBinder);
        proxy.transactVoid(parcelObtainAndWriteInterfaceToken, 28);
    }

}
