package app.azan2

import app.azan.AzanManager
import app.sound2.SoundFileResolver

class AzanFetchJob(
    private val repository: AzanManager,
    private val index: Int,
) {
    /**
     * config must be a SoundFileResolver or the cast throws.
     */
    suspend fun fetch() = (repository.config as SoundFileResolver).getSoundFile(index)
}
