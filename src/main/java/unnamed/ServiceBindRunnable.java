/*
 * Finishes a service binding once a binder arrives. Under the connector's lock, a null binder or a
 * RemoteException while building the proxy is reported through notifyFailure with code 0.
 * Otherwise the RemoteProxy is stored, state becomes 2, and a MessageSenderRunnable is handed to
 * the client's executor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceBindRunnable implements Runnable {
   public final ServiceConnector connection;
   public final IBinder binder;

   public ServiceBindRunnable(ServiceConnector connection, IBinder binder) {
      this.connection = connection;
      this.binder = binder;
   }

   @Override
   public final void run() {
      IBinder binder = this.binder;
      ServiceConnector connection = this.connection;

      synchronized (connection){
         if (binder == null) {
            connection.notifyFailure(0, "Null service connection");
         } else {
            try {
               connection.remoteProxy = new RemoteProxy(binder);
            } catch (RemoteException de) {
               connection.notifyFailure(0, de.getMessage());
               return;
            }

            // State 2 is set only after remoteProxy has been assigned, and the sender is queued
            // only after that.
            connection.state = 2;
            MessageSenderRunnable messageSenderRunnable = new MessageSenderRunnable(connection);
            connection.client.executor.execute(messageSenderRunnable);
         }

      }
   }
}
