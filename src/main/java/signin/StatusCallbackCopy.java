/*
 * Status callback that settles the stored TaskCompletionSource from the Status passed to K.
 */
package signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallbackCopy extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public StatusCallbackCopy(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void K(Status status) {
        int statusCode = status.a;
        final TaskCompletionSource taskCompletionSource = this.taskSource;
        // Code 6 in status.a takes its own path, where taskSource.c receives
        // ApiExceptionUtil.a(status); every other code goes to TaskUtil.a with a null value.
        if (statusCode == 6) {
            taskCompletionSource.c(ApiExceptionUtil.a(status));
        } else {
            TaskUtil.a(status, null, taskCompletionSource);
        }
    }
}
