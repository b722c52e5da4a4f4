/*
 * Observer that forwards terminal signals to three callbacks and also serves as the Disposable for
 * its subscription. The AtomicReference value holds the upstream Disposable. Each signal first
 * swaps that value for DISPOSED, so the observer counts as finished before its callback runs.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2 extends AtomicReference implements ResultObserver3, Disposable {
    public final Consumer2 onNextConsumer;
    public final Consumer2 onErrorConsumer;
    public final CompletionAction onCompleteAction;

    public CallbackObserver2(Consumer2 nextConsumer, Consumer2 errorConsumer, CompletionAction completeAction) {
        this.onNextConsumer = nextConsumer;
        this.onErrorConsumer = errorConsumer;
        this.onCompleteAction = completeAction;
    }


    @Override
    public final void onError(Throwable error) {
        // A failing error callback must not hide the original error. Fatal throwables are rethrown
        // first, and any other failure is wrapped with the original error in one CompositeFailure
        // for RxUtils.onError.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(error);
        } catch (Throwable failure) {
            FatalErrors.throwIfFatal(failure);
            RxUtils.onError(new CompositeFailure(error, failure));
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable2) {
        // setOnce keeps only the first Disposable that is handed in.
        DisposableHelper.setOnce(this, disposable2);
    }

    @Override
    public final void onNext(Object obj) {
        // onNext also ends the subscription, so this observer takes at most one value. A failing
        // consumer goes to RxUtils.onError, not to onErrorConsumer.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onNextConsumer.accept(obj);
        } catch (Throwable failure) {
            FatalErrors.throwIfFatal(failure);
            RxUtils.onError(failure);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onCompleteAction.run();
        } catch (Throwable failure) {
            FatalErrors.throwIfFatal(failure);
            RxUtils.onError(failure);
        }
    }
}
