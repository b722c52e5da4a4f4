/*
 * Dispatches TaggedValue events to a BaseCard's hooks by their label, and the selector chooses
 * which group of labels this instance reacts to. Labels outside that group are ignored silently.
 */
package app.card3;

import app.data.TaggedValue;

public final class CardEventConsumer implements io.reactivex.functions.Consumer<TaggedValue> {

    public final BaseCard card;
    public final int selector;

    public CardEventConsumer(BaseCard card, int selector) {
        this.selector = selector;
        this.card = card;
    }

    @Override
    public final void accept(TaggedValue value) {
        // Selector 0 handles view lifecycle events, any other value handles data events
        switch (selector) {
            case 0:
                TaggedValue taggedValue = value;
                // The string switch throws NullPointerException when the label is null.
                switch (taggedValue.label) {
                    // Both of the card's subscriptions are disposed before onDestroyView, so the
                    // card gets no further events. One of them is the subscription delivering this
                    // very call.
                    case "destroy_view":
                        if (card.refreshSubscription != null) {
                            card.refreshSubscription.dispose();
                        }
                        if (card.subscription != null) {
                            card.subscription.dispose();
                        }
                        card.onDestroyView();
                        break;
                    case "remove":
                        // The event's key is passed through, so the card can tell which entry the
                        // event concerns.
                        card.onRemove(taggedValue.key);
                        break;
                }
                break;
            default:
                TaggedValue taggedValue2 = value;
                switch (taggedValue2.label) {
                    case "change_date":
                        card.onDateChanged();
                        break;
                    case "update":
                        // update also carries the key, so a card can ignore updates meant for
                        // other entries.
                        card.onUpdate(taggedValue2.key);
                        break;
                    case "dayClick":
                        card.onDayClick();
                        break;
                }
                break;
        }
    }
}
