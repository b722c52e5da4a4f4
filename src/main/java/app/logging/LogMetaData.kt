/*
 * Holds three nullable log fields in a data class, so equality and hashing compare all three.
 */
package app.logging

data class LogMetaData(
    val serverId: String?,
    val destination: String?,
    val subjectType: ElementType?,
)
