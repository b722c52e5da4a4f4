/*
 * Handles a Throwable from a Work operation. A WorkStopException passes its stop reason to the
 * operation. Then, when tracing is on and a name is given, the asynchronous trace section for the
 * work is ended. The cookie is the hash of the work spec id, so this closes only a section begun
 * with the same label and cookie. It always returns VoidResult.INSTANCE.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

public final class TraceEndFunction implements fe3 {

    /** The Work operation. */
    public final androidx.work.d mOperation;

    public final boolean mIsTracing;
    public final String mTraceName;
    public final WorkTraceInfo mTraceSpec;

    /**
     * Constructor.
     *
     * @param operationImpl the Work operation impl
     * @param isTracing     the tracing flag
     * @param traceName     the name used by tracing
     * @param traceSpec     the work whose id gives the trace cookie
     */
    public TraceEndFunction( androidx.work.d operationImpl, boolean isTracing,
            String traceName, WorkTraceInfo traceSpec ) {
        super();
        mOperation = operationImpl;
        mIsTracing = isTracing;
        mTraceName = traceName;
        mTraceSpec = traceSpec;
    }

    @Override
    public final Object d( Object o ) {
        // A non-Throwable argument throws ClassCastException; null passes the cast and skips the
        // stop branch.
        Throwable throwable = (Throwable) o;
        if (throwable instanceof WorkStopException) {
            int newStopReason = ((WorkStopException) throwable).stopReason;
            // The swap succeeds only while the field still holds -256, so a later stop reason
            // neither replaces an earlier one nor repeats the call inside.
            if (mOperation.x.compareAndSet(-256, newStopReason)) {
                mOperation.b();
            }
        }

        if (mIsTracing && (mTraceName != null)) {
            int cookie = mTraceSpec.workSpecId.hashCode();
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29Helper.endAsyncSection(cookie, TraceHelper.truncateLabel(mTraceName));
            } else {
                // Older platforms only reach asyncTraceEnd through reflection
                String label = TraceHelper.truncateLabel(mTraceName);
                try {
                    // The looked-up Method is kept in a static field so the reflective lookup runs
                    // once. The null receiver suits the static Trace method, and any failure goes
                    // to handleError instead of escaping.
                    if (TraceHelper.asyncTraceEndMethod == null) {
                        TraceHelper.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", long.class, String.class, int.class);
                    }
                    TraceHelper.asyncTraceEndMethod.invoke(null, TraceHelper.traceTag, label, cookie);
                } catch (Exception e) {
                    TraceHelper.handleError(e);
                }
            }
        }
        return VoidResult.INSTANCE;
    }
}
