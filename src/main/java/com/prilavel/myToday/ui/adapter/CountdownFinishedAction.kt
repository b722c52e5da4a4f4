/*
 * Runs when a row's countdown ends. It hides the timer view and shows the finished text, built
 * from a string resource with the item's dueTime as its format argument. CountdownStartedAction
 * undoes this.
 */
package com.prilavel.myToday.ui.adapter

import app.prayer.state.CountDownTimerItem
import app.ui.coroutines.setInvisible
import app.ui.coroutines.setVisible
import com.prilavel.badesaba.databinding.LayoutCountDownTimerItemBinding
import com.prilavel.base.ui.customwidget.CountdownTimerView

internal class CountdownFinishedAction(
    private val binding: LayoutCountDownTimerItemBinding,
    private val view: CountdownTimerView,
    private val item: CountDownTimerItem,
) : () -> Unit {

    override fun invoke() {
        binding.countdownTimerView.setInvisible()
        binding.tvCounterFinished.text = view.resources.getString(
            2131952527,
            item.dueTime,
        )
        binding.tvCounterFinished.setVisible()
    }
}
