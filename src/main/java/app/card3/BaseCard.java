/*
 * Forms the shared base for cards that build a view and react to events from the default
 * EventChannel. The constructor first lets the subclass build its view. It then registers two
 * CardEventConsumer instances with different selectors and keeps their Disposables in public
 * fields. Those consumers call the abstract hooks, and a destroy_view event disposes both
 * subscriptions before onDestroyView runs.
 */
package app.card3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.multi.EventChannel;
import app.data.TaggedValue;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseCard {

    public Context context;
    public View view;
    public final ViewGroup parent;

    public Disposable refreshSubscription;
    public Disposable subscription;

    public BaseCard(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        // This runs before any subclass constructor body, so createView can rely only on context
        // and parent, which are set just above.
        createView();
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
        }

        // Selector 1 routes change_date, update and dayClick events to this card.
        refreshSubscription = EventChannel.getDefault()
                .subscribe(new CardEventConsumer(this, 1));

        if (subscription != null) {
            subscription.dispose();
        }
        // Lifecycle events are observed on the scheduler held in Schedulers.io()
        EventChannel eventChannel = EventChannel.getDefault();
        // Selector 0 routes destroy_view and remove, and its destroy_view branch disposes both
        // fields.
        CardEventConsumer consumer = new CardEventConsumer(this, 0);
        Observable<TaggedValue> observable = eventChannel.subject.subscribeOn(Schedulers.io());
        subscription = observable.subscribe(consumer);
    }

    public abstract void createView();

    public abstract void onUpdate(String key);

    public abstract void onRemove(String key);

    public abstract void onDayClick();

    public void onDateChanged() {
    }

    public abstract void onDestroyView();
}
