/*
 * A flow source that also decides emission and collects values.
 */
package unnamed;

public interface CoroutineTask extends FlowSource {
    Boolean shouldEmit(SubscriberSink shouldEmit);

    Object collectValue(StartMode startMode, TwoArgFunction emit, SuspendBlock collector);
}
