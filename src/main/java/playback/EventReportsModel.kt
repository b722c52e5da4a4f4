package playback

/**
 * One row of the EventReports table: an event of a feature report (by its id), the event's JSON
 * meta and the time it was written in milliseconds. The id is null until the row is stored.
 */
data class EventReportsModel(
    val id: Long?,
    val event: String,
    val eventMeta: String,
    val date: Long,
    val fkEventReportsFeatureReportsId: Long,
)
