/*
 * Broadcast receiver that moves message handling off the calling thread. onReceive calls goAsync,
 * then hands the intent, the context, the ordered-broadcast flag and the pending result to a
 * ReceiveTask on a shared cached thread pool. Subclasses implement handleMessage and can override
 * onMessageBundle. The pool is held through a soft reference and is rebuilt if it has been
 * cleared.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;

import java.lang.ref.SoftReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class CloudMessageReceiver extends BroadcastReceiver {
    public static SoftReference sCachedExecutor;
    public static SoftReference sSecondaryCache;

    public abstract int handleMessage(Context context, CloudMessage cloudMessage);

    public void onMessageBundle(Bundle message) {
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent returns before goAsync is called, so no pending result is opened.
        if (intent == null) {
            return;
        }
        boolean isOrderedBroadcast = isOrderedBroadcast();
        BroadcastReceiver.PendingResult goAsync = goAsync();
        Executor executor = null;
        // Locking on the class makes concurrent receives share one pool instead of each building
        // its own.
        synchronized (CloudMessageReceiver.class) {
            SoftReference softReference = sCachedExecutor;
            if (softReference != null) {
                executor = (ExecutorService) softReference.get();
            }
            if (executor == null) {
                int policy = ExecutorPolicy.mode;
                // The unconfigurable wrapper stops holders of the executor from changing the
                // pool's settings.
                executor = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(new LabeledThreadFactory("firebase-iid-executor")));
                sCachedExecutor = new SoftReference<>(executor);
            }
        }
        executor.execute(new ReceiveTask(this, intent, context, isOrderedBroadcast, goAsync));
    }
}
