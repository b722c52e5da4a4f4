/*
 * Turns a storage-info reply, made of a status and raw bytes, into a call on a ResultCallback.
 * When status.i is zero or below, the bytes are parsed into a ProtoMessage2 before dispatch; any
 * other value is dispatched with a null message.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ByteResultCallback extends StorageInfoCallbacksStub {
    public final ResultCallback callback;

    public ByteResultCallback(StatusHandler statusHandler, ResultCallback resultCallback) {
        this.callback = resultCallback;
        Objects.requireNonNull(statusHandler);
    }

    @Override
    public final void onStorageInfo(Status status, byte[] values) {
        ResultCallback callback = this.callback;
        if (status.i <= 0) {
            ProtoMessage2 responseMessage;
            try {
                ExtensionRegistry2 registry = ExtensionRegistry2.globalInstance;
                int runtimeVersion = ProtoRuntime.version;
                responseMessage = ProtoMessage2.parseFrom(values, ExtensionRegistry2.EMPTY);
            } catch (MapEntryParseException e) {
                callback.onError(e);
                return;
            }
            ResultDispatcher2.dispatch(status, responseMessage, callback);
            return;
        }
        ResultDispatcher2.dispatch(status, null, callback);
    }
}
