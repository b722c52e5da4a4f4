package app.data;

import io.reactivex.subjects.PublishSubject;

/**
 * The home cards' event bus (the role R8 merged into app.multi.MultiTypeHolder's shared instance):
 * a card posts its click, more-button, long-click and remove-dialog events here with addEntry, and
 * ManageCard's subscription to subject handles them.
 */
public final class CardEventBus {

    private static volatile CardEventBus instance;

    public final PublishSubject<LabeledItem> subject = PublishSubject.create();

    public static CardEventBus getInstance() {
        if (instance == null) {
            synchronized (CardEventBus.class) {
                if (instance == null) {
                    instance = new CardEventBus();
                }
            }
        }
        return instance;
    }

    public void addEntry(LabeledItem item) {
        subject.onNext(item);
    }
}
