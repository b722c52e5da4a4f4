/*
 * A RecyclerView scroll listener built around a VisibilityDetector, which it keeps as a private
 * field.
 */
package com.prilavel.log.utils.visibilitydetector

import androidx.recyclerview.widget.RecyclerView

internal class VisibilityScrollListener(
    private val detector: VisibilityDetector
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        throw NullPointerException()
    }
}
