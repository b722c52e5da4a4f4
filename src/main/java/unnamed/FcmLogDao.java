/*
 * The DAO that ApplicationDatabase.getRemindDao hands out (the FcmLogs table); Room's implementation is FcmLogDaoImpl, built by
 * ApplicationDatabase_Impl.
 */
package unnamed;

import java.util.List;

public interface FcmLogDao {
    /** Stores one FCM log row (the FCM log repository's insertLog) and returns its row id. */
    long insertLog(FcmLogEntity log);

    /** Every stored FCM log row (FlowMapper reads them). */
    List<FcmLogEntity> getAllSync();

    /** Deletes every stored FCM log row (the FCM log repository's clearLogs). */
    void clearLogs();

    /** Deletes the FCM log rows received before [cutoff] (epoch millis). */
    void deleteOlderThan(long cutoff);

    /** Stamps the logs of one server message with the user's action and its time. */
    void updateLog(String actionName, long actionTime, String serverId);
}
