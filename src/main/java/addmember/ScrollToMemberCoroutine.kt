/*
 * Scrolls the member list to the first entry that differs between a new members list and the
 * adapter's current list. The longer list is scanned, or the adapter list when both are the same
 * length, for the first phone number absent from the other list. If there is no such entry,
 * position 0 is used.
 */
package addmember

import app.calendar.event.EventContact
import com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment
import kotlinx.coroutines.delay

class ScrollToMemberCoroutine(
    private val members: List<EventContact>,
    private val fragment: AddEventMemberFragment
) {
    suspend fun scrollToMember() {
        // index of the first member of the longer list whose phone number is missing from the other list
        var indexNotSelected = -1

        // Example: members [A, B, C] against current [A, C] gives index 1, the position of B in
        // members.
        if (members.size > fragment.recyclerAdapter.currentList.size) {
            var index = 0
            for (member in members) {
                val list = fragment.recyclerAdapter.currentList
                val iterator = list.iterator()
                var result = false
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    if (it.phoneNumber == member.phoneNumber) {
                        result = true
                        break
                    }
                }
                if (!result) {
                    indexNotSelected = index
                    break
                }
                index++
            }
        } else {
            var index = 0
            for (member in fragment.recyclerAdapter.currentList) {
                val it = members.iterator()
                var result = false
                while (it.hasNext()) {
                    val member1 = it.next()
                    if (member1.phoneNumber == member.phoneNumber) {
                        result = true
                        break
                    }
                }
                if (!result) {
                    indexNotSelected = index
                    break
                }
                index++
            }
        }
        // delay can be cancelled, so cancelling the coroutine during these 100 ms skips the
        // scroll.
        delay(100L)
        fragment.binding.rvMembers.scrollToPosition(if (indexNotSelected >= 0) indexNotSelected else 0)
    }
}
