package app.update3

import com.prilavel.update.data.model.UpdatePromptResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.WhatsNewRepository

/**
 * Coroutine body that loads the update prompt and hands it to [listener] on the main thread (it
 * shows a sheet); a failed load (no prompt) reaches no listener.
 */
fun updatePromptCoroutine(
    repository: WhatsNewRepository,
    listener: (UpdatePromptResponse) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val response: UpdatePromptResponse? = repository.fetchUpdateMessage()
    if (response != null) withContext(Dispatchers.Main) { listener(response) }
}
