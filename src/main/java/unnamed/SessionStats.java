/*
 * Accumulates per-key session statistics from StatsUpdate objects and turns them into a
 * ConfigMessage2. applyUpdate folds each update into four shared structures keyed by the update's
 * key: a visited bit, a flag bit, the latest timestamp in whole seconds, and a list of
 * second-valued series points. toProto reads the same structures to build an ObjectBridge payload,
 * and it sorts the stored series lists in place as it goes. The first constructor starts an empty
 * local record. The second rebuilds a non-local record from existing values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SessionStats {
    /**
     * Starts with empty bit sets and maps and marks the record local. A null owner is rejected at
     * once; userId may be null.
     */
    public SessionStats(StatsOwner owner, String owner_, byte[] data) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.holder = owner;
        this.userId = owner_;
        this.local = true;
        this.flags = new BitSet();
        this.visited = new BitSet();
        this.timestamps = new StringMap();
        this.timeSeries = new StringMap();
    }

    public final StatsOwner holder;
    public final String userId;
    /**
     * The only field that can change after construction; when non-null, toProto copies it into the
     * message as extras.
     */
    public ObjectBridge snapshot;
    public final BitSet flags;
    public final BitSet visited;
    /**
     * Maps each key to the largest timestamp seen for it, in seconds.
     */
    public final Map timestamps;
    /**
     * Maps each key to a list of second-valued points; the list may hold duplicates unless
     * deduplication is enabled.
     */
    public final StringMap timeSeries;
    /**
     * True only for records made by the first constructor; toProto sends it as the enabled value.
     */
    public final boolean local;

    public void applyUpdate(StatsUpdate update) {
        // The key serves both as a BitSet index and as a map key, so a negative key makes
        // BitSet.set throw IndexOutOfBoundsException.
        int key = update.key();
        // Only the presence of visitValue matters; its content is never read.
        if (update.visitValue != null) {
            this.visited.set(key, true);
        }

        Boolean flag = update.flagValue;
        if (flag != null) {
            this.flags.set(key, flag.booleanValue());
        }

        if (update.timestampMillis != null) {
            Integer idKey = Integer.valueOf(key);
            Map ts = this.timestamps;
            // Integer division drops sub-second precision, so 1999 ms becomes 1 s.
            long newTs = update.timestampMillis / 1000L;
            Long existing = (Long) ts.get(idKey);
            // Keeps only a strictly newer value: with 1 stored, a later 1500 ms also gives 1 and
            // leaves the entry unchanged.
            if (existing == null || newTs > existing.longValue()) {
                ts.put(idKey, Long.valueOf(newTs));
            }
        }

        if (update.seriesMillis != null) {
            Integer idKey = Integer.valueOf(key);
            List series = (List) this.timeSeries.get(idKey);
            // The list is created on the first series point for a key, so an update can leave an
            // empty list behind if it is then cleared.
            if (series == null) {
                series = new ArrayList();
                this.timeSeries.put(idKey, series);
            }

            // A resetting update empties the list before its own point is added, so the list ends
            // with just that point.
            if (update.resetsSeries()) {
                series.clear();
            }

            SharedInstanceHolder2.ensureInitialized();
            Guards guards = this.holder.guards;
            // clearsSeries is honoured only while the SERIES_DEDUP setting is on for this user;
            // otherwise it has no effect.
            if (guards.settings.isEnabled(this.userId, ConstantsHolder4.SERIES_DEDUP) && update.clearsSeries()) {
                series.clear();
            }

            SharedInstanceHolder2.ensureInitialized();
            // With deduplication on, 2000 ms and 2999 ms both become 2 s, and only the first is
            // stored.
            if (guards.settings.isEnabled(this.userId, ConstantsHolder4.SERIES_DEDUP)) {
                Long ts = update.seriesMillis;
                long newTs = ts / 1000L;
                Long newVal_ = newTs;
                if (!series.contains(newVal_)) {
                    series.add(newVal_);
                }
            } else {
                // Without deduplication every point is appended, including repeats.
                long ts = update.seriesMillis.longValue() / 1000L;
                Long newVal_2 = ts;
                series.add(newVal_2);
            }
        }
    }

    public ConfigMessage2 toProto(int id) {
        BaseBridgeTask builder = ConfigMessage2.newBuilder();
        builder.copyOnWrite();
        ((ConfigMessage2) builder.instance).setLevel(id);
        builder.copyOnWrite();
        ((ConfigMessage2) builder.instance).setEnabled(this.local);

        ObjectBridge extras = this.snapshot;
        if (extras != null) {
            builder.copyOnWrite();
            ((ConfigMessage2) builder.instance).setExtras(extras);
        }

        BaseBridgeTask payload = ObjectBridge.newBuilder();
        BitSet flags = this.flags;
        List flagsList = BitSetUtils.toList(flags);
        payload.copyOnWrite();
        ((ObjectBridge) payload.instance).setFlagBits(flagsList);

        BitSet visited = this.visited;
        List visitedList = BitSetUtils.toList(visited);
        payload.copyOnWrite();
        ((ObjectBridge) payload.instance).setVisitedBits(visitedList);

        Map timestamps = this.timestamps;
        List tsList;
        if (timestamps == null) {
            tsList = null;
        } else {
            tsList = new ArrayList(timestamps.size());
            // One SizeTimestampMessage per key, in the map's iteration order, with the key as
            // size; entries whose value is null are skipped.
            for (Object obj : timestamps.keySet()) {
                int idx = (Integer) obj;
                Long ts = (Long) timestamps.get(obj);
                if (ts != null) {
                    int i = idx;
                    long v = ts.longValue();
                    BaseBridgeTask ts__ = SizeTimestampMessage.newBuilder();
                    ts__.copyOnWrite();
                    ((SizeTimestampMessage) ts__.instance).setSize(i);
                    ts__.copyOnWrite();
                    ((SizeTimestampMessage) ts__.instance).setTimestamp(v);
                    SizeTimestampMessage sizeTs = (SizeTimestampMessage) ts__.build();
                    tsList.add(sizeTs);
                }
            }
        }

        if (tsList != null) {
            payload.copyOnWrite();
            ((ObjectBridge) payload.instance).setTimestamps(tsList);
        }

        StringMap timeSeries = this.timeSeries;
        List seriesList;
        if (timeSeries == null) {
            seriesList = Collections.EMPTY_LIST;
        } else {
            seriesList = new ArrayList(timeSeries.count);
            // One SeriesMessage per key, in the map's iteration order; a key whose list is null
            // still yields a message carrying only its index.
            for (Object obj : timeSeries.keySet()) {
                BaseBridgeTask entry = SeriesMessage.newBuilder();
                int idx = (Integer) obj;
                int i = idx;
                entry.copyOnWrite();
                ((SeriesMessage) entry.instance).setIndex(i);

                List seriesArray = (List) timeSeries.get(obj);
                if (seriesArray != null) {
                    // Sorting changes the stored list itself, so the record keeps ascending order
                    // afterwards, and later appends can break that order again.
                    Collections.sort(seriesArray);
                    entry.copyOnWrite();
                    ((SeriesMessage) entry.instance).setValues(seriesArray);
                }

                seriesList.add((SeriesMessage) entry.build());
            }
        }

        payload.copyOnWrite();
        ((ObjectBridge) payload.instance).setSeries(seriesList);

        builder.copyOnWrite();
        ((ConfigMessage2) builder.instance).setPayload((ObjectBridge) payload.build());
        return (ConfigMessage2) builder.build();
    }

    /**
     * Rebuilds a non-local record. The flags, visited and timestamps objects are stored as given,
     * so the caller and this record share them and later updates change the caller's objects.
     */
    public SessionStats(StatsOwner owner, String owner_, ObjectBridge snapshot, BitSet flags, BitSet visited, Map timestamps, Map timeSeriesInput, byte[] data) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.holder = owner;
        this.userId = owner_;
        this.flags = flags;
        this.visited = visited;
        this.timestamps = timestamps;
        this.timeSeries = new StringMap();
        // Each input value must be a single Long; it becomes a one-element series list under its
        // Integer key, and any other type fails the cast.
        for (Object key : timeSeriesInput.keySet()) {
            ArrayList newList = new ArrayList();
            newList.add((Long) timeSeriesInput.get(key));
            this.timeSeries.put((Integer) key, newList);
        }
        this.local = false;

        this.snapshot = snapshot;
    }
}
