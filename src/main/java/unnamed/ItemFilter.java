/*
 * Abstract test for an Item, plus an array of SubscriberSink values for each item.
 */
package unnamed;

public abstract class ItemFilter {
    public abstract boolean matches(Item item);

    public abstract SubscriberSink[] sinks(Item item);
}
