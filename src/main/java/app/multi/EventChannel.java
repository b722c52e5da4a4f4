package app.multi;

import io.reactivex.schedulers.Schedulers;

import datasource.RemoteDataSource;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.data.TaggedValue;

import io.reactivex.android.schedulers.AndroidSchedulers;

import actions.ActionRunnable;

import observers.ConsumerObserver;

public final class EventChannel {

    public final int mode;

    /**
     * volatile lets the double-checked lazy initialisation below publish a fully constructed
     * instance to other threads.
     */
    public static volatile EventChannel defaultInstance;
    public static volatile EventChannel secondaryInstance;

    public final RemoteDataSource registry;

    /**
     * Lazily creates the shared mode-0 channel. The class lock ensures at most one is ever
     * assigned.
     */
    public static EventChannel getDefault() {
        if (defaultInstance == null) {
            synchronized (EventChannel.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventChannel(0);
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Public, so channels beyond the two shared ones can exist. Each instance gets its own
     * RemoteDataSource, so events never cross channels.
     */
    public EventChannel(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.registry = new RemoteDataSource();
                return;
            default:
                this.registry = new RemoteDataSource();
                return;
        }
    }

    /**
     * Same pattern as getDefault, for a separate shared channel in mode 1.
     */
    public static EventChannel getSecondary() {
        if (secondaryInstance == null) {
            synchronized (EventChannel.class) {
                if (secondaryInstance == null) {
                    secondaryInstance = new EventChannel(1);
                }
            }
        }
        return secondaryInstance;
    }

    /**
     * synchronized serialises publishes on one channel instance.
     */
    public synchronized void post(TaggedValue taggedValue) {
        this.registry.publish(taggedValue);
    }

    // Both modes subscribe on the background scheduler and observe on the main thread.
    public final ConsumerObserver subscribe(ActionRunnable actionRunnable) {
        switch (this.mode) {
            case 0:
                Scheduler scheduler = Schedulers.background;
                Observable stream = this.registry.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                ConsumerObserver mirror = new ConsumerObserver(actionRunnable);
                stream.subscribe(mirror);
                return mirror;
            default:
                Scheduler scheduler2 = Schedulers.background;
                Observable stream2 = this.registry.subscribeOn(scheduler2).observeOn(AndroidSchedulers.mainThread());
                ConsumerObserver mirror2 = new ConsumerObserver(actionRunnable);
                stream2.subscribe(mirror2);
                return mirror2;
        }
    }
}
