/*
 * Handler callback that matches a reply message to a pending request by the id in arg1. It removes
 * the request from the client's table under the client's lock, then completes or fails it outside
 * the lock, based on the reply bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class MessengerCallback implements Handler.Callback {
    public final IpcClient client;

    public MessengerCallback(IpcClient client) {
        this.client = client;
    }


    @Override
    public final boolean handleMessage(Message message) {
        int what = message.arg1;
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            int length = String.valueOf(what).length();
            StringBuilder sb = new StringBuilder(length + 30);
        }
        IpcClient messengerIpcClient = this.client;
        PendingRequest request;
        synchronized (messengerIpcClient) {
            request = (PendingRequest) messengerIpcClient.requests.get(what);
            // A reply whose id is no longer in the table is dropped but still reported as handled.
            if (request == null) {
                int length2 = String.valueOf(what).length() + 39;
                StringBuilder sb2 = new StringBuilder(length2);
                return true;
            }
            messengerIpcClient.requests.remove(what);
            // checkEmpty runs right after removal, while the lock is still held, so it sees the
            // table as it now stands.
            messengerIpcClient.checkEmpty();
        }
        Bundle data = message.getData();
        // A reply carrying the unsupported flag fails the request with code 4. Any other reply
        // completes it with the whole bundle.
        if (data.getBoolean("unsupported", false)) {
            request.fail(new CodedException(4, "Not supported by GmsCore", (Throwable) null));
        } else {
            request.complete(data);
        }
        return true;
    }
}
