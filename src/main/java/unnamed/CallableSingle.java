/*
 * Wraps a Callable as a maybe-style source whose subscribeActual runs the callable on the
 * subscribing thread. It emits onNext for a non-null result, onComplete for null, or onError for a
 * thrown exception. Disposal is checked before the call, after a failure and after a success.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle extends BaseMaybe implements Callable
{
    public final Callable callable;

    public CallableSingle(Callable<Object> callable) {
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void subscribeActual(ResultObserver3 singleObserver) {
        DisposableRef disposable = DisposableFactory.create(NoOps.EMPTY_ACTION);
        singleObserver.onSubscribe(disposable);
        // If the observer disposed during onSubscribe, the callable is never run.
        if (disposable.isDisposed()) {
            return;
        }
        Object obj;
        try {
            obj = this.callable.call();
        } catch (Throwable th) {
            // Fatal errors are rethrown at once. Other errors go to the observer, or to the global
            // handler via RxUtils.onError when the observer has already disposed.
            ExceptionHelper.throwIfFatal(th);
            if (disposable.isDisposed()) {
                RxUtils.onError(th);
            } else {
                singleObserver.onError(th);
            }
            return;
        }
        if (disposable.isDisposed()) {
            return;
        }
        // A null result means empty, so onComplete is sent instead of onNext.
        if (obj == null) {
            singleObserver.onComplete();
        } else {
            singleObserver.onNext(obj);
        }
    }
}
