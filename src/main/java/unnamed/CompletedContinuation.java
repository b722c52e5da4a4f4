/*
 * Immutable record of a completed continuation: its result plus a cancel handler, a cancellation
 * callback, an idempotent-resume token and a cancel cause. equals, hashCode and toString are
 * value-based. The mask constructor and copy both take int bit flags that choose, field by field,
 * what goes into the new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object idempotentResume;
    public final ErrorCallback2 cancelHandler;
    public final InflateFunction onCancellation;
    public final Object result;
    public final Throwable cancelCause;

        public CompletedContinuation(Object result,final ErrorCallback2 cancelHandler, final InflateFunction onCancellation,
                                     final Object idempotentResume, final Throwable cancelCause) {
            this.result = result;
            this.cancelHandler = cancelHandler;
            this.onCancellation = onCancellation;
            this.idempotentResume = idempotentResume;
            this.cancelCause = cancelCause;
        }

        /**
         * Bits 2, 4, 8 and 16 of mask replace cancelHandler, onCancellation, idempotentResume and
         * cancelCause with null. Bit 1 is not checked, so result is always kept. For example, mask
         * 18 (2 and 16) keeps onCancellation and idempotentResume and nulls the other two.
         */
        public CompletedContinuation(Object result, ErrorCallback2 cancelHandler, InflateFunction onCancellation,
                                     Object idempotentResume, Throwable cancelCause, int mask, DefaultArgsMarker marker) {
            this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation,
                    (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
        }

    /**
     * The bit sense is inverted here: a set bit keeps the original's field, and a clear bit takes
     * the new argument. Only bits 2 and 16 are checked, so result, onCancellation and
     * idempotentResume always come from the original. For example, i = 2 keeps the handler and
     * sets cancelCause to exception.
     */
    public static CompletedContinuation copy(CompletedContinuation completableFutureTask, ErrorCallback2 l, Throwable exception, int i) {
        Object result = completableFutureTask.result;
        ErrorCallback2 cancelHandler = (i & 2) != 0 ? completableFutureTask.cancelHandler : l;
        InflateFunction onCancellation = completableFutureTask.onCancellation;
        Object idempotentResume = completableFutureTask.idempotentResume;
        Throwable cancelCause = (i & 16) != 0 ? completableFutureTask.cancelCause : exception;
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation continuation = (CompletedContinuation) other;
        // Compares the same five fields that hashCode folds, each with null-aware equality, so
        // equal instances always hash alike.
        if (!Intrinsics.areEqual(result, continuation.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelHandler, continuation.cancelHandler)) {
            return false;
        }
        if (!Intrinsics.areEqual(onCancellation, continuation.onCancellation)) {
            return false;
        }
        if (!Intrinsics.areEqual(idempotentResume, continuation.idempotentResume)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelCause, continuation.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with multiplier 31, counting null as 0; an instance with every
        // field null hashes to 0.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        hash = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        hash = (hash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        hash = (hash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation="
                + onCancellation + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ")";
    }
}
