/*
 * Turns service binding callbacks into messages for BaseClient. On connect it stores a
 * ServiceBroker in client.service under client.lock and posts message 7 to client.handler. On
 * disconnect it clears the service and posts message 6. Both messages carry requestId as arg1, so
 * the handler can match them to the bind request that made this connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Objects;

public final class ClientServiceConnection implements ServiceConnection {
    public final BaseClient client;

    public final int requestId;

    public ClientServiceConnection(BaseClient client, int requestId) {
        Objects.requireNonNull(client);
        this.client = client;
        this.requestId = requestId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder only triggers notifyNullBinder. No service is stored and no message is
        // posted.
        if (iBinder == null) {
            this.client.notifyNullBinder();
            return;
        }

        synchronized (this.client.lock) {
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Reuses the local ServiceBroker when the binder is in this process, and otherwise
            // wraps the remote binder in a new one.
            this.client.service = (iInterface == null || !(iInterface instanceof ServiceBroker))
                    ? new ServiceBroker(iBinder) : (ServiceBroker) iInterface;
        }

        BaseClient baseClient = this.client;
        int i = this.requestId;
        ConnectionCallback callback = new ConnectionCallback(baseClient, 0, null);
        Handler handler = baseClient.handler;
        // Posted after the lock is released. arg2 is -1 and the payload is a ConnectionCallback
        // built with 0 and null.
        handler.sendMessage(handler.obtainMessage(7, i, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.client.lock) {
            this.client.service = null;
        }

        BaseClient baseClient = this.client;
        int i = this.requestId;
        Handler handler = baseClient.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
