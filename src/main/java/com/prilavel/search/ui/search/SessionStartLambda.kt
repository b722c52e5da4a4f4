package com.prilavel.search.ui.search

/**
 * Removes expired sessions, starts a new one and sends the pending search logs.
 */
class SessionStartLambda(private val viewModel: SearchViewModel){
    suspend operator fun invoke() {
        // Runs in order: expired sessions are cleared, then the new session starts, then logs are
        // sent.
        viewModel.deleteExpiredSessions()
        viewModel.startSession()
        viewModel.sendSearchLogs(false)
    }
}
