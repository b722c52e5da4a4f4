/*
 * Undoes CountdownFinishedAction when a countdown starts, so a recycled row shows its timer rather
 * than an old finished message.
 */
package com.prilavel.myToday.ui.adapter

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import com.prilavel.badesaba.databinding.LayoutCountDownTimerItemBinding

internal class CountdownStartedAction(private val binding: LayoutCountDownTimerItemBinding) :
    () -> Unit {

    override fun invoke() {
        binding.countdownTimerView.setVisible()
        binding.tvCounterFinished.setGone()
    }
}
