/*
 * Drains a ClientConnection's request queue and sends each request to the remote side as a
 * Message. Dequeuing happens under the client's lock, which also guards state, queue and pending,
 * while sending happens outside it. The loop ends once the state is no longer 2, or once the queue
 * is empty, in which case closeIfIdle runs first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.cloudmessaging.zzd;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

public final class MessageSenderRunnable implements Runnable {
   public final ClientConnection client;

   public MessageSenderRunnable(ClientConnection client) {
      this.client = client;
   }

   @Override
   public final void run() {
      while (true) {
         ClientConnection client = this.client;
         MessengerRequest request;
         int requestId;
         dequeue: {
            synchronized (client) {
               if (client.state == 2) {
                  ArrayDeque queue = client.queue;
                  if (!queue.isEmpty()) {
                     request = (MessengerRequest) queue.poll();
                     SparseArray pending = client.pending;
                     requestId = request.requestId;
                     // The request is registered in pending with a 30-second timeout task before
                     // it is sent, so a reply or the timeout can find it by requestId.
                     pending.put(requestId, request);
                     client.owner.scheduledExecutor.schedule(new RequestTimeoutTask(client, request), 30L, TimeUnit.SECONDS);
                     break dequeue;
                  }
                  client.closeIfIdle();
               }
               return;
            }
         }

         if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Sending ".concat(String.valueOf(request));
         }

         MessengerIpcClient owner = client.owner;
         Messenger replyMessenger = client.replyMessenger;
         int what = request.what;
         Message message = Message.obtain();
         message.what = what;
         // arg1 carries the requestId and replyTo carries the client's reply messenger, so the
         // response can be matched to its pending entry.
         message.arg1 = requestId;
         message.replyTo = replyMessenger;
         Bundle bundle = new Bundle();
         bundle.putBoolean("oneWay", request.isOneWay());
         bundle.putString("pkg", owner.applicationContext.getPackageName());
         bundle.putBundle("data", request.data);
         message.setData(bundle);
         try {
            TransportHolder transport = client.transport;
            Messenger messenger = transport.messenger;
            // The plain messenger is preferred, and the cloud one is used only when it is null. If
            // both are null, the exception is thrown out of run.
            if (messenger != null) {
               messenger.send(message);
               continue;
            }
            zzd cloudMessenger = transport.cloudMessenger;
            if (cloudMessenger == null) {
               throw new IllegalStateException("Both messengers are null");
            }
            cloudMessenger.i.send(message);
         } catch (RemoteException e) {
            client.closeWithError(2, e.getMessage());
         }
      }
   }
}
