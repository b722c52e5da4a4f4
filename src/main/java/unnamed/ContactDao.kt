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

    suspend fun deleteAll()

    suspend fun insertAll(contacts: List<EventContactEntity>)

    suspend fun insertEventMember(name: String, phoneNumber: String, syncStatus: String)

    suspend fun updateSyncStatus(id: Long, syncStatus: String)

    suspend fun deleteContactByPhone(phone: String)

    /** Every stored contact, nameless ones last, then by name; emits again on each table change. */
    fun observeContacts(): Flow<List<EventContactEntity>>
}
