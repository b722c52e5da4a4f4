/*
 * Operator that, for each item from its source, applies mapper to get a further source and
 * subscribes to it, sending that inner source's signals downstream. FlatMapObserver subscribes to
 * the outer source and keeps its Disposable in upstream. The AtomicReference it extends is the
 * slot that the inner observer passes to y32.d. dispose acts on that slot through y32.a and also
 * disposes upstream. The outer onComplete and onError, and every signal of the inner source, go
 * straight to the same downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapOperator extends BaseSource {
    public final MapFunction mapper;

    public static final class FlatMapObserver extends AtomicReference<Disposable> implements ResultObserver3, Disposable {
        public final ResultObserver3 downstream;
        public final MapFunction mapper;
        public Disposable upstream;

        public final class DownstreamObserver implements ResultObserver3 {
            @Override // unnamed.ResultObserver3
            public final void onSubscribe(Disposable disposable2) {
                // The inner subscription goes into the outer observer's own reference slot, not
                // into upstream.
                y32.d(FlatMapObserver.this, disposable2);
            }

            @Override // unnamed.ResultObserver3
            public final void onComplete() {
                FlatMapObserver.this.downstream.onComplete();
            }

            @Override // unnamed.ResultObserver3
            public final void onError(Throwable th) {
                FlatMapObserver.this.downstream.onError(th);
            }

            @Override // unnamed.ResultObserver3
            public final void onNext(Object obj) {
                FlatMapObserver.this.downstream.onNext(obj);
            }
        }

        public FlatMapObserver(ResultObserver3 resultObserver3, MapFunction mapFunction) {
            this.downstream = resultObserver3;
            this.mapper = mapFunction;
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            y32.a(this);
            this.upstream.dispose();
        }

        @Override // unnamed.ResultObserver3
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.ResultObserver3
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // unnamed.ResultObserver3
        public final void onNext(Object obj) {
            cl5 observableSource;
            try {
                Object apply = this.mapper.apply(obj);
                // A null mapper result is passed to Preconditions2.checkNotNull; the catch below
                // turns a thrown Exception into a downstream onError.
                Preconditions2.checkNotNull(apply, "The mapper returned a null MaybeSource");
                observableSource = (cl5) apply;
            } catch (Exception e) {
                // After pl2.a, the error ends this item and no inner subscription is made.
                pl2.a(e);
                this.downstream.onError(e);
                return;
            }
            // The inner source is subscribed only when y32.b returns false for the current slot
            // value.
            if (!y32.b(get())) {
                DownstreamObserver downstreamObserver = new DownstreamObserver();
                ((ik5) observableSource).e(downstreamObserver);
            }
        }

        @Override // unnamed.ResultObserver3
        public final void onSubscribe(Disposable disposable2) {
            // upstream is set and downstream is told of this observer only when y32.f accepts the
            // pairing.
            if (y32.f(this.upstream, disposable2)) {
                this.upstream = disposable2;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public MaybeFlatMapOperator(cl5 observableSource, MapFunction mapFunction) {
        super(observableSource);
        this.mapper = mapFunction;
    }

    @Override
    public final void f(ResultObserver3 resultObserver3) {
        // Each subscriber gets a new FlatMapObserver, so no state is shared between subscriptions.
        FlatMapObserver flatMapObserver = new FlatMapObserver(resultObserver3, this.mapper);
        ((ik5) this.source).e(flatMapObserver);
    }
}
