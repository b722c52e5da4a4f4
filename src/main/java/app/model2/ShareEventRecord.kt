package app.model2

/**
 * A row of share_event_table (ShareEventTable reads it): the shared event's id, the base id and
 * token the server gave the share, its link, and whether the event was edited since it was shared.
 */
class ShareEventRecord {
    @JvmField
    var id: Long = 0

    @JvmField
    var eventId: Long = 0

    @JvmField
    var baseId: String = ""

    @JvmField
    var link: String = ""

    @JvmField
    var token: String = ""

    @JvmField
    var isEdited: Boolean = false
}
