/*
 * Carries the contact whose edit icon was tapped, for the adapter's action listener.
 */
package com.prilavel.events.presentation.ui.addMember.adapter

import app.calendar.event.EventContact

data class EditAction(val item: EventContact) : EventMemberAdapterBase() {
    override fun toString(): String = "Edit(item=$item)"
}
