/*
 * Holds a contact's name, phone number, color, optional server id and sync status.
 */
package app.entity

data class EventContactEntity(
    val id: Long,
    val name: String,
    val phoneNumber: String,
    val color: String,
    val serverId: Long?,
    val syncStatus: String,
)
