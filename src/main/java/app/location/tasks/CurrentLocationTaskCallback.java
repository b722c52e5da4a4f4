/*
 * zzq subclass for a current-location request. W passes the result's a field, a null value and the
 * stored TaskCompletionSource to TaskUtil.a. c calls d on the stored request. The constructor
 * takes a ListenerRemovalRunner, so c runs that runner's d, which queues the listener-removal
 * notifier on the holder's executor.
 */
package app.location.tasks;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.location.zzq;
import com.google.android.gms.location.zzw;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationTaskCallback extends zzq {
    public final TaskCompletionSource source;
    public final zzw currentLocationRequest;

    public CurrentLocationTaskCallback(TaskCompletionSource taskCompletionSource, ListenerRemovalRunner listenerRemovalRunner) {
        this.source = taskCompletionSource;
        this.currentLocationRequest = listenerRemovalRunner;
    }

    @Override
    public final void W(zzl result) {
        TaskUtil.a(result.a, null, this.source);
    }

    @Override
    public final void c() {
        this.currentLocationRequest.d();
    }
}
