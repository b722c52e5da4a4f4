package app.events.sync

import androidx.room.withTransaction
import unnamed.ContactDao
import app.calendar.event.EventContact
import app.calendar.event.SyncStatus
import app.net.api.ServiceFactory
import app.network3.SuccessResult
import app.network3.safeApiCall
import app.entity.EventContactEntity
import app.entity.toEventModel
import com.prilavel.database.room.ApplicationDatabase
import com.prilavel.events.data.dataSource.remote.EventContactsApi
import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import settings.PreferencesRepository

class EventRepository2 constructor(
    val contactDao: ContactDao,
    private val dataStore: PreferencesRepository,
    private val database: ApplicationDatabase
) {
    /**
     * Created once per repository on first use; every api access after that reuses this factory.
     */
    private val serviceFactory: ServiceFactory by lazy(EventKeyProvider.KEY_PROVIDER)

    // A new request object is created from the cached factory on every access.
    internal val api: EventContactsApi
        get() = serviceFactory.createService(EventContactsApi::class.java) as EventContactsApi


    /** The stored contacts as event contacts, in the DAO's order; re-emitted on each change. */
    fun observeContacts(): Flow<List<EventContact>> =
        contactDao.observeContacts().map { contacts -> contacts.map { it.toEventModel() } }


    suspend fun loadContact(phone: String): EventContact? {
        return contactDao.findContactByPhone(phone)?.toEventModel()
    }


    /**
     * Replaces the synced contacts with the server list; contacts still waiting to be sent stay.
     */
    suspend fun refreshInTransaction() {
        val result = safeApiCall { api.getFeaturedGuests() }

        // Any non-success result returns here, so the stored contacts stay untouched.
        if (result !is SuccessResult) return

        // Each server guest is stored as a synced contact under the server's id.
        @Suppress("UNCHECKED_CAST")
        val contacts = (result.data as List<FeaturedGuestDto>).map { guest ->
            EventContactEntity(0L, guest.name, guest.cellphone, guest.color.orEmpty(), guest.id, SyncStatus.SYNCED.key)
        }
        // Delete and insert share one transaction, so a failing insert rolls back the delete.
        database.withTransaction {
            contactDao.deleteSynced()
            contactDao.insertAll(contacts)
        }
    }


    /**
     * True only when the stored value is above zero; zero or negative counts as none.
     */
    suspend fun hasPendingChanges() = dataStore.getViewMode() > 0


    /**
     * Deletes the stored contact rows under the phone number (a contact the server never got).
     */
    suspend fun deleteContactById(phone: String) {
        contactDao.deleteContactByPhone(phone)
    }


    suspend fun insertContact(contact: EventContact) {
        contactDao.insertEventMember(
            name = contact.name,
            phoneNumber = contact.phoneNumber,
            syncStatus = contact.syncStatus.key
        )
    }


    /**
     * Lowers the stored value by one, but never writes below zero; at zero nothing is written.
     */
    suspend fun decrementCounter() {
        val value = dataStore.getViewMode() - 1
        if (value >= 0) {
            dataStore.setShowAddEventMemberHint(value)
        }
    }

    /**
     * The row is not deleted; only the given sync status is stored for the id.
     */
    suspend fun removeContact(id: Long, syncStatus: SyncStatus) {
        contactDao.updateSyncStatus(id, syncStatus.key)
    }
}
