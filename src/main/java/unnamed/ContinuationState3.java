/*
 * Holds the suspended state of an AzanNotifier.showAzanNotification call and re-enters that call
 * with this object when resumed.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationBase2 {
    public int zoneIndex;
    public boolean isNotifyActive;
    public String action;
    public Object result;
    public int bitmask;
    public AzanNotifier dataSource;
    public final AzanNotifier repository;

    public ContinuationState3(
            AzanNotifier repository,
            SubscriberSink<? super ContinuationState3> continuation) {
        super((SubscriberSink) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of bitmask is set before re-entering, together with the stored result, so
        // the re-entered call can read both from this object.
        bitmask |= Integer.MIN_VALUE;

        // Passes this object as the last argument, so the resumed call continues with the state
        // kept in these fields.
        return AzanNotifier.showAzanNotification(repository, null, 0, false, this);
    }
}
