/*
 * Moves the subscription to the upstream source onto a given scheduler. subscribeActual wraps the
 * downstream observer, hands the wrapper to it as its disposable, and then schedules a task that
 * subscribes the upstream with that wrapper on the scheduler. The wrapper forwards events
 * unchanged and holds two disposables: the scheduled task in itself and the upstream subscription
 * in a field. Disposing it cancels both, before or after the upstream subscription has started.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOperator extends AbstractOperator {
    public final Scheduler source;

    /**
     * Runs on the scheduler and performs the upstream subscription there. The upstream must be an
     * AbstractPreference for the cast to succeed.
     */
    public final class RemoveTask implements Runnable {
        public final ResultSubscriber observer;

        public RemoveTask(ResultSubscriber observer) {
            this.observer = observer;
        }

        @Override
        public final void run() {
            SourceObservable upstream = SubscribeOperator.this.upstream;
            ResultSubscriber resultSubscriber = this.observer;
            ((AbstractPreference) upstream).subscribe(resultSubscriber);
        }
    }

    /**
     * The reference it extends holds the scheduled task's disposable, while the upstream field
     * holds the subscription received in onResponse.
     */
    public static final class ResultSubscriber extends AtomicReference implements LoadCallback, Disposable {
        public final LoadCallback downstream;
        public final AtomicReference upstream;

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onResponse(Disposable disposable) {
            // The upstream disposable is stored only once, through setOnce.
            DisposableHelper.setOnce(this.upstream, disposable);
        }

        @Override
        public final void onNext(Object obj) {
            this.downstream.onNext(obj);
        }

        /**
         * Disposes both references, so a dispose before the task runs cancels the pending task,
         * and a dispose after cancels the live upstream subscription.
         */
        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        public ResultSubscriber(LoadCallback downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference();
        }
    }

    public SubscribeOperator(SourceObservable preference, Scheduler scheduler) {
        super(preference);
        this.source = scheduler;
    }

    @Override
    public final void subscribeActual(LoadCallback observer) {
        ResultSubscriber subscribeOnObserver = new ResultSubscriber(observer);
        // The downstream gets its disposable before anything is scheduled, so it can cancel even
        // before the upstream subscription starts.
        observer.onResponse(subscribeOnObserver);
        RemoveTask removeTask = new RemoveTask(subscribeOnObserver);
        // The scheduled task's disposable is stored in the wrapper itself, which dispose also
        // clears.
        DisposableHelper.setOnce(subscribeOnObserver, this.source.scheduleDirect(removeTask));
    }
}
