package com.prilavel.base.ui.customwidget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Two-way pagination for a RecyclerView. The layout manager must be a LinearLayoutManager, because
 * of the casts below.
 */
abstract class EventSearchPaginationScrollListener : RecyclerView.OnScrollListener() {
    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    /**
     * انتقال به صفحه بعد
     */
    abstract fun loadNextItems()

    abstract fun isFirstPageReached(): Boolean

    /**
     * انتقال به صفحه قبلی
     */
    abstract fun loadPrevItems()

    /**
     *
     * Callback method to be invoked when the RecyclerView has been scrolled.
     *
     * @param dx The amount of horizontal scroll.
     * @param dy The amount of vertical scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // pagination logic...
        val itemCount = recyclerView.layoutManager?.itemCount ?: return
        // At least 5 items count as one screen, so triggerPoint is never below 15.
        val itemCountInScreen =
            if (recyclerView.layoutManager != null && recyclerView.layoutManager!!.childCount > 5) {
                recyclerView.layoutManager!!.childCount
            } else {
                5
            }
        // This is -1 when nothing is visible, which is below triggerPoint.
        val firstVisibleItemPos =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        val lastVisibleItemPos =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // Load next items once the user is within three screens of the end

        val triggerPoint = 3 * itemCountInScreen
        // Example: with 100 items and 8 on screen, triggerPoint is 24. The next page loads once
        // the last visible index passes 76, and the previous page once the first visible index is
        // below 24.
        if (!isLoading() && !isLastPage() && lastVisibleItemPos > itemCount - triggerPoint) {
            loadNextItems()
        }

        // Load previous items once the user is within three screens of the start
        if (!isLoading() && !isFirstPageReached() && firstVisibleItemPos < triggerPoint) {
            // Both loads can fire in one scroll on a short list. isLoading() is re-read here, so
            // it only blocks this call if loadNextItems updated it.
            loadPrevItems()
        }
    }
}
