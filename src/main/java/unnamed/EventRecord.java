package unnamed;

import java.util.ArrayList;

/**
 * Receives the adhan report that AzanScheduler loads: the day notices of the period and the counts
 * of played, delayed, missed and registered adhans.
 */
public interface EventRecord {
    void reportAzanStats(ArrayList notices, AzanReport report);
}
