/*
 * Continuation for PrayerTimesRepository.fetchDayInfo. When resumed, it stores the result, sets
 * the top bit of resultFlags and calls fetchDayInfo again with itself.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationBase2 {
    public final PrayerTimesRepository owner;
    public int resultFlags;
    public int spilledInt;
    public Object result;

    public OwnerContinuation2(PrayerTimesRepository repository, CoroutineContinuation<? super OwnerContinuation2> continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override // unnamed.ContinuationBase2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resultFlags unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchDayInfo(0, this);
    }
}
