/*
 * Completable that subscribes to an ObservableSource, maps each emitted value to a
 * CompletableSource and subscribes the same observer to it. FlatMapObserver is both the upstream
 * observer and the inner CompletableObserver. As an AtomicReference it holds one current
 * Disposable, and each onSubscribe replaces it through DisposableHelper.set, which disposes the
 * previous one. Completion or error from either side goes straight to the downstream observer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable extends Completable {
    public final MapFunction mapper;
    public final ObservableSource source;

    public static final class FlatMapObserver extends AtomicReference<Disposable> implements ResultObserver3, CompletableObserver, Disposable {
        public final CompletableObserver downstream;
        public final MapFunction mapper;

        public FlatMapObserver(CompletableObserver completableObserver, MapFunction function) {
            this.downstream = completableObserver;
            this.mapper = function;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.ResultObserver3
        public final void onNext(Object obj) {
            CompletableSource apply;
            try {
                // A mapper that throws or returns null ends in onError, after throwIfFatal has
                // rethrown fatal errors.
                Object result = this.mapper.apply(obj);
                Preconditions2.checkNotNull(result, "The mapper returned a null CompletableSource");
                apply = (CompletableSource) result;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                onError(th);
                return;
            }
            // Skipped once disposed, so a late value starts no inner work.
            if (!DisposableHelper.isDisposed(get())) {
                ((Completable) apply).subscribe(this);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.set(this, disposable);
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }

    public FlatMapCompletable(ObservableSource observableSource, MapFunction function) {
        this.source = observableSource;
        this.mapper = function;
    }

    @Override // unnamed.Completable
    public final void subscribeActual(CompletableObserver completableObserver) {
        FlatMapObserver flatMapObserver = new FlatMapObserver(completableObserver, this.mapper);
        // The downstream gets the observer as its Disposable before the source is subscribed, so
        // it can dispose before any value arrives.
        completableObserver.onSubscribe(flatMapObserver);
        ((ObservableBase) this.source).subscribe(flatMapObserver);
    }
}
