/*
 * Continuation for PrayerTimesRepository.load that carries the label and the last result between
 * suspensions. Resuming stores the result, sets label's sign bit, and calls load again with
 * itself.
 */
package unnamed;

public final class ContinuationWrapper4
        extends ContinuationBase2 {
    public SoundModel[] cells;

    public Object result;
    public int label;

    public final PrayerTimesRepository owner;

    public ContinuationWrapper4(
            PrayerTimesRepository repository, SubscriberSink<? super ContinuationWrapper4> completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, false, this);
    }

}
