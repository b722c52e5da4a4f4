/*
 * An observable that subscribes to an upstream source and passes only completion and errors to the
 * downstream observer, dropping every item. subscribeActual wraps the observer in ObserverWrapper.
 * The wrapper stores the upstream disposable it receives in onResponse and hands itself
 * downstream, so disposing downstream reaches the upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class SubscribeWrapper extends AbstractObservable {
    public final UpstreamSource source;

    public static final class ObserverWrapper implements LoadCallback, Disposable {
        public final Observer downstream;
        public Disposable upstream;

        public ObserverWrapper(Observer downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            // Needs onResponse to have run first, since upstream is unset until then.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            downstream.onError(th);
        }

        // items are ignored, only completion and errors are passed on
        @Override
        public final void onNext(Object obj) {
        }

        @Override
        public final void onResponse(Disposable disposable2) {
            this.upstream = disposable2;
            downstream.onResponse(this);
        }
    }

    public SubscribeWrapper(UpstreamSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // The source must be an AbstractPreference at run time, or this cast fails.
        SubscribeWrapper.ObserverWrapper wrapped = new SubscribeWrapper.ObserverWrapper(observer);
        ((AbstractPreference) source).subscribe(wrapped);
    }
}
