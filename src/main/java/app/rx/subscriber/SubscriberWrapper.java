/*
 * An RxJava Observable that, on each subscription, wraps the downstream observer in an
 * ObservableAction built with mode 7 and the stored scheduler. It first passes that wrapper to the
 * observer through onSubscribe, then subscribes the wrapper to the source, so the source's signals
 * reach the observer through it.
 */
package app.rx.subscriber;

import operators.ObservableAction;

import media.ui.DispatchHandler;

import io.reactivex.Observer;
import io.reactivex.Observable;
import stream.SearchSectionsCallbacks;

import io.reactivex.Scheduler;

public final class SubscriberWrapper extends Observable {
    public final SearchSectionsCallbacks source;
    public final Scheduler scheduler;

    public SubscriberWrapper(SearchSectionsCallbacks source, DispatchHandler scheduler) {
        this.source = source;
        // The constructor's DispatchHandler is stored in a Scheduler field, so it must be a
        // Scheduler subtype.
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ObservableAction wrapper = new ObservableAction(7, observer, scheduler);
        // onSubscribe is signalled before the source is subscribed, as the RxJava Observer
        // contract requires, so the observer may dispose before any item arrives.
        observer.onSubscribe(wrapper);
        source.subscribe(wrapper);
    }
}
