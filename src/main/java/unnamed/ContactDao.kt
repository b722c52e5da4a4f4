package unnamed

import app.entity.EventContactEntity
import kotlinx.coroutines.flow.Flow

/**
 * The DAO that ApplicationDatabase.getContactDao hands out (the event_contact table); Room's
 * implementation is EventContactDaoImpl, built by ApplicationDatabase_Impl. The members are the
 * ones the event contacts repository (EventRepository2) calls.
 */
interface ContactDao {

    suspend fun findContactByPhone(phone: String): EventContactEntity?

    /** Deletes the contacts the server already holds (the pending ones stay). */
    suspend fun deleteSynced()

    suspend fun insertAll(contacts: List<EventContactEntity>)

    /** Inserts the contact, or replaces the row of its id. */
    suspend fun upsert(contact: EventContactEntity)

    suspend fun insertEventMember(name: String, phoneNumber: String, syncStatus: String)

    suspend fun updateSyncStatus(id: Long, syncStatus: String)

    suspend fun deleteContactByPhone(phone: String)

    /** The contacts the server has not confirmed yet (every sync status but synced). */
    suspend fun getPendingContacts(): List<EventContactEntity>

    /** Deletes the contact's row by its primary key (Room's delete adapter). */
    suspend fun deleteByKey(contact: EventContactEntity)

    /** Deletes the row with the id. */
    suspend fun hardDelete(id: Long)

    /** Every stored contact, nameless ones last, then by name; emits again on each table change. */
    fun observeContacts(): Flow<List<EventContactEntity>>
}
