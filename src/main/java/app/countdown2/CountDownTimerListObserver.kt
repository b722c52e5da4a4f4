/*
 * Routes one observed value to the fragment by kind: 0 refreshes the list, 1 handles an item
 * click, and any other kind toggles the empty view.
 */
package app.countdown2

import android.util.Pair
import app.countdown.CountDownTimerModel
import com.prilavel.countdowntimer.ui.list.MainCountDownTimerFragment

internal class CountDownTimerListObserver(
    private val kind: Int,
    private val fragment: MainCountDownTimerFragment,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            fragment.updateList(p1 as List<*>)
        }

        1 -> {
            // pair of clicked item and its position
            val pair = p1 as Pair<*, *>
            // A value of the wrong type makes these casts throw.
            val model = pair.first as CountDownTimerModel
            fragment.onCounterItemClick(pair.second as Int, model.id, model.currentTimeSpan)
        }

        else -> {
            // A non-empty list is copied into the adapter; an empty one shows the empty view
            // instead.
            val list = p1 as List<*>
            if (list.isNotEmpty()) {
                fragment.hideEmptyView()
                fragment.counterAdapter.setData(ArrayList(list))
            } else {
                fragment.showEmptyView()
            }
        }
    }
}
