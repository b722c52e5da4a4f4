/*
 * Pushes the given countdown timer list into the view model's slider flow with one suspending
 * emit.
 */
package app.countdown2

import app.countdown.CountDownTimerModel
import com.prilavel.countdowntimer.ui.list.MainCountDownTimerViewModel

internal class CountDownTimerListCollector(
    private val viewModel: MainCountDownTimerViewModel,
    private val list: ArrayList<CountDownTimerModel>,
) {

    suspend fun collect() {
        viewModel._slider.emit(list)
    }
}
