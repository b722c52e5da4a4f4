/*
 * Waits one second, then asks the view model to run its resume logic; it must be called from a
 * coroutine.
 */
package cyvator

import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment
import kotlinx.coroutines.delay

class CyvaTorResumeCoroutine(val fragment: CyvaTorReportFragment) {
    suspend fun invokeSuspend() {
        delay(1000)
        fragment.viewModel.onResumeView()
    }

}
