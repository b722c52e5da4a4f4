/*
 * The DAO of the day_timeline table (the my-today screen's stored timeline) that
 * ApplicationDatabase.getTimelineDao hands out; Room's implementation is TimelineDaoImpl, built by
 * ApplicationDatabase_Impl. repository.AppRepository reconciles a day's rows through it.
 */
package unnamed

import app.calbeRel.CalbeRelEntity
import app.calbeRel.CalbeRelUpdateEntity
import kotlinx.coroutines.flow.Flow

interface TimelineDao {
    /**
     * The rows due between the two instants (both included) whose event type starts with
     * [typePrefix] (an EventType parentType such as "azan:"), by due date; emits again on every
     * change of the table.
     */
    fun observeTimeline(startTime: Long, endTime: Long, typePrefix: String): Flow<List<CalbeRelEntity>>

    /** Inserts the rows; a row whose syncTime is 0 gets a new _id. */
    suspend fun insert(entities: List<CalbeRelEntity>)

    /** Rewrites the rows under their _id; their is_checked stays as stored. */
    suspend fun update(entities: List<CalbeRelUpdateEntity>)

    /** Deletes the rows whose _id is their syncTime. */
    suspend fun delete(entities: List<CalbeRelEntity>)

    /** Sets the checked state of the row with this _id. */
    suspend fun updateCheckStatus(id: Long, isChecked: Boolean)
}
