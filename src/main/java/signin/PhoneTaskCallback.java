/*
 * zzf subclass that only keeps a TaskCompletionSource in taskSource; it overrides no method, so
 * all of its behavior comes from zzf.
 */
package signin;

import com.google.android.gms.internal.auth_api_phone.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PhoneTaskCallback extends zzf {
    public final TaskCompletionSource taskSource;

    public PhoneTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }
}
