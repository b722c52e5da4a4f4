/*
 * Keeps a floating header in step with a RecyclerView of tutorial items: every scroll event runs
 * updateHeader, which reads the first fully visible and last visible positions from the
 * LinearLayoutManager. It sets the header to the first item's firstResId and then picks one case
 * from the item types and titleResId values at those positions. Depending on the case, it hides
 * the header, shows it instantly, or slides it out or back in over 400 ms. Cached positions skip
 * repeated work, and lastAnimatedPosition stops a slide from replaying for the same last position.
 */
package com.prilavel.events.presentation.ui.list.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tutorial.EventTutorialPagerBaseItem
import app.tutorial.EventTutorialSimpleItem
import app.tutorial.EventTutorialTextPagerItem
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView
import com.prilavel.events.presentation.ui.list.adapter.YearMonthAdapter

class StickyHeaderHelper(
    val recyclerView: RecyclerView,
    val headerView: IranSansRegularTextView,
    private val adapter: YearMonthAdapter
) {

    /**
     * Positions from the last pass that was acted on; when both match the new pair, updateHeader
     * returns at once.
     */
    private var firstVisiblePosition: Int? = null
    private var lastVisiblePosition: Int? = null
    /**
     * Shared by the slide-out and slide-in cases, so each slide runs at most once while the same
     * position stays last.
     */
    private var lastAnimatedPosition: Int? = null

    init {
        // Listens on the view it was given, so the header follows every scroll step without the
        // screen calling updateHeader.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateHeader(recyclerView)
            }
        })
    }

    // Updates the header text and shows, hides or slides it out depending on the visible items.
    fun updateHeader(view: RecyclerView) {
        // Any other layout manager leaves the header and the cached positions untouched.
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
        // The first position must be completely visible, but the last may be only partly visible;
        // a missing position is -1 and fails the range check below.
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Returns only when both positions are unchanged; if either one moves, the whole pass runs
        // again.
        if (first == firstVisiblePosition && last == lastVisiblePosition) return

        // Out-of-range positions skip every case but are still cached at the end.
        if (first in 0 until adapter.itemCount && last in 0 until adapter.itemCount) {

            // Each element is cast to EventTutorialPagerBaseItem, so an element of another type
            // throws here. The header text is the id number itself, written as a string.
            val firstItem = currentList[first] as EventTutorialPagerBaseItem
            headerView.text = firstItem.firstResId.toString()

            // The translation is reset with zero duration before hiding, so a later show does not
            // start from a slid-out offset.
            if (currentList[first] as EventTutorialPagerBaseItem is EventTutorialSimpleItem) {
                headerView.animate().apply {
                    when (orientation) {
                        LinearLayoutManager.HORIZONTAL -> translationX(0f)
                        LinearLayoutManager.VERTICAL -> translationY(0f)
                    }
                }.setDuration(0)
                    .start()
                headerView.visibility = View.GONE

            } else if (currentList[first] as EventTutorialPagerBaseItem is EventTutorialTextPagerItem && (currentList[first] as EventTutorialTextPagerItem).titleResId == 0) {
                showHeader()

            } else {
                // Slides the header out by its own width or height. Example: first 3, last 5, item
                // 5 has titleResId 0, so the header slides out once; later scrolls that keep 5
                // last skip this.
                if (currentList[last] as EventTutorialPagerBaseItem is EventTutorialTextPagerItem && (currentList[last] as EventTutorialTextPagerItem).titleResId == 0 && lastAnimatedPosition != last) {
                    headerView.animate().apply {
                        when (orientation) {
                            LinearLayoutManager.HORIZONTAL -> translationX(headerView.width.toFloat())
                            LinearLayoutManager.VERTICAL -> translationY(headerView.height.toFloat())
                        }
                    }.setDuration(400)
                        .start()
                    lastAnimatedPosition = last
                    firstVisiblePosition = first
                    lastVisiblePosition = last
                    return
                }

                // A last item with titleResId 11 makes the header visible and slides it back to
                // offset 0.
                if (currentList[last] as EventTutorialPagerBaseItem is EventTutorialTextPagerItem && (currentList[last] as EventTutorialTextPagerItem).titleResId == 11 && lastAnimatedPosition != last) {
                    headerView.visibility = View.VISIBLE
                    headerView.animate().apply {
                        when (orientation) {
                            LinearLayoutManager.HORIZONTAL -> translationX(0f)
                            LinearLayoutManager.VERTICAL -> translationY(0f)
                        }
                    }.setDuration(400)
                        .start()
                    lastAnimatedPosition = last
                    firstVisiblePosition = first
                    lastVisiblePosition = last
                    return
                }

                // Checks every visible position, not just the ends; if any is a simple item, the
                // header keeps its current state and only the positions are cached.
                val hasSimpleItem =
                    (first..last).any { currentList[it] as EventTutorialPagerBaseItem is EventTutorialSimpleItem }
                if (hasSimpleItem) {
                    firstVisiblePosition = first
                    lastVisiblePosition = last

                    return
                } else {
                    showHeader()
                }
            }
        }
        firstVisiblePosition = first
        lastVisiblePosition = last
    }

    private val currentList: List<*>
        get() = adapter.currentList

    private fun showHeader() {
        headerView.visibility = View.VISIBLE
        headerView.animate().apply {
            when (orientation) {
                LinearLayoutManager.HORIZONTAL -> translationX(0f)
                LinearLayoutManager.VERTICAL -> translationY(0f)
            }
        }.setDuration(0)
            .start()
    }

    /**
     * Null when the layout manager is not linear; the translation is then left unset and only the
     * duration applies.
     */
    private val orientation: Int?
        get() = (recyclerView.layoutManager as? LinearLayoutManager)?.orientation
}
