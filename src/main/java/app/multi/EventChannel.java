package app.multi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.data.TaggedValue;
import app.model3.StateHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

/**
 * The app's RxJava buses: the default one carries tagged updates, the secondary one the results
 * of permission requests (request code in count, granted in enabled), the actions one screen actions.
 */
public final class EventChannel<T> {

    public final int mode;

    /**
     * volatile lets the double-checked lazy initialisation below publish a fully constructed
     * instance to other threads.
     */
    public static volatile EventChannel<TaggedValue> defaultInstance;
    public static volatile EventChannel<StateHolder> secondaryInstance;
    public static volatile EventChannel<Object> actionsInstance;

    public final PublishSubject<T> subject;

    /**
     * Lazily creates the shared mode-0 channel. The class lock ensures at most one is ever
     * assigned.
     */
    public static EventChannel<TaggedValue> getDefault() {
        if (defaultInstance == null) {
            synchronized (EventChannel.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventChannel<>(0);
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Public, so channels beyond the two shared ones can exist. Each instance gets its own
     * PublishSubject, so events never cross channels.
     */
    public EventChannel(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.subject = PublishSubject.create();
                return;
            default:
                this.subject = PublishSubject.create();
                return;
        }
    }

    /**
     * Same pattern as getDefault, for a separate shared channel in mode 1.
     */
    public static EventChannel<StateHolder> getSecondary() {
        if (secondaryInstance == null) {
            synchronized (EventChannel.class) {
                if (secondaryInstance == null) {
                    secondaryInstance = new EventChannel<>(1);
                }
            }
        }
        return secondaryInstance;
    }

    /**
     * Same pattern again, for the screen actions (the go-to-date pick) that are no tagged value.
     */
    public static EventChannel<Object> getActions() {
        if (actionsInstance == null) {
            synchronized (EventChannel.class) {
                if (actionsInstance == null) {
                    actionsInstance = new EventChannel<>(2);
                }
            }
        }
        return actionsInstance;
    }

    /**
     * synchronized serialises publishes on one channel instance.
     */
    public synchronized void post(T event) {
        this.subject.onNext(event);
    }

    // Both modes subscribe on the background scheduler and observe on the main thread.
    public final Disposable subscribe(Consumer<T> consumer) {
        switch (this.mode) {
            case 0:
                Scheduler scheduler = Schedulers.io();
                Observable<T> stream = this.subject.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                return stream.subscribe(consumer);
            default:
                Observable<T> stream2 = this.subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                return stream2.subscribe(consumer);
        }
    }
}
