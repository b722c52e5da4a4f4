/*
 * Status callback stub: when K receives a Status, it passes that status, the Boolean given at
 * construction and the stored TaskCompletionSource to TaskUtil.a. The value field is typed Object
 * but is only set from a Boolean.
 */
package app.location.tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final Object value;
    public final TaskCompletionSource source;

    public StatusResultCallback(Boolean bool, TaskCompletionSource taskCompletionSource) {
        this.value = bool;
        this.source = taskCompletionSource;
    }

    @Override
    public final void K(Status status) {
        TaskUtil.a(status, this.value, this.source);
    }
}
