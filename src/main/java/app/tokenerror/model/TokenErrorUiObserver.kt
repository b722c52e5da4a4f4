/*
 * Passes each emitted token error UI state to a MultiActionCollector built from the fragment and
 * 3.
 */
package app.tokenerror.model

import app.activitylog.MultiActionCollector
import com.prilavel.test.ui.tokenerror.TokenErrorTestFragment

internal suspend fun TokenErrorUiObserver(fragment: TokenErrorTestFragment) {
    fragment.viewModel.tokenErrorUiState.collect(MultiActionCollector(fragment, 3))
}
