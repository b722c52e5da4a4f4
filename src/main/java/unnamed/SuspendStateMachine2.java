/*
 * Continuation for PrayerTimesRepository.saveCustomEvent. When resumed, it stores the result and
 * calls saveCustomEvent again with itself, so that method continues from its saved state.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationBase2 {
    public int flags;
    public Object result;
    public int label;
    public CustomSoundEntity pending;
    public ResultConverter flow;
    public final PrayerTimesRepository owner;

    public SuspendStateMachine2(PrayerTimesRepository prayerTimesRepository, SubscriberSink<? super SuspendStateMachine2> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        this.owner = prayerTimesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume rather than a fresh call,
        // which is why the first argument can be null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveCustomEvent(null, this);
    }
}
