/*
 * Wraps a SubscriberSink so it receives a value at most once and a suspending caller learns
 * whether that value arrived before it asked. The result field is a small state machine driven by
 * compare-and-swap through Unsafe at RESULT_OFFSET. Its states are UNDECIDED, then either the
 * delivered value (when emit wins) or COROUTINE_SUSPENDED (when getOrThrow wins), then RESUMED.
 * getOrThrow and emit may race from different threads, and whichever moves UNDECIDED first decides
 * who hands the value on.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class SafeContinuation implements SubscriberSink, Duplicable {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
    public static final long RESULT_OFFSET;
    public final SubscriberSink delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED, a delivered value, or a Result.Failure;
     * written only through compare-and-swap after construction.
     */
    private volatile Object result;

    static {
        try {
            new Companion(null);
            RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
            RESULT_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(SafeContinuation.class.getDeclaredField("result"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SafeContinuation(SubscriberSink<Object> delegate, Object result) {
        delegate.getClass();
        this.delegate = delegate;
        this.result = result;
    }

    public SafeContinuation(SubscriberSink<Object> delegate) {
        this(delegate, CoroutineSingletons.UNDECIDED);
    }

    /**
     * Returns COROUTINE_SUSPENDED when no value has arrived yet, and then the later emit forwards
     * the value to the delegate; otherwise it returns the stored value or rethrows a stored
     * failure.
     */
    public final Object getOrThrow() {
        Object result = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (result == undecided) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeAccess.unsafe;
                offset = RESULT_OFFSET;
                // The retry loop exits only when the CAS succeeds or another thread has moved the
                // state off UNDECIDED, so a spurious CAS failure cannot be mistaken for a
                // completed value.
                if (unsafe.compareAndSwapObject(this, offset, undecided, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (unsafe.getObjectVolatile(this, offset) == undecided);
            // the value changed concurrently, read it again
            result = this.result;
        }
        // the delegate was already resumed, report suspension upstream
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        return result;
    }

    @Override
    public final Duplicable copy() {
        // Exposes the delegate itself when it is Duplicable, and null otherwise; the wrapper is
        // never duplicated.
        SubscriberSink delegate = this.delegate;
        if (delegate instanceof Duplicable) {
            return (Duplicable) delegate;
        }
        return null;
    }

    /**
     * If the value comes before getOrThrow, it is parked in result for getOrThrow to return
     * directly. If it comes after a suspension, the state moves to RESUMED and the delegate is
     * called, so the delegate never gets the value twice.
     */
    @Override
    public final void emit(Object value) {
        // lock-free loop
        while (true) {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.unsafe;
                    offset = RESULT_OFFSET;
                    if (unsafe.compareAndSwapObject(this, offset, undecided, value)) {
                        return;
                    }
                } while (unsafe.getObjectVolatile(this, offset) == undecided);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than COROUTINE_SUSPENDED here means a value was already stored
                // or forwarded, so a second emit is reported and dropped.
                if (result != suspended) {
                    Logger3.illegalState("Already resumed");
                    return;
                }
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.unsafe;
                    offset = RESULT_OFFSET;
                    // Moving to RESUMED before calling the delegate means a racing second emit
                    // sees RESUMED and takes the already-resumed branch.
                    if (unsafe.compareAndSwapObject(this, offset, suspended, resumed)) {
                        delegate.emit(value);
                        return;
                    }
                } while (unsafe.getObjectVolatile(this, offset) == suspended);
            }
        }
    }

    @Override
    public final ContinuationChain getDisposable() {
        return delegate.getDisposable();
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
