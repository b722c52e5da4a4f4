/*
 * Integer-keyed loader that fetches one day's prayer times from the source it wraps, using the
 * default loader configuration.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

public final class FlowEmitter2 extends KeyedLoader {
    public final ItemSource3 flow;

    public FlowEmitter2(ItemSource3 itemSource3) {
        super(LoaderConfig.DEFAULT);
        // getClass rejects a null source at once.
        itemSource3.getClass();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.flow = itemSource3;
    }

    @Override
    public final Object doWork(Object obj, TaskContinuation continuation) {
        int intValue = ((Number) obj).intValue();
        // Expects the wrapped source to be a PrayerTimesRepository.
        return ((PrayerTimesRepository) this.flow).fetchDayTimes(intValue, continuation);
    }
}
