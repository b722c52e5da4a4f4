package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Maps a context's cancellation to an xw8 status.
 */
public final class ContextStatusUtil {

    private ContextStatusUtil() {
    }

    public static xw8 statusFromContext(ec1 context) {
        Checks3.j(context, "context must not be null");
        // A context whose S() is false yields null rather than a status.
        if (!context.S()) {
            return null;
        }
        Throwable cause = context.l();
        // With no cause, the result is xw8.f carrying a fixed message.
        if (cause == null) {
            return xw8.f.g("io.grpc.Context was cancelled without error");
        }
        // A TimeoutException becomes xw8.h, with the exception's message and the exception
        // attached.
        if (cause instanceof TimeoutException) {
            return xw8.h.g(cause.getMessage()).f(cause);
        }
        xw8 defaultStatus = xw8.d(cause);
        // When xw8.d could only produce UNKNOWN with that same cause, it is replaced by xw8.f with
        // "Context cancelled"; any other derived status is kept, with the cause attached.
        if (xw8.a.UNKNOWN.equals(defaultStatus.code) && cause == defaultStatus.cause) {
            return xw8.f.g("Context cancelled").f(cause);
        }
        return defaultStatus.f(cause);
    }
}
