/*
 * Network requirements for a job, each declared with an integer code from 0 to 4; UNRECOGNIZED
 * carries -1.
 */
package unnamed;

import android.util.SparseArray;

public enum JobNetworkType {
    DEFAULT(0),
    UNMETERED_ONLY(1),
    UNMETERED_OR_DAILY(2),
    FAST_IF_RADIO_AWAKE(3),
    NEVER(4),
    UNRECOGNIZED(-1);

    static {
        SparseArray<JobNetworkType> valueMap = new SparseArray<>();
        valueMap.put(0, DEFAULT);
        valueMap.put(1, UNMETERED_ONLY);
        valueMap.put(2, UNMETERED_OR_DAILY);
        valueMap.put(3, FAST_IF_RADIO_AWAKE);
        valueMap.put(4, NEVER);
        valueMap.put(-1, UNRECOGNIZED);
    }

    JobNetworkType(int value) {
    }
}
