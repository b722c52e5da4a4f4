/*
 * Subscribes to an upstream source and, when it fails, asks resumeFunction for a fallback source
 * and continues the same downstream with that source's signals. The main observer is also the
 * disposable handed downstream: its AtomicReference first holds the upstream's disposable and
 * later the fallback's, so one dispose call cancels whichever is active. Failures that are not
 * Exceptions, such as an Error, pass straight through unless resumeOnAnyError is set.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeOnErrorResumeNext extends BaseSource {

    public static final class ResumeMainObserver extends AtomicReference implements ResultObserver3, Disposable {

        /**
         * Forwards every fallback signal unchanged and stores its disposable in the main
         * observer's reference.
         */
        public static final class ResumeFallbackObserver implements ResultObserver3 {

            public final ResultObserver3 downstream;
            public final AtomicReference<Disposable> parent;

            public ResumeFallbackObserver(ResultObserver3 downstream, AtomicReference<Disposable> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public final void onComplete() {
                this.downstream.onComplete();
            }

            @Override
            public final void onError(Throwable e) {
                this.downstream.onError(e);
            }

            @Override
            public final void onNext(Object obj) {
                this.downstream.onNext(obj);
            }

            @Override
            public final void onSubscribe(Disposable disposable2) {
                // Fills the parent's reference only if it is empty, which onError ensures by
                // clearing it first.
                DisposableHelper.setOnce(this.parent, disposable2);
            }
        }

        public final ResultObserver3 downstream;
        public final MapFunction resumeFunction;
        /**
         * When false, only Exception subclasses trigger the fallback.
         */
        public final boolean resumeOnAnyError;

        public ResumeMainObserver(ResultObserver3 downstream, MapFunction mapFunction, boolean resumeOnAnyError) {
            this.downstream = downstream;
            this.resumeFunction = mapFunction;
            this.resumeOnAnyError = resumeOnAnyError;
        }

        @Override
        public final void dispose() {
            // Disposes whatever the reference holds at the time, either the upstream or the
            // fallback.
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            boolean resumeOnAny = this.resumeOnAnyError;
            ResultObserver3 resultObserver3 = this.downstream;
            // With resumeOnAnyError false, an OutOfMemoryError reaches downstream here without
            // consulting resumeFunction.
            if (!resumeOnAny && !(error instanceof Exception)) {
                resultObserver3.onError(error);
                return;
            }
            MaybeSource maybeSource;
            try {
                Object apply = this.resumeFunction.apply(error);
                // A null fallback is rejected, and any failure here goes to the catch below.
                Preconditions2.checkNotNull(apply, "The resumeFunction returned a null MaybeSource");
                maybeSource = (MaybeSource) apply;
            } catch (Throwable resumeError) {
                // After throwIfFatal, both the original error and the resume failure go downstream
                // together.
                ExceptionChecks.throwIfFatal(resumeError);
                resultObserver3.onError(new CombinedException(error, resumeError));
                return;
            }
            // Clears the spent upstream disposable without disposing it, so the fallback's setOnce
            // can store its own.
            DisposableHelper.replace(this, (Disposable) null);
            ((MaybeBase) maybeSource).subscribe(new ResumeFallbackObserver(resultObserver3, this));
        }

        @Override
        public final void onNext(Object obj) {
            this.downstream.onNext(obj);
        }

        @Override
        public final void onSubscribe(Disposable disposable2) {
            // Accepts only the first upstream disposable, and only then tells downstream about
            // this observer.
            if (DisposableHelper.setOnce(this, disposable2)) {
                this.downstream.onSubscribe(this);
            }
        }
    }

    public final boolean resumeOnAnyError;
    public final MapFunction resumeFunction;

    public MaybeOnErrorResumeNext(MaybeSource maybeSource, MapFunction mapFunction, boolean resumeOnAnyError) {
        // The upstream source is kept by the superclass and read back as source.
        super(maybeSource);
        this.resumeFunction = mapFunction;
        this.resumeOnAnyError = resumeOnAnyError;
    }

    /**
     * Each subscriber gets its own main observer, so resume state is never shared between
     * subscriptions.
     */
    @Override
    public final void subscribeActual(ResultObserver3 resultObserver3) {
        ((MaybeBase) this.source).subscribe(new ResumeMainObserver(resultObserver3, this.resumeFunction, this.resumeOnAnyError));
    }
}
