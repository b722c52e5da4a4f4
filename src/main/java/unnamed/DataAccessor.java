package unnamed;

/**
 * An accessor that exposes a data flow and a read taking a two-argument function and a sink.
 */
public interface DataAccessor {
    Object readData(TwoArgFunction function, SubscriberSink subscriberSink);

    Flow3 getData();
}
