/*
 * zzv subclass whose d asks its zzdr for the current ListenerHolder. It then posts a
 * ListenerRemovalNotifier, wrapped in zacb, to that holder's executor.
 */
package app.location.tasks;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.zacb;
import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.location.zzv;

public final class ListenerRemovalRunner extends zzv {
    public final zzdr listener;

    public ListenerRemovalRunner(zzdr listenerCall) {
        this.listener = listenerCall;
    }

    @Override
    public final void d() {
        ListenerHolder holder = this.listener.zza();
        ListenerRemovalNotifier listenerRemovalNotifier = new ListenerRemovalNotifier(this);
        // getClass serves as a null check: a null holder throws NullPointerException here, before
        // anything is queued.
        holder.getClass();
        zacb notifyRunnable = new zacb(holder, listenerRemovalNotifier);
        // The notifier runs on the holder's executor, so it may run after d returns and on another
        // thread.
        holder.a.execute(notifyRunnable);
    }
}
