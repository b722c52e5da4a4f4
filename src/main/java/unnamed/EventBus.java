/*
 * Lazily created process-wide event bus. getInstance uses double-checked locking on the volatile
 * field, so only one instance is built. removeListener (the name its callers post under) is
 * synchronized, so concurrent posts reach subscribers one at a time. subscribe returns the
 * Disposable that callers keep and dispose later, as AzanReportViewModel does in onCleared.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public final class EventBus {

    public static volatile EventBus instance;

    public final PublishSubject<Object> subscribers = PublishSubject.create();

    private EventBus() {
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public final synchronized void removeListener(ExtraInfo event) {
        subscribers.onNext(event);
    }

    public final Disposable subscribe(Consumer<Object> onNext) {
        return subscribers
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }
}
