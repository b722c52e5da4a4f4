package app.events

import app.entity.EventContactEntity
import app.entity.ParticipantEntity

/**
 * One participant row of an event with the saved contact of the same phone number, if the user
 * has one (EventDaoImpl's participant loader fills it).
 */
data class ParticipantWithContact(
    val participant: ParticipantEntity,
    val contact: EventContactEntity?,
)
