/*
 * Feeds a ViewPager2 with one MonthEventsFragment per month item and builds each fragment's
 * arguments from that month's fields. Each item id packs a generation counter into its upper 32
 * bits and the position into its lower 32 bits. containsItem accepts only ids from the current
 * generation, so after submitMonths bumps it, every earlier fragment stops matching and
 * FragmentStateAdapter drops it, and pages are rebuilt from the new list.
 */
package com.prilavel.events.presentation.ui.list.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prilavel.events.presentation.ui.list.MonthEventsFragment
import app.tutorial.EventTutorialPagerBaseItem
import app.tutorial.EventTutorialTextPagerItem
import app.event2.EventList

class MonthlyEventsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var months: List<EventTutorialTextPagerItem> = emptyList()

    private var generation = 0L

    /**
     * Year items are dropped, and months are ordered by their page (descResId, newest first), so each
     * month's index is the page the list selects for it. The whole pager is refreshed on every submit.
     */
    fun submitMonths(items: List<EventTutorialPagerBaseItem>) {
        this.months = items.filterIsInstance<EventTutorialTextPagerItem>()
            .sortedWith(compareBy { it.descResId })
        generation++
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = months[position]

    override fun getItemCount(): Int = months.size

    /**
     * For generation 3 and position 5 the id is (3 shl 32) or 5 = 12884901893.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    /**
     * ushr 32 recovers the generation, and the mask recovers the position, which must still be
     * inside the current list.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < months.size

    override fun createFragment(position: Int): Fragment {
        val month = months[position]
        return MonthEventsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "eventArgs",
                    EventList(
                        month.firstResId,
                        month.titleResId + 1,
                        month.iconResId
                    )
                )
            }
        }
    }
}
