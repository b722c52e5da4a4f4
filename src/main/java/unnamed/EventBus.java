/*
 * Lazily created process-wide event bus. getInstance uses double-checked locking on the volatile
 * field, so only one instance is built. post is synchronized, so concurrent posts reach
 * subscribers one at a time. subscribe returns the as4 handle that callers keep and later pass to
 * y32.a, as AzanReportViewModel does in onCleared.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EventBus {

    public static volatile EventBus instance;

    public final ka7 subscribers = new ka7();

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

    public final synchronized void post(ExtraInfo event) {
        subscribers.d(event);
    }

    public final as4 subscribe(Consumer2 onNext) {
        return (as4) subscribers
                .i(Schedulers.io())
                .b(AndroidSchedulers.mainThread())
                .e(onNext);
    }
}
