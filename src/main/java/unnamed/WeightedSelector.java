/*
 * Picks one candidate from a list: candidates whose key or id is still listed in an expiry map are
 * dropped, the rest are sorted, and one is drawn by weight from the leading run that shares the
 * first candidate's id. The pick for a run, identified by its keys and weights, is stored in
 * selectionCache, so a later call with the same leading run returns the same candidate without
 * drawing again. Expiry times are elapsedRealtime milliseconds, and both maps are purged on every
 * call.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class WeightedSelector {
    public final Random random;

    /**
     * Maps a candidate key to the elapsedRealtime time until which that key is excluded; an entry
     * is dropped once its time is at or before now.
     */
    public final HashMap keyExpiry;

    /**
     * Same rule as keyExpiry, but keyed by candidate id.
     */
    public final HashMap idExpiry;

    // Remembers the pick made for each group of equally ranked candidates.
    public final HashMap selectionCache = new HashMap();

    public WeightedSelector(Random random) {
        this.random = random;
        this.keyExpiry = new HashMap();
        this.idExpiry = new HashMap();
    }

    public WeightedSelector() {
        this(new Random());
    }

    public final ArrayList filterAvailable(List list) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        removeExpired(elapsedRealtime, this.keyExpiry);
        removeExpired(elapsedRealtime, this.idExpiry);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Candidate candidate = (Candidate) list.get(i);
            if (!this.keyExpiry.containsKey(candidate.key) && !this.idExpiry.containsKey(candidate.id)) {
                arrayList.add(candidate);
            }
        }
        return arrayList;
    }

    public final Candidate select(List list) {
        ArrayList filterAvailable = filterAvailable(list);
        // With zero or one candidate left there is nothing to weigh; the result comes from mm4.a
        // over the list, with null as its other argument.
        if (filterAvailable.size() < 2) {
            return (Candidate) mm4.a(filterAvailable.iterator(), null);
        }
        Collections.sort(filterAvailable, new TimeComparator(1));
        ArrayList groupKey = new ArrayList();
        int cumulative = 0;
        int firstId = ((Candidate) filterAvailable.get(0)).id;
        int index = 0;
        while (index < filterAvailable.size()) {
            Candidate candidate = (Candidate) filterAvailable.get(index);
            // Collects the leading candidates that have the same id as the first; a different id
            // ends the run, and a run of one returns that candidate directly without touching the
            // cache.
            if (firstId == candidate.id) {
                groupKey.add(new Pair(candidate.key, Integer.valueOf(candidate.weight)));
                index++;
                continue;
            }
            if (groupKey.size() == 1) {
                return (Candidate) filterAvailable.get(0);
            }
            break;
        }
        // The key is a list of (key, weight) pairs, so it matches only a run with the same keys
        // and weights in the same order.
        Candidate cached = (Candidate) this.selectionCache.get(groupKey);
        if (cached != null) {
            return cached;
        }
        List subList = filterAvailable.subList(0, groupKey.size());
        // Sums the run's weights; the sum must be positive or Random.nextInt throws
        // IllegalArgumentException. E.g. weights 3 and 1: draws 0 to 2 pick the first, a draw of 3
        // picks the second.
        int totalWeight = 0;
        for (int k = 0; k < subList.size(); k++) {
            totalWeight += ((Candidate) subList.get(k)).weight;
        }
        // Weighted random pick over the leading group.
        int nextInt = this.random.nextInt(totalWeight);
        int position = 0;
        Candidate picked;
        while (true) {
            if (position >= subList.size()) {
                picked = (Candidate) jm4.a(subList);
                break;
            }
            Candidate candidate = (Candidate) subList.get(position);
            cumulative += candidate.weight;
            if (nextInt < cumulative) {
                picked = candidate;
                break;
            }
            position++;
        }
        this.selectionCache.put(groupKey, picked);
        return picked;
    }

    public static void removeExpired(long now, HashMap map) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((Long) entry.getValue()).longValue() <= now) {
                arrayList.add(entry.getKey());
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            map.remove(arrayList.get(i));
        }
    }
}
