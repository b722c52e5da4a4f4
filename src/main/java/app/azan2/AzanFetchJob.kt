package app.azan2

import unnamed.AzanNotifier

class AzanFetchJob(
    private val repository: AzanNotifier,
    private val index: Int,
) {
    /**
     * The sound comes from the notifier's SoundFileResolver.
     */
    suspend fun fetch() = repository.azanSettings.getSoundFile(index)
}
