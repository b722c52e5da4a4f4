package app.flow

import app.azan3.PrayerName
import app.di3.SoundRepository
import app.settings.model.RalteLor
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers

/**
 * The quick alarm settings' current alarm sound: the sound chosen for the given prayer's alarm,
 * null when the sound table lacks it.
 */
class CurrentAlarmUseCase(
    private val soundRepository: SoundRepository
) : SuspendUseCase<PrayerName, RalteLor?>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(parameters: PrayerName): RalteLor? =
        soundRepository.getAlarmSound(parameters.index)
}
