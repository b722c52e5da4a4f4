/*
 * Maps each ReminderOffset to its key and sends the keys with itemId through sendItemsUseCase. On
 * success it launches an ApplyStateTask in viewModelScope, and on failure it stores an
 * ErrorMessage in _uiState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Sends the item keys for the given id and reports the outcome to the view model.
 */
class ItemSyncTask(
    private val repository: EventViewModel,
    private val itemId: Long,
    private val items: List<ReminderOffset>
) {
    suspend operator fun invoke() {
        when (val result = repository.sendItemsUseCase.execute(
            ItemsRequest(itemId, items.map { it.key })
        )) {
            is Result.Success -> {
                val transform = SimpleLambda(27)
                repository.viewModelScope.launch {
                    ApplyStateTask(repository, transform)()
                }
            }

            is Result.Failure -> repository._uiState.update {
                // copy keeps the rest of the UI state and replaces only infoResponse with the
                // error's message.
                it.copy(infoResponse = ErrorMessage(result.error.message))
            }

            else -> {}
        }
    }
}
