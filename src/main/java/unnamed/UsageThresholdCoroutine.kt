/*
 * Asks the owner's use case for usage at the current hour and returns whether it reached the
 * threshold; any non-success result returns false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UsageThresholdCoroutine(private val owner: PrayTimeViewModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        var flag = false
        val reminderHelper = owner.moazzenUseCase
        val hour = owner.prayerTimeCalculator.getHour()

        // For example, 999 gives false and 1000 gives true.
        when (val response = reminderHelper(hour)) {
            is UseCaseResult.Success -> {
                // Set only when the reported value reaches 1000
                flag = (response.data as UsageInfo).value >= 1000
            }
            else -> {}
        }

        return flag
    }
}
