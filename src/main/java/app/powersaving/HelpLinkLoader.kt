/*
 * Fetches the help link and publishes it to helpGuideWebView.
 */
package app.powersaving

import app.coroutine.SuccessResult
import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogViewModel
import kotlinx.coroutines.CoroutineScope

class HelpLinkLoader(
    val viewModel: AdhanPowerSavingWarningLogViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.getAdhanHelpWebViewLinkUseCase.executeSuspending(Unit)
        (result as? SuccessResult)?.let {
            // Any non-success result leaves the current value untouched; the data is cast as a
            // nullable String.
            viewModel.helpGuideWebView.value = it.data as String?
        }
    }
}
