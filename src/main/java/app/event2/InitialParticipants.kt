package app.event2

/**
 * Add-event action that carries the participants the screen starts with.
 */
data class InitialParticipants(
    val participants: List<Participant>,
) : AddEventAction()
