/*
 * zzy subclass that only keeps a TaskCompletionSource; nothing in this class reads it.
 */
package app.location.tasks;

import com.google.android.gms.internal.location.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskHolderCallback extends zzy {
    public final TaskCompletionSource source;

    public TaskHolderCallback(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }
}
