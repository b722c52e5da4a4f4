/*
 * Keeps a listener and a coroutine scope built on the background dispatcher with its own job, so
 * work started in that scope runs on that dispatcher. The job field is not set here and starts as
 * null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.room.util.CursorUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoroutineHolder
{
    public PendingJob job;
    public final CoroutineScopeImpl2 scope;
    public final BillResultListener config;

    public static final int DEFAULT_FLAGS = 0;

    static {
        // The companion is created and discarded as part of class initialization.
        new Companion(null);
    }

    public CoroutineHolder(BillResultListener config)
    {
        // Rejects a null listener with NullPointerException before anything is built.
        config.getClass();
        this.config = config;
        ExceptionLoggingJob createJob = CursorUtil.createJob();
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        // The scope combines the background dispatcher with the job from CursorUtil.createJob, so
        // coroutines launched in it share that job.
        this.scope = CoroutineScopeKt.CoroutineScope(BackgroundDispatcher.instance.plus(createJob));
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
