/*
 * Collects errors from several threads into one AtomicReference and can seal it so that no more
 * are accepted. addThrowable keeps adding errors until terminate swaps in the TERMINATED sentinel.
 * After that, additions return false, which tells callers their error was not stored.
 * rethrowUnchecked turns any Throwable into something a caller can throw without declaring it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrowableUtils {

    /** Utility class. */
    private ThrowableUtils() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Adds a Throwable to the atomic reference in a CAS-loop, creating a composite if
     * there is more than one Throwable.
     * @param atomicReference the target reference
     * @param error the error instance
     */
    public static boolean addThrowable(AtomicReference atomicReference, Throwable error) {
        for (;;) {
            Throwable current = (Throwable) atomicReference.get();

            // Once the reference is sealed, nothing is stored, and the false result is the only
            // signal of that.
            if (current == TERMINATED) {
                return false;
            }

            Throwable next;
            if (current == null) {
                next = error;
            } else {
                // Each extra error wraps the existing one, so three errors nest as
                // Composite(Composite(e1, e2), e3).
                next = new CompositeThrowable(current, error);
            }

            // If another thread changed the value after the read, the compare fails and the loop
            // retries with the fresh value, so no error is dropped.
            if (atomicReference.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /**
     * Atomically terminates the atomic reference and returns the last Throwable or null if there was no
     * error.
     * @param atomicReference the target reference
     * @return the Throwable or null
     */
    public static Throwable terminate(AtomicReference atomicReference) {
        Throwable ex = (Throwable) atomicReference.get();
        // The plain read skips the write when the reference is already sealed. A second terminate
        // returns TERMINATED itself, not the earlier error.
        if (ex != TERMINATED) {
            ex = (Throwable) atomicReference.getAndSet(TERMINATED);
        }
        return ex;
    }

    /** A singleton instance of a Throwable indicating a terminal state for exceptions, don't leak this! */
    public static final TerminatedException TERMINATED =  new TerminatedException();

    /** Marks the terminal state; not meant to be leaked. */
    public static final class TerminatedException extends Throwable {

        public TerminatedException() {
            super("No further exceptions");
        }

        /**
         * Skipping stack capture keeps the single shared instance cheap and free of a misleading
         * trace.
         */
        @Override
        public Throwable fillInStackTrace() {
            // Stack-trace not supported
            return this;
        }
    }

    /**
     * Throws the given Throwable if it is an Error, returns it if it is a RuntimeException,
     * or otherwise returns it wrapped in a RuntimeException.
     * @param error The Throwable to convert to a runtime exception.
     * @throws Error Anything that is an Error is thrown as-is.
     */
    public static RuntimeException rethrowUnchecked(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
