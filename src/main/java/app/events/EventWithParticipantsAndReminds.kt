/*
 * Bundles one event entity with its participants, each paired with a contact, and its remind
 * entities.
 */
package app.events

import app.entity.EventsEntity
import app.entity.RemindEntity

data class EventWithParticipantsAndReminds(
    val event: EventsEntity,
    val participants: List<ParticipantWithContact>,
    val reminds: List<RemindEntity>,
)
