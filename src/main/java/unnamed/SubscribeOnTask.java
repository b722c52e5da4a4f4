/*
 * Operator that subscribes a ResultObserver upstream and re-delivers each signal on the given
 * scheduler. The observer stores the value or error in a field and schedules itself as a Runnable,
 * and run forwards whatever was stored. Its AtomicReference base holds the current Disposable:
 * first the upstream subscription, then each scheduled task in turn.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnTask extends BaseSource {

    public final Scheduler scheduler;

    public SubscribeOnTask(UpstreamSource source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultObserver3 responseObserver) {
        ResultObserver observer = new ResultObserver(responseObserver, this.scheduler);
        ((ResultSource) this.source).subscribe(observer);
    }

    /** Delivers each upstream signal to the downstream observer on the scheduler. */
    public static final class ResultObserver extends AtomicReference
            implements ResultObserver3, Disposable, Runnable {

        public final ResultObserver3 downstream;
        public final Scheduler       scheduler;

        public Object    value;
        public Throwable error;

        public ResultObserver(ResultObserver3 actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // Only the first subscription is accepted, so downstream hears onSubscribe at most
            // once.
            if (DisposableHelper.setOnce(this, s)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            this.value = value;
            // The scheduled task takes the held reference, so a later dispose() targets that
            // pending delivery.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onComplete() {
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            // An error is checked first and cleared before it is forwarded, so a repeated run does
            // not deliver it twice.
            Throwable ex = this.error;

            if (ex != null) {
                this.error = null;
                this.downstream.onError(ex);
            } else {
                Object o = this.value;
                // A null value with no error is treated as completion. A source that emits a value
                // therefore sees onNext, and one that completes empty sees onComplete.
                if (o != null) {
                    this.value = null;
                    this.downstream.onNext(o);
                } else {
                    this.downstream.onComplete();
                }
            }
        }
    }
}
