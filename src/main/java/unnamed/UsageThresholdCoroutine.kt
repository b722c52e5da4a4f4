/*
 * Whether the azan of the screen's prayer plays a custom (user-added) sound: asks the owner's
 * moazzen use case for the sound of the prayer's group and checks its id against the first custom
 * id, 1000; any non-success result returns false.
 */
package unnamed

import app.coroutine.SuccessResult
import app.settings.model.Moazzen
import kotlinx.coroutines.CoroutineScope

internal class UsageThresholdCoroutine(private val owner: PrayTimeViewModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        var flag = false
        val reminderHelper = owner.moazzenUseCase
        val hour = owner.prayerTimeCalculator.getHour()

        // For example, 999 gives false and 1000 gives true.
        when (val response = reminderHelper.executeSuspending(hour)) {
            is SuccessResult -> {
                // Set only when the sound's id reaches 1000
                flag = (response.data as Moazzen).id >= 1000
            }
            else -> {}
        }

        return flag
    }
}
