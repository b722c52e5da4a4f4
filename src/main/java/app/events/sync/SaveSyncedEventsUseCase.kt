package app.events.sync

import account.work.AccountRepository
import app.calendar.event.NoReminder
import app.calendar.event.Recurrence
import app.calendar.event.ReminderOption
import app.calendar.event.toRecurrenceRule
import app.entity.RemindEntity
import app.usecase.SuspendUseCase
import unnamed.RecurrenceRuleUtil
import com.prilavel.events.data.dataSource.remote.model.EventDto
import com.prilavel.events.data.dataSource.remote.model.ParticipantDto
import kotlinx.coroutines.Dispatchers

/**
 * Saves the events of a sync (a List of EventDto) in one transaction: each event, then its
 * reminders (the current participant's) and its participants. (The first commit's merged
 * app.card.sort.EventSyncUseCase, kind 2.) Its repeat-rule types are the recurrence code's: a rule
 * text parsed by RecurrenceRuleUtil.parseRrule and read as a Recurrence (toRecurrenceRule), NoReminder
 * when nothing repeats, the last occurrence from adjustToRecurrence; a reminder key is a
 * ReminderOption; the user's phone number is the signed-in account's (the sync worker hands the
 * account repository).
 */
class SaveSyncedEventsUseCase(
    val repository: EventRepository,
    val userInfoProvider: AccountRepository
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    fun findCurrentParticipant(eventDto: EventDto): ParticipantDto? {
        // Participants are matched by the last ten digits of the user's phone number
        val currentPhone = userInfoProvider.loadAccount().phoneNumber.filter(Char::isDigit).takeLast(10)
        // Returns the first participant whose cellphone ends with those digits, or null.
        return eventDto.participants.find { it.cellphone.filter(Char::isDigit).endsWith(currentPhone) }
    }

    suspend fun saveEvent(eventDto: EventDto) {
        val currentParticipant = findCurrentParticipant(eventDto)
        val repeatRuleText = eventDto.repeatRule
        // A blank or unparsable repeat rule repeats nothing (NoReminder), so one bad rule never
        // stops the event from being saved.
        val repeatRule: Recurrence = if (repeatRuleText != null && !repeatRuleText.isBlank()) {
            try {
                RecurrenceRuleUtil.parseRrule(repeatRuleText).toRecurrenceRule()
            } catch (e: Exception) {
                NoReminder
            }
        } else {
            NoReminder
        }

        // The stored end time is the last occurrence (the start itself when nothing repeats).
        val utcMillis = repeatRule.adjustToRecurrence(eventDto.startTime)
        // The current participant's host flag and reminder keys.
        val isConfirmed = currentParticipant != null && currentParticipant.isHost
        val eventEntity = eventDto.toDomain(
            utcMillis,
            currentParticipant,
            isConfirmed,
            currentParticipant?.remind
        )
        repository.insertEvent(eventEntity)

        // The reminder keys come from the current participant. If there is none, the empty list
        // only clears old reminders.
        val dayNumbers =
            currentParticipant?.remind ?: emptyList()

        // The event is inserted before its reminders and participants.
        saveReminders(eventDto, dayNumbers)
        saveParticipants(eventDto)
    }

    suspend fun saveReminders(eventDto: EventDto, dayNumbers: List<String>?) {
        val eventRepository = repository
        // Old reminders are always deleted first, so the new set replaces the previous one instead
        // of adding to it.
        eventRepository.deleteReminders(eventDto.id)
        if (!dayNumbers.isNullOrEmpty()) {
            val eventId = eventDto.id
            val reminders = ArrayList<RemindEntity>()
            for (key in dayNumbers) {
                val reminderType = ReminderOption.fromKey(key)
                // Each key maps to a ReminderOption, and its offset is stored in whole minutes.
                reminders.add(RemindEntity(0, reminderType.offset.toWholeUnits().toInt(), eventId))
            }
            eventRepository.insertReminders(reminders)
        }
    }

    suspend fun saveParticipants(eventDto: EventDto) {
        eventDto.participants.forEach { participant ->
            val eventRepository = repository
            // Participants with a deletion time are deleted by event id and cellphone, and the
            // rest are inserted.
            if (participant.deletedAt == null) {
                eventRepository.insertParticipant(participant.toParticipant(eventDto.id))
            } else {
                eventRepository.deleteParticipant(eventDto.id, participant.cellphone)
            }
        }
    }

    suspend fun runInTransaction(events: List<EventDto>) {
        repository.runInTransaction {
            for (event in events) {
                saveEvent(event)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun dispatchSuspended(params: Any?): Any? = runInTransaction(params as List<EventDto>)
}
