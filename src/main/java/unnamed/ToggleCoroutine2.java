/*
 * Suspension frame for PrayerTimesRepository.getAllItems. On resume it stores the result, sets
 * 0x80000000 (the int sign bit) in resultState and calls getAllItems(false, this) again.
 */
package unnamed;

public final class ToggleCoroutine2 extends ContinuationBase2 {
    public final PrayerTimesRepository owner;

    public Object result;
    public int resultState;

    public ToggleCoroutine2(PrayerTimesRepository owner, SubscriberSink<? super ToggleCoroutine2> continuation) {
        super((SubscriberSink) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= 0x80000000;
        return owner.getAllItems(false, this);
    }
}
