/*
 * CancellationException that can carry the TaskCallback it relates to; the one-argument
 * constructor leaves it null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobAwareCancellationException extends CancellationException {
    /**
     * Transient, so the callback is dropped if the exception is serialized.
     */
    public final transient TaskCallback job;

    public JobAwareCancellationException(String message) {
        this(message, (TaskCallback) null);
    }

    public JobAwareCancellationException(String message, TaskCallback tcTaskLogger) {
        super(message);
        this.job = tcTaskLogger;
    }
}
