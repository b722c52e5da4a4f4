package app.api

import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import unnamed.WhatsNewRepository

/**
 * Resets the stored state of the update message, so that its conditions are checked afresh; the
 * profile screen runs it (ResetUpdateMessageLambda) with no input.
 */
class ApiServiceFactory(private val repository: WhatsNewRepository) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {
    override suspend fun dispatchSuspended(parameters: Unit) {
        repository.resetPreferences()
    }
}
