/*
 * Runs the view model's Adhan help link use case and, only on a SuccessResult, stores its data,
 * cast to String, as the web view suggestion link.
 */
package cyvator

import com.prilavel.powersaving.ui.logsreport.CyvaTorReportViewModel
import app.coroutine.SuccessResult

class AdhanHelpLinkLoader(val viewModel: CyvaTorReportViewModel) {
    suspend fun load() {
        val result = viewModel.getAdhanHelpWebViewLinkUseCase.executeSuspending(Unit)
        if (result is SuccessResult) viewModel.linkOfWebViewSuggestionWaysToFixRalteLor.value =
            result.data as String
    }

}
