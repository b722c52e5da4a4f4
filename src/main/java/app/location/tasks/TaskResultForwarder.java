/*
 * Copies a finished task's outcome to another TaskCompletionSource and forwards cancellation. d
 * checks task.l: when true it casts the result from h to Location and passes it to source.d,
 * otherwise it passes the exception from g to source.c. Both paths return null. e calls s on the
 * source's task field a.
 */
package app.location.tasks;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskResultForwarder implements Continuation, OnTokenCanceledListener {
    public final TaskCompletionSource source;

    public TaskResultForwarder(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override
    public Object d(Task task) {
        Api api = zzbi.i;
        if (task.l()) {
            Location location = (Location) task.h();
            this.source.d(location);
            return null;
        }
        // requireNonNull throws NullPointerException if g yields null, instead of passing null on
        // to c.
        Exception exception = (Exception) Objects.requireNonNull(task.g());
        this.source.c(exception);
        return null;
    }

    @Override
    public void e() {
        this.source.a.s();
    }
}
