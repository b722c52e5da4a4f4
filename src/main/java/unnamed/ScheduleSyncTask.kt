/*
 * Persists a batch of synced events inside one Room transaction. Each event gets its next
 * occurrence from its repeat rule and is inserted as a calendar event carrying the current user's
 * host flag and participant list. Its reminder logs are then rebuilt, and its participant rows are
 * pruned. The current user is found by matching the account phone number against each
 * participant's cellphone, and a failure on any item rolls back the whole batch.
 */
package unnamed

import app.usecase.SuspendUseCase

import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers

/**
 * Stores each incoming [EventDto] together with the current user's reminder
 * offsets and the event's participants, all inside one database transaction.
 */
class ScheduleSyncTask(
    private val dependencies: BillRepository,
    private val session: ParticipantDao,
) :
    SuspendUseCase<List<EventDto>, Unit>(
        Dispatchers.IO,
    ) {
    override suspend fun dispatchSuspended(items: List<EventDto>) {
        (dependencies as BillRepositoryImpl).database.withTransaction {
            // Items are handled one by one in list order; an empty list commits an empty
            // transaction.
            items.forEach { syncItem(it) }
        }
    }

    private suspend fun syncItem(
        y: EventDto,
    ) {
        // Null when the current user is not among the event's participants.
        val z = findEntry(y)

        // Compute the next occurrence of this scheduled instance
        val s = y.repeatRule
        val rule = RecurrenceRule.parse(s)
        // The stored start time is this computed next occurrence, not the raw startTime from the
        // DTO.
        val l = rule.nextOccurrence(y.startTime)

        // Without a matching participant the user is not admin and the stored participant list is
        // null.
        val z1 = z?.isHost ?: false
        val list = z?.participants

        val cl =
            y.toCalendarEvent(
                startTime = l,
                host = z,
                isAdmin = z1,
                isLocked = list,
            )

        (dependencies as BillRepositoryImpl).eventDao.insert(cl)

        // A null list becomes empty, so saveEntries only clears the old logs and the event ends up
        // with no reminder logs.
        saveEntries(y, list ?: emptyList())

        removeEntries(y)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Helpers
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Returns the [ParticipantDto] that belongs to the current user, or null
     * if the user is not listed as a participant.
     */
    private fun findEntry(jg: EventDto): ParticipantDto? {
        val s = session.currentAccount().phoneNumber
        val normalized = ReminderTextHolder.normalize(10, orig = s)

        // Uses containment rather than equality, so a cellphone with extra characters around the
        // normalized number still matches; the first match wins.
        return jg.participants.find { it.cellphone.contains(normalized) }
    }

    private suspend fun removeEntries(y: EventDto) {
        val participantDao = (dependencies as BillRepositoryImpl).participantDao
        y.participants.forEach {
            val l = it.remind

            // Participants without a remind value lose their whole participant row; the others
            // lose only the remind row for their cellphone.
            if (l == null) {
                val participant = it.toDomain(eventId = y.id)
                participantDao.deleteParticipant(participant)
            } else {
                participantDao.deleteRemind(eventId = y.id, it.cellphone)
            }
        }
    }

    private suspend fun saveEntries(
        y: EventDto,
        z: List<String>?,
    ) {
        val smsLogDao = (dependencies as BillRepositoryImpl).smsLogDao
        // Deleting first makes a re-sync replace the event's logs instead of adding duplicates.
        smsLogDao.deleteByEventId(y.id)
        if (z.isNullOrEmpty()) return
        val b = y.id
        // Each key maps through ReminderOffset to whole minutes, giving one SmsLog row per key.
        val smsLogList = z.map { SmsLog(eventId = b, offsetMinutes = ReminderOffset.fromKey(it).offset.minutes.toInt()) }
        smsLogDao.insertAll(smsLogList)
    }
}
