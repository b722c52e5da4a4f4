/*
 * zzi callback that passes each Status given to j0, together with a null value, to TaskUtil.a for
 * the stored TaskCompletionSource.
 */
package signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback extends zzi {
    public final int kind;
    public final TaskCompletionSource taskSource;

    /**
     * kind is kept only for the switch in j0, and any int is accepted.
     */
    public StatusTaskCallback(int kind, TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void j0(Status status) {
        // Both branches make the same call, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                Status status2 = status;
                TaskCompletionSource taskCompletionSource = this.taskSource;
                TaskUtil.a(status2, null, taskCompletionSource);
                break;
            default:
                Status status3 = status;
                TaskCompletionSource taskCompletionSource2 = this.taskSource;
                TaskUtil.a(status3, null, taskCompletionSource2);
                break;
        }
    }
}
