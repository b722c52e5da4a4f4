/*
 * A cancellation exception that points to the job it came from and compares by value. A null job
 * is treated as JobDefaults.DEFAULT in equals, hashCode and toString, so a null job and DEFAULT
 * are interchangeable. The stack trace is always empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class JobCancelException extends CancellationException {
    /**
     * Transient, so the job is left out when the exception is serialized.
     */
    public final transient TaskCallback job;

    public JobCancelException(String message, Throwable cause, TaskCallback job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Skipping the stack walk keeps creating these exceptions cheap; the trace is always
        // empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof JobCancelException) {
                JobCancelException otherCancellationException = (JobCancelException) other;
                if (Intrinsics.areEqual(otherCancellationException.getMessage(), this.getMessage())
                        && Intrinsics.areEqual(
                                otherCancellationException.job != null ? otherCancellationException.job : JobDefaults.DEFAULT,
                                this.job != null ? this.job : JobDefaults.DEFAULT)
                        && Intrinsics.areEqual(otherCancellationException.getCause(), this.getCause())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String message = this.getMessage();
        int result = message.hashCode();
        // Combines the same three parts that equals compares, so equal instances have equal
        // hashes.
        result = result * 31 + (this.job != null ? this.job : JobDefaults.DEFAULT).hashCode();
        result = result * 31 + (this.getCause() != null ? this.getCause().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + (this.job != null ? this.job : JobDefaults.DEFAULT);
    }
}
