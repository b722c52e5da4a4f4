/*
 * Tracks one registered location listener through its ListenerHolder. i clears the listening flag
 * and, if the holder still has a key, passes the key to zzbi's f. t, run as a remote call, clears
 * the holder and hands the key and the flag to the client's F, or passes Boolean.FALSE to the task
 * source when no key remains. q swaps in a new holder and clears the old one's fields. Reads and
 * writes of holder and listening happen under this object's lock.
 */
package app.location.tasks;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveListenerCall implements zzdr, RemoteCall {
    public final zzbi remover;
    public ListenerHolder holder;
    /**
     * Starts true and is set false only by i; t reads it and passes it on to F.
     */
    public boolean listening;

    public RemoveListenerCall(zzbi fusedClient, ListenerHolder listenerHolder) {
        this.remover = fusedClient;
        this.listening = true;
        this.holder = listenerHolder;
    }

    @Override
    public final void i() {
        ListenerHolder.ListenerKey listenerKey;
        synchronized (this) {
            this.listening = false;
            // The key is read under the lock, but f is called after the lock is released.
            listenerKey = this.holder.c;
        }
        if (listenerKey != null) {
            this.remover.f(listenerKey, 2441);
        }
    }

    @Override
    public final synchronized void q(ListenerHolder listenerHolder) {
        ListenerHolder listenerHolder2 = this.holder;
        // Passing the same holder again changes nothing, so its fields stay set.
        if (listenerHolder2 != listenerHolder) {
            listenerHolder2.b = null;
            listenerHolder2.c = null;
            this.holder = listenerHolder;
        }
    }

    @Override
    public final void t(Api.Client client, Object obj) {
        zzdz locationClient = (zzdz) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
        ListenerHolder.ListenerKey listenerKey;
        boolean wasListening;
        synchronized (this) {
            listenerKey = this.holder.c;
            wasListening = this.listening;
            ListenerHolder listenerHolder = this.holder;
            // Clearing b and c means a second t on the same holder finds no key and takes the
            // Boolean.FALSE path.
            listenerHolder.b = null;
            listenerHolder.c = null;
        }
        // No key means nothing is left to remove, so the client is not called and the source's b
        // gets Boolean.FALSE.
        if (listenerKey == null) {
            taskCompletionSource.b(Boolean.FALSE);
        } else {
            locationClient.F(listenerKey, wasListening, taskCompletionSource);
        }
    }

    @Override
    public final synchronized ListenerHolder zza() {
        return this.holder;
    }
}
