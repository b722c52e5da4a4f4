/*
 * Immutable record of an event's id, its created and updated times, and its share link.
 */
package com.prilavel.eventnote.data.model.event

import m7.b_2

data class EventAddedResponseModel(
    @b_2("id") val id: Int,
    @b_2("createdAt") val createdAt: Long,
    @b_2("updatedAt") val updatedAt: Long,
    @b_2("shareLink") val shareLink: String
)
