package app.log2

data class LogEntity(
    val eventType: String,
    val eventId: String,
    val sessionId: String,
    val subjectType: String,
    val context: String,
    val createdAt: Long,
    val tag: String,
    val logSize: Long,
    val origin: String,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; starts
     * at 0.
     */
    var sentAt: Long = 0

    /** The same entry carrying the given byte size of its JSON form. */
    fun withLogSize(size: Long): LogEntity = copy(logSize = size).also { it.sentAt = sentAt }
}
