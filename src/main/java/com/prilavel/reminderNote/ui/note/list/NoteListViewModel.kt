/*
 * Supplies NoteListFragment with LiveData for the full note list, search results, the more-menu
 * items and a navigator Fragment. Each value is set by a synchronous call on the main thread. The
 * full list and searches both go through NoteDatabase.searchNotes; the full list uses an empty
 * query. Navigation is posted as a Fragment instance for the observer to show.
 */
package com.prilavel.reminderNote.ui.note.list

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.reminderNote.ui.note.details.NoteFragment
import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment

import app.task.TransferTask

import notes.Note
import notes.db.NoteDatabase

import app.events3.EventRepository

open class NoteListViewModel(application: Application) : BaseViewModel(application) {

    private val repository = EventRepository(application)

    val showList = MutableLiveData<List<Note>>()
    private fun setEventList(list: List<Note>) {
        showList.value = list
    }

    private val navigator = MutableLiveData<Fragment>()
    fun navigator() = this.navigator

    private fun setNavigator(fragment: Fragment) {
        navigator.value = fragment
    }

    private val settingMenuList = MutableLiveData<ArrayList<TransferTask>>()
    fun showMoreMenu() = settingMenuList

    private fun setSettingMenuList(list: java.util.ArrayList<TransferTask>) {
        settingMenuList.value = list
    }

    private val showSearchList = MutableLiveData<List<Note>>()

    fun getSearchNoteList(): MutableLiveData<List<Note>> {
        return showSearchList
    }

    private fun setSearchNoteList(noteItems: List<Note>) {
        showSearchList.value = noteItems
    }


    /**
     * Unlike onNoteOpenClick, this passes the constant 1 to NoteFragment.newInstance rather than a
     * clicked id.
     */
    fun addNewNote() {
        setNavigator(NoteFragment.newInstance(1))
    }

    /**
     * A null id throws at !! before any fragment is posted.
     */
    fun onNoteOpenClick(id: Long?) {
        setNavigator(NoteFragment.newInstance(id!!))
    }

    fun requestNoteList() {
        val notes = NoteDatabase.searchNotes(NoteDatabase.getDatabase(), "")
        setEventList(notes)
    }

    fun onMoreClick() {
        loadMenuSettingData()
    }

    /**
     * Items come from EventRepository.getOptionItems with argument 1. The fragment compares each
     * clicked item's id with its SEARCH_POSITION and BACKUP_POSITION.
     */
    private fun loadMenuSettingData() {
        val moreItems = repository.getOptionItems(1)
        setSettingMenuList(moreItems)
    }

    fun onSettingClick() {
        setNavigator(AlarmEventFragment.newInstance())
    }

    /**
     * Results go to the search stream, not showList. The next requestNoteList, such as the one on
     * resume, replaces what the list shows.
     */
    fun requestSearchNoteList(value: String) {
        val notes = NoteDatabase.searchNotes(NoteDatabase.getDatabase(), value)
        setSearchNoteList(notes)
    }
}
