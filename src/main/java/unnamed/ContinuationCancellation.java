/*
 * Cancellation outcome for a continuation that always carries a cause; when none is given, a
 * CancellationException naming the continuation is built. resumedUpdater allows atomic updates of
 * the volatile _resumed$volatile field.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ContinuationCancellation extends ContinuationBase {
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public ContinuationCancellation(final Continuation<?> cont, Throwable cause, boolean handleException) {
        super(cause == null ? new CancellationException("Continuation " + cont + " was cancelled normally") : cause, handleException);
    }
}
