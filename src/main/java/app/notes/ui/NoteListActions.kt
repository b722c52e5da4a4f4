package app.notes.ui

import androidx.fragment.app.Fragment
import com.prilavel.reminderNote.ui.note.list.NoteListFragment
import kotlin.jvm.internal.Lambda

// action selects the callback: 0 and 2 show a note list, 1 shows the more-menu items, any other opens a fragment
class NoteListActions(private val fragment: NoteListFragment, private val action: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Each branch casts before calling, so a payload of the wrong type throws ClassCastException
     * instead of reaching the fragment.
     */
    override fun invoke(p1: Any?): Unit = when (action) {
        0 -> fragment.setAdapter(p1 as kotlin.collections.List<*>)
        1 -> fragment.showMoreItem(p1 as ArrayList<*>)
        2 -> fragment.setAdapter(p1 as kotlin.collections.List<*>)
        else -> fragment.changeFragment(p1 as Fragment, true)
    }
}
