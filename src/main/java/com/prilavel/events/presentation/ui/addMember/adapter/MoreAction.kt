/*
 * Carries the contact whose more icon was tapped, for the adapter's action listener.
 */
package com.prilavel.events.presentation.ui.addMember.adapter

import app.calendar.event.EventContact

data class MoreAction(val item: EventContact) : EventMemberAdapterBase() {
    override fun toString(): String = "More(item=$item)"
}
