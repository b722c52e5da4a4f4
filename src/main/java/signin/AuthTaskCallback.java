/*
 * zzd subclass that only keeps a TaskCompletionSource in taskSource; it overrides no method, so
 * all of its behavior comes from zzd.
 */
package signin;

import com.google.android.gms.internal.auth_api_phone.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthTaskCallback extends zzd {
    public final TaskCompletionSource taskSource;

    public AuthTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }
}
