/*
 * Carries a contact whose checkbox was toggled, for the adapter's action listener.
 */
package com.prilavel.events.presentation.ui.addMember.adapter

import app.calendar.event.EventContact

data class CheckChangedAction(val item: EventContact) : EventMemberAdapterBase() {
    override fun toString(): String = "ItemCheckChanged(item=$item)"
}
