/*
 * Keeps the member and participant lists in state flows shared between add-member screens. The
 * setters replace a whole list with copies of its elements, deletion matches on phone number, and
 * clearData empties both lists.
 */
package com.prilavel.events.presentation.ui.addMember.sharedViewModel

import android.app.Application
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.calendar.event.EventContact
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class EventContactSharedViewModel(application: Application) : BaseViewModel(application) {
    private val _eventMembers = MutableStateFlow<List<EventContact>>(listOf())
    val eventMembers: StateFlow<List<EventContact>>
        get() = _eventMembers

    private val _eventParticipant = MutableStateFlow<List<EventContact>>(listOf())
    val eventParticipant: StateFlow<List<EventContact>>
        get() = _eventParticipant

    fun setEventMembers(members: List<EventContact>) {
        _eventMembers.update {
            // Builds a fresh list of copy() results, so the flow holds different instances from
            // the ones passed in.
            members.map { it.copy() }.toList()
        }
    }

    fun setEventParticipants(participants: List<EventContact>) {
        _eventParticipant.update {
            participants.map { it.copy() }.toList()
        }
    }

    fun deleteEventMember(eventContact: EventContact) {
        // Removes every member whose phone number equals the given one, duplicates included, and
        // leaves participants untouched.
        _eventMembers.update { members ->
            members.filter { it.phoneNumber != eventContact.phoneNumber }.toList()
        }
    }

    fun clearData() {
        _eventMembers.update {
            emptyList()
        }
        _eventParticipant.update {
            emptyList()
        }
    }
}
