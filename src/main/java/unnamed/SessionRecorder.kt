/*
 * Stores a finished session and its mood, and returns the inserted row id or -1. Whether recording
 * is enabled is read once from the card loader's config when the recorder is built, so later
 * config changes don't reach an existing instance.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.cancellation.CancellationException

class SessionRecorder(private val database: SessionRepository, cardLoader: ServerCardLoader) {
    // Preparing eligibility as final property
    private val enabled = cardLoader.getConfig().enabled

    suspend fun recordSession(
        profileId: Long,
        result: ResultModel,
        mood: Int,
    ): Long {
        if (!enabled) {
            return -1
        }
        // A profile id of -1 means there is no profile, so nothing is stored.
        if (profileId == -1L) {
            return -1
        }

        return try {
            val record =
                SessionRecord(
                    profileId = profileId,
                    title = result.title,
                    tags = result.tags,
                    createdTimestamp = System.currentTimeMillis(),
                    mood = mood,
                    lastUpdated = 0L,
                )
            val entity =
                SessionEntity(
                    record.profileId,
                    record.title,
                    record.tags,
                    record.createdTimestamp,
                    record.mood,
                    record.lastUpdated,
                )
            // The casts require the concrete repository and DAO types. Any failure in them or in
            // the insert is caught below and also returns -1.
            val dao = (database as SessionRepositoryImpl).dao as SessionDaoImpl
            (performSuspending(dao.db, false, true, DaoCall(dao, 16, entity)) as Number).toLong()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Log exception
            e.printStackTrace()
            -1L // -1 indicates failure
        }
    }
}
