package app.events.sync

import app.evententity.ReminderEntity
import app.eventtypes.NoRepeat
import app.eventtypes.ReminderType
import app.eventtypes.RepeatRule
import app.recurrence.RepeatRuleParser
import app.repeatmapper.RepeatRuleMapper
import app.usecase.SuspendUseCase
import app.user.UserInfoProviderImpl
import com.prilavel.events.data.dataSource.remote.model.EventDto
import com.prilavel.events.data.dataSource.remote.model.ParticipantDto
import kotlinx.coroutines.Dispatchers

/**
 * Saves the events of a sync (a List of EventDto) in one transaction: each event, then its
 * reminders (the current participant's) and its participants. (The first commit's merged
 * app.card.sort.EventSyncUseCase, kind 2.)
 */
class SaveSyncedEventsUseCase(
    val repository: EventRepository,
    val userInfoProvider: UserInfoProviderImpl
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    fun findCurrentParticipant(eventDto: EventDto): ParticipantDto? {
        // Participants are matched by the last ten digits of the user's phone number
        val currentPhone = userInfoProvider.getUserInfo().getPhoneNumber().takeLast(10)
        // Returns the first participant whose cellphone ends with those digits, or null.
        return eventDto.getParticipants().find { it.getCellphone().endsWith(currentPhone) }
    }

    suspend fun saveEvent(eventDto: EventDto) {
        val currentParticipant = findCurrentParticipant(eventDto)
        val repeatRuleText = eventDto.getRepeatRule()
        // A blank or unparsable repeat rule becomes NoRepeat, so one bad rule never stops the
        // event from being saved.
        val repeatRule: RepeatRule = if (repeatRuleText != null && !repeatRuleText.isBlank()) {
            try {
                RepeatRuleMapper.fromRule(RepeatRuleParser.parse(repeatRuleText))
            } catch (e: Exception) {
                NoRepeat
            }
        } else {
            NoRepeat
        }

        val utcMillis = repeatRule.getOccurrenceTime(eventDto.getStartTime())
        val isConfirmed = currentParticipant != null && currentParticipant.isConfirmed()
        val eventEntity = eventDto.toEntity(
            utcMillis,
            currentParticipant,
            isConfirmed,
            currentParticipant?.getParticipants()
        )
        repository.insertEvent(eventEntity)

        // The reminder keys come from the current participant. If there is none, the empty list
        // only clears old reminders.
        val dayNumbers =
            currentParticipant?.getParticipants() ?: emptyList()

        // The event is inserted before its reminders and participants.
        saveReminders(eventDto, dayNumbers)
        saveParticipants(eventDto)
    }

    suspend fun saveEvent(eventDto: EventDto) {
        val currentParticipant = findCurrentParticipant(eventDto)
        val repeatRuleText = eventDto.getRepeatRule()
        // A blank or unparsable repeat rule becomes NoRepeat, so one bad rule never stops the
        // event from being saved.
        val repeatRule: RepeatRule = if (repeatRuleText != null && !repeatRuleText.isBlank()) {
            try {
                RepeatRuleMapper.fromRule(RepeatRuleParser.parse(repeatRuleText))
            } catch (e: Exception) {
                NoRepeat
            }
        } else {
            NoRepeat
        }

        val utcMillis = repeatRule.getOccurrenceTime(eventDto.getStartTime())
        val isConfirmed = currentParticipant != null && currentParticipant.isConfirmed()
        val eventEntity = eventDto.toEntity(
            utcMillis,
            currentParticipant,
            isConfirmed,
            currentParticipant?.getParticipants()
        )
        repository.insertEvent(eventEntity)

        // The reminder keys come from the current participant. If there is none, the empty list
        // only clears old reminders.
        val dayNumbers =
            currentParticipant?.getParticipants() ?: emptyList()

        // The event is inserted before its reminders and participants.
        saveReminders(eventDto, dayNumbers)
        saveParticipants(eventDto)
    }

    suspend fun saveReminders(eventDto: EventDto, dayNumbers: List<String>?) {
        val eventRepository = repository
        // Old reminders are always deleted first, so the new set replaces the previous one instead
        // of adding to it.
        eventRepository.deleteReminders(eventDto.getId())
        if (!dayNumbers.isNullOrEmpty()) {
            val eventId = eventDto.getId()
            val reminders = ArrayList<ReminderEntity>()
            for (key in dayNumbers) {
                val reminderType = ReminderType.fromKey(key)
                // Each key maps to a ReminderType, and its offset is stored in whole minutes.
                reminders.add(ReminderEntity(0, reminderType.time.toMinutes().toInt(), eventId))
            }
            eventRepository.insertReminders(reminders)
        }
    }

    suspend fun saveParticipants(eventDto: EventDto) {
        eventDto.getParticipants().forEach { participant ->
            val eventRepository = repository
            // Participants with a deletion time are deleted by event id and cellphone, and the
            // rest are inserted.
            if (participant.getDeletedAt() == null) {
                eventRepository.insertParticipant(participant.toParticipant(eventDto.getId()))
            } else {
                eventRepository.deleteParticipant(eventDto.getId(), participant.getCellphone())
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
