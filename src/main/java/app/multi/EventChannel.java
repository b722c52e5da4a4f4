package app.multi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.data.TaggedValue;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

public final class EventChannel {

    public final int mode;

    /**
     * volatile lets the double-checked lazy initialisation below publish a fully constructed
     * instance to other threads.
     */
    public static volatile EventChannel defaultInstance;
    public static volatile EventChannel secondaryInstance;

    public final PublishSubject<TaggedValue> subject;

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
     * PublishSubject, so events never cross channels.
     */
    public EventChannel(int i) {
        this.mode = i;
        switch (i) {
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
        this.subject.onNext(taggedValue);
    }

    // Both modes subscribe on the background scheduler and observe on the main thread.
    public final Disposable subscribe(Consumer<TaggedValue> consumer) {
        switch (this.mode) {
            case 0:
                Scheduler scheduler = Schedulers.io();
                Observable<TaggedValue> stream = this.subject.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                return stream.subscribe(consumer);
            default:
                Scheduler scheduler2 = Schedulers.io();
                Observable<TaggedValue> stream2 = this.subject.subscribeOn(scheduler2).observeOn(AndroidSchedulers.mainThread());
                return stream2.subscribe(consumer);
        }
    }
}
