/*
 * The pending-alarm counts over the adhan repository: the two count methods run a task that is
 * given this manager and return its numeric result (CountPendingAlarmsTask reads its
 * adhanRepository). Held in the first commit inside PrayAlarmScheduler, merged with it.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;

import com.google.gson.Gson;

public final class AlarmWorkManager {
    /**
     * Built once per manager from the repository returned by RepositoryProvider and a new Gson.
     */
    public final AdhanRepository adhanRepository;

    public AlarmWorkManager(Context context) {
        DataAccessor localRepository = RepositoryProvider.getInstance(context);

        Gson gson = new Gson();
        this.adhanRepository = new AdhanRepository(localRepository, gson);
    }

    /**
     * Returns the task's result as an int, so the result must be a Number.
     */
    public final int countPendingTimes(CoroutineContextHolder prayTimesNetworkModel) {
        Object countPendingTimes = CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new CountPendingAlarmsTask(this, prayTimesNetworkModel, null));
        return ((Number) countPendingTimes).intValue();
    }

    public final int countPendingRequests(PrayTimeRequest request) {
        Object countPendingRequests = CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new CountPendingRequestsTask(this, request, null));
        return ((Number) countPendingRequests).intValue();
    }

}
