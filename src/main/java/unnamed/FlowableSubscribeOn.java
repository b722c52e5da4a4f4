/*
 * Moves the subscription to an upstream source onto a scheduler. The downstream observer gets its
 * disposable at once on the calling thread, while the actual subscribe call runs later as a task
 * on the scheduler. Upstream events pass straight through to downstream. Cancelling disposes both
 * the upstream subscription and the scheduled task.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class FlowableSubscribeOn extends BaseSource {
    public final Scheduler source2;

    public FlowableSubscribeOn(ObservableSource source, Scheduler scheduler) {
        super(source);
        this.source2 = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver3 s) {
        final SubscribeOnSubscriber sos = new SubscribeOnSubscriber(s);
        // onSubscribe is delivered before scheduling, so downstream can cancel even before the
        // upstream subscription exists.
        s.onSubscribe(sos);
        Runnable runnable = new SubscribeTask(sos, this.source);
        Disposable scheduleDirect = this.source2.scheduleDirect(runnable);
        AtomicDisposable atomicDisposable = sos.task;
        atomicDisposable.getClass();
        // Stores the scheduler's handle in task, so cancel can also stop a task that has not run
        // yet.
        DisposableHelper.replace(atomicDisposable, scheduleDirect);
    }

    /**
     * The AtomicReference itself holds the upstream disposable, set in onSubscribe; task holds the
     * scheduler handle separately.
     */
    public static final class SubscribeOnSubscriber extends AtomicReference implements ResultObserver3, Disposable {
        public final ResultObserver3 downstream;
        public final AtomicDisposable task;

        public SubscribeOnSubscriber(ResultObserver3 downstream) {
            this.downstream = downstream;
            this.task = new AtomicDisposable();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onNext(Object t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public final void cancel() {
            // Disposes the upstream subscription first, then the pending scheduled task.
            DisposableHelper.dispose(this);
            AtomicDisposable atomicDisposable = this.task;
            atomicDisposable.getClass();
            DisposableHelper.dispose(atomicDisposable);
        }

        @Override
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }
    }

    public static final class SubscribeTask implements Runnable {
        public final ResultObserver3 subscriber;
        public final ObservableSource upstream;

        public SubscribeTask(ResultObserver3 subscriber, ObservableSource observableSource) {
            this.subscriber = subscriber;
            this.upstream = observableSource;
        }

        @Override
        public final void run() {
            // Runs on the scheduler's thread; subscriber is the SubscribeOnSubscriber, so upstream
            // events reach downstream through it.
            ResultObserver3 subscriber = this.subscriber;
            ((Observable) this.upstream).subscribe(subscriber);
        }
    }
}
