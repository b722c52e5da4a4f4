package app.card.sort

import app.events.sync.EventRepository as SyncEventRepository
import android.content.Context
import app.cardorder.CardOrderMapper
import app.cards.CardRepository
import app.config2.ThemeConfigProvider
import app.errors.NoConnectionException
import app.eventdata.EventRepository
import app.evententity.ReminderEntity
import app.eventtypes.NoRepeat
import app.eventtypes.ReminderType
import app.eventtypes.RepeatRule
import app.eventusecase.GetEventRecurrencesInTimeRangeUseCase
import app.network.ConnectionChecker
import app.recurrence.RepeatRuleParser
import app.repeatmapper.RepeatRuleMapper
import app.usecase.SuspendUseCase
import app.user.UserInfoProvider
import app.user.UserInfoProviderImpl
import com.prilavel.events.data.dataSource.remote.model.EventDto
import com.prilavel.events.data.dataSource.remote.model.ParticipantDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * kind is fixed by the constructor used (0 card order, 1 events of a day, 2 saving events). It
 * decides how both dependencies are cast.
 */
class EventSyncUseCase : SuspendUseCase<Any?, Any?> {
    // Selects which operation dispatchSuspended() performs
    val kind: Int
    val primaryDependency: Any
    val secondaryDependency: Any

    constructor(
        themeConfigProvider: ThemeConfigProvider,
        cardRepository: CardRepository
    ) : super(Dispatchers.IO) {
        kind = 0
        primaryDependency = themeConfigProvider
        secondaryDependency = cardRepository
    }

    fun findCurrentParticipant(eventDto: EventDto): ParticipantDto? {
        // Participants are matched by the last ten digits of the user's phone number
        val currentPhone = (secondaryDependency as UserInfoProvider).getUserInfo().getPhoneNumber().takeLast(10)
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
        (primaryDependency as EventRepository).insertEvent(eventEntity)

        // The reminder keys come from the current participant. If there is none, the empty list
        // only clears old reminders.
        val dayNumbers =
            currentParticipant?.getParticipants() ?: emptyList()

        // The event is inserted before its reminders and participants.
        saveReminders(eventDto, dayNumbers)
        saveParticipants(eventDto)
    }

    suspend fun syncEvents(): Any? {
        val cardOrder = (primaryDependency as ThemeConfigProvider).getCurrentTheme().cardOrder
        // The cards of profile "0" are ordered by the current theme's card order.
        val cards = (secondaryDependency as CardRepository).getCardsByProfile("0")
        return CardOrderMapper.applyOrder(cardOrder, cards)
    }

    suspend fun getEventForDay(time: Long): Flow<*> {
        // Offline throws NoConnectionException before any lookup. A null flow from
        // loadEventForDate becomes a plain Exception.
        if (!(secondaryDependency as ConnectionChecker).isConnected()) {
            throw NoConnectionException(null)
        }
        return loadEventForDate(time) ?: throw Exception()
    }

    suspend fun saveReminders(eventDto: EventDto, dayNumbers: List<String>?) {
        val eventRepository = primaryDependency as EventRepository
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

    /**
     * Loads the event recurrences of the day that starts at [time].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun loadEventForDate(time: Long): Flow<*>? {
        // The range ends at the last millisecond of the day
        val timeRange = Pair(time, time + 86399999L)
        // 86,399,999 = 24 × 3,600,000 − 1 ms, so the range covers one day, both ends inclusive.
        // Null data gives a null result.
        val recurrences =
            (primaryDependency as GetEventRecurrencesInTimeRangeUseCase).invoke(timeRange).data
        // Each emitted list is re-sorted by start time, and mapLatest drops an unfinished sort
        // when a newer list arrives.
        return recurrences?.mapLatest { items -> items.sortedBy { it.startTime } }
    }

    suspend fun saveParticipants(eventDto: EventDto) {
        eventDto.getParticipants().forEach { participant ->
            val eventRepository = primaryDependency as EventRepository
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
        (primaryDependency as EventRepository).runInTransaction {
            for (event in events) {
                saveEvent(event)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun dispatchSuspended(params: Any?): Any? {
        return when (kind) {
            0 -> syncEvents()
            // kind 1 expects a Number, the day's start time, and other kinds expect a List of
            // EventDto. Any other type throws ClassCastException.
            1 -> getEventForDay((params as Number).toLong())
            else -> runInTransaction(params as List<EventDto>)
        }
    }

    constructor(
        repository: SyncEventRepository,
        userInfoProvider: UserInfoProviderImpl
    ) : super(Dispatchers.IO) {
        kind = 2
        primaryDependency = repository
        secondaryDependency = userInfoProvider
    }

    constructor(
        context: Context,
        getEventRecurrencesInTimeRangeUseCase: GetEventRecurrencesInTimeRangeUseCase,
        connectionChecker: ConnectionChecker
    ) : super(Dispatchers.IO) {
        kind = 1
        primaryDependency = getEventRecurrencesInTimeRangeUseCase
        secondaryDependency = connectionChecker
    }
}
