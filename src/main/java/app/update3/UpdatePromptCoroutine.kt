package app.update3

import app.remote.UpdatePromptApi
import app.repository.UpdatePromptRepository
import app.storage3.ResponseListener
import com.prilavel.update.data.model.UpdatePromptResponse
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that loads the update prompt and hands it to [listener]. */
fun updatePromptCoroutine(
    repository: UpdatePromptRepository,
    listener: ResponseListener,
): suspend CoroutineScope.() -> Unit = {
    val response: UpdatePromptResponse = (repository.dataSource as UpdatePromptApi).fetchUpdatePrompt()
    listener.onResponse(response)
}
