/*
 * zzq subclass whose W passes the result's a field, Boolean.TRUE and the stored
 * TaskCompletionSource to TaskUtil.a, and whose c does nothing. CurrentLocationTaskCallback makes
 * the same call with null in place of TRUE.
 */
package app.location.tasks;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.location.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanTaskCallback extends zzq {
    public final TaskCompletionSource source;

    public BooleanTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override
    public final void W(zzl result) {
        TaskUtil.a(result.a, Boolean.TRUE, this.source);
    }

    @Override
    public final void c() {
    }
}
