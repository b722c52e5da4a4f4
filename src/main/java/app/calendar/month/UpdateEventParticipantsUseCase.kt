package app.calendar.month

import app.calendar.event.EventContact
import com.prilavel.events.data.dataSource.remote.model.EventParticipantDto
import com.prilavel.events.data.dataSource.remote.model.EventParticipantsRequestBodyDto
import app.events.sync.EventRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class UpdateEventParticipantsUseCase(
    private val repository: EventRepository
) : SuspendUseCase<Pair<Long,List<EventContact>>, Unit>(Dispatchers.IO) {

    /**
     * first is the event id. Each contact in second becomes a participant with only name and
     * phone. An empty list sends no participants.
     */
    override suspend fun dispatchSuspended(params: Pair<Long,List<EventContact>>) =

        repository.updateEventParticipants(params.first,
            EventParticipantsRequestBodyDto(
                participants = params.second.mapTo(ArrayList()) {
                    EventParticipantDto(name = it.name, cellPhone = it.phoneNumber)
                }.toList()
            )
        ).runWithContext()
}
