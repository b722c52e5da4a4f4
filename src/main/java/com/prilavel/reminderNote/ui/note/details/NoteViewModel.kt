/*
 * Holds the note-detail screen's state as LiveData and runs its database work synchronously. Add,
 * edit, delete and load results from NoteDatabase are posted to observable fields that the screen
 * watches. After a write, updateCalendarAndSetAlarm reschedules note alarms and posts two
 * TaggedValue messages on the default EventChannel so other listeners can refresh. Navigation is a
 * Fragment posted into navigator for an observer to show. Every setter assigns LiveData.value, so
 * every public method must run on the main thread.
 */
package com.prilavel.reminderNote.ui.note.details

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.reminderNote.ui.note.list.NoteListFragment

import notes.Note
import notes.db.NoteDatabase

import app.events3.EventRepository

import app.calendar2.CalendarUtils

import reminder.alarm.NoteAlarmScheduler

import app.reminder.ReminderAction

import app.multi.EventChannel

import app.data.TaggedValue

open class NoteViewModel(application: Application) : BaseViewModel(application) {

    private val repository = EventRepository(application)

    /**
     * Receives whatever NoteDatabase.insertNote returns; observers decide how to read that value.
     */
    val isAddSuccessfully = MutableLiveData<Long>()
    private fun setIsAddSuccessfully(successfully: Long) {
        isAddSuccessfully.value = successfully
    }

    /**
     * Holds updateNote's Int result widened to Long, so the add and edit result fields share one
     * type.
     */
    val isEditSuccessfully = MutableLiveData<Long>()
    private fun setIsEditSuccessfully(successfully: Long) {
        isEditSuccessfully.value = successfully
    }

    private val reminderDialog = MutableLiveData<Boolean>()
    fun showReminderDialog() = reminderDialog

    /**
     * Only true is ever posted; false leaves the current value unchanged, and a null argument
     * throws at the !! check.
     */
    fun setShowReminderDialog(show: Boolean?) {
        if (show!!) {
            reminderDialog.value = true
        }
    }


    private val saveDialog = MutableLiveData<Boolean>()
    fun showSaveDialog() = saveDialog
    private fun setSaveDialog(show: Boolean) {
        saveDialog.value = show
    }

    private val navigator = MutableLiveData<Fragment>()
    fun navigator() = navigator

    private fun setNavigator(fragment: Fragment) {
        navigator.value = fragment
    }

    private val isDelete = MutableLiveData<Boolean>()
    fun isDelete() = isDelete
    private fun setIsDelete(delete: Boolean) {
        isDelete.value = delete
    }

    private val noteModelValue = MutableLiveData<Note>()
    val note: MutableLiveData<Note>
        get() = noteModelValue

    private fun setNoteModelValue(note: Note) {
        noteModelValue.value = note
    }

    /**
     * The insert always runs and its result is always posted; the alarm and calendar refresh runs
     * only when showSuccessfully is true.
     */
    fun addNote(note: Note?, showSuccessfully: Boolean) {
        setIsAddSuccessfully(NoteDatabase.insertNote(note))
        if (showSuccessfully) {
            updateCalendarAndSetAlarm()
        }
    }

    /**
     * Unlike addNote, the refresh runs whatever showSuccessfully is; only id, title, content, date
     * and reminderDate are passed to the update.
     */
    fun editNote(note: Note, showSuccessfully: Boolean) {
        setIsEditSuccessfully(
            NoteDatabase.updateNote(
                note.id,
                note.title,
                note.content,
                note.date,
                note.reminderDate
            ).toLong()
        )

        updateCalendarAndSetAlarm()
    }

    fun onNoteItemClick(id: Long) {
        setNavigator(NoteFragment.newInstance(id))
    }

    /**
     * If getNote returns null, the !! throws, so observers of note never receive null.
     */
    fun requestNote(id: Long) {
        val note: Note? = NoteDatabase.getNote(id)
        setNoteModelValue(note!!)
    }

    fun switchToNoteList() {
        setNavigator(NoteListFragment.newInstance())
    }

    /**
     * Called after add, edit and delete so that scheduled alarms and listeners on the default
     * EventChannel see the changed notes. The two posts carry the tags ShowRemind and
     * updateCalendarInfo, each with the value update.
     */
    private fun updateCalendarAndSetAlarm() {
        CalendarUtils(0)
        NoteAlarmScheduler.scheduleAlarms(
            this.getApplication<Application>().baseContext,
            ReminderAction.ADD_EVENT_NOTE
        )

        EventChannel.getDefault().post(TaggedValue("ShowRemind", "update"))
        EventChannel.getDefault().post(TaggedValue("updateCalendarInfo", "update"))
    }

    /**
     * setIsDelete receives deleteNote's Boolean result, and that result is always posted; the
     * refresh follows only when showSuccessfully is true.
     */
    fun requestDeleteNote(id: Long, showSuccessfully: Boolean) {
        val deleted = NoteDatabase.deleteNote(id)

        setIsDelete(deleted)
        if (showSuccessfully) {
            updateCalendarAndSetAlarm()
        }
    }

    /**
     * Compares the strings with !=, so a null original against empty current text still counts as
     * a change. For example, a null original title with an empty current title posts true; equal
     * pairs post false.
     */
    fun haveUserWriteNote(
        originalNoteTitle: String?, currentNoteTitle: String,
        originalDescription: String?, currentDescription: String
    ) {
        val saveDialog =
            originalNoteTitle != currentNoteTitle || originalDescription != currentDescription
        setSaveDialog(saveDialog)
    }
}
