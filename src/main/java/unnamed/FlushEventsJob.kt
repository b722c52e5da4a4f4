/*
 * Takes all pending events and runs one database operation for each distinct id. It then runs a
 * batch operation on EventAlarmEntity rows built from each event's id and title. Any exception is
 * printed and swallowed.
 */
package unnamed

class FlushEventsJob(private val source: EventAlarmTable) {

    suspend operator fun invoke() {
        try {
            val events = PendingEvents.getAll()
            // distinct stops a repeated id from being processed twice, but the entity list below
            // still includes every event.
            events.map { it.id }.distinct().forEach {
                DatabaseRunner.perform(
                    (source.dao as EventAlarmDaoImpl).db, false, true, LongLambda(it, 9)
                )
            }
            val dao = source.dao as EventAlarmDaoImpl
            val entities = events.map {
                EventAlarmEntity(
                    uuid = it.id,
                    title = it.title
                )
            }
            DatabaseRunner.perform(dao.db, false, true, DaoLambda(dao, 15, entities))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
