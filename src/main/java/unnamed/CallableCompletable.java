/*
 * Completable that runs a Callable when subscribed, discards its return value, and signals either
 * completion or the thrown error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        Runnable runnable = Functions.EMPTY_RUNNABLE;
        Disposable disposable = Disposables.fromRunnable(runnable);
        // The observer gets the disposable before the call runs; disposing it during the call
        // suppresses the observer's terminal signal.
        completableObserver.onSubscribe(disposable);
        try {
            this.callable.call();
        } catch (Throwable th) {
            ErrorChecks.check(th);
            // After disposal, the error goes to RxUtils.onError instead of the observer, so it is
            // not lost.
            if (disposable.isDisposed()) {
                RxUtils.onError(th);
            } else {
                completableObserver.onError(th);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            completableObserver.onComplete();
        }
    }
}
