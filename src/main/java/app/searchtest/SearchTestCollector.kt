/*
 * Runs the view model's five collect calls one after another in one coroutine, so a call that
 * never returns keeps the later ones from running.
 */
package app.searchtest

import com.prilavel.test.ui.search.SearchTestViewModel

class SearchTestCollector(val viewModel: SearchTestViewModel) {
    suspend fun collect() {
        viewModel.collectAllSearchSessionsInfo()
        viewModel.collectAllSearchSessionsQueryInfo()
        viewModel.collectAllSearchSessionsActionInfo()
        viewModel.collectAllOfflineSearchResultInfo()
        viewModel.collectAllRecentSearchesInfo()
    }
};
