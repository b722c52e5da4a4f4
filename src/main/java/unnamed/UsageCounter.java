/*
 * A ValueConsumer that adds a fixed count and duration to the running per-key totals held by the
 * event it receives.
 */
package unnamed;

import java.util.HashMap;

public final class UsageCounter implements ValueConsumer {
    public final int count;
    public final long duration;
    public final StatsKey key;

    public UsageCounter(StatsKey statsKey, int i, long j, long j2) {
        this.key = statsKey;
        this.count = i;
        this.duration = j;
    }

    @Override
    public final void accept(Object obj) {
        // The event must actually be a DrawingElement, or the casts throw ClassCastException.
        StatsEvent statsEvent = (StatsEvent) obj;
        HashMap hashMap = ((DrawingElement) statsEvent).counts;
        HashMap hashMap2 = ((DrawingElement) statsEvent).durations;
        StatsKey statsKey = this.key;
        ResultItem resultItem = statsKey.item;
        // When the key has no item, no key is built and both totals are left unchanged.
        if (resultItem != null) {
            String key = ((DrawingElement) statsEvent).keyBuilder.buildKey(statsKey.scope, resultItem);
            Long l = (Long) hashMap2.get(key);
            Long l2 = (Long) hashMap.get(key);
            long j = 0;
            // A missing entry counts as 0. An existing duration of 500 with duration 200 becomes
            // 700, and a missing count with count 1 becomes 1.
            hashMap2.put(key, Long.valueOf((l == null ? 0L : l.longValue()) + this.duration));
            if (l2 != null) {
                j = l2.longValue();
            }
            hashMap.put(key, Long.valueOf(j + this.count));
        }
    }
}
