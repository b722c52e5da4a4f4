/*
 * Runs the duration use case and maps its outcome into owner.durationState, then clears
 * owner.loadingState. A success with a duration yields a pair of clock text and formatted calendar
 * text for those seconds; a success without one, or a request failure, yields a state with no
 * pair; any other request result writes null.
 */
package unnamed

import app.date.TimeOfDay

import kotlinx.coroutines.CoroutineScope

class DurationLoader(
    private val owner: DurationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resultOperation = owner.durationUseCase.execute(Unit)
        // A non-success use case result leaves durationState unchanged.
        if (resultOperation is Result2.Success) {
            val state = when (val result = resultOperation.value as RequestResult<*>) {
                is RequestResult.Success -> {
                    val data = (result.data as DurationResponse?)?.duration
                    val duration = if (data != null) {
                        data.toLong().let { seconds ->
                            Pair(
                                ClockConverter().convert(seconds),
                                TimeOfDay.formatSeconds(seconds)
                            )
                        }
                    } else null
                    DurationViewModel.UiState(duration, data != null, true)
                }
                is RequestResult.Failure -> {
                    DurationViewModel.UiState(null, true, false)
                }
                else -> null
            }
            owner.durationState.setValue(state)
        }
        // Runs whether or not the use case succeeded, so loading is cleared on both paths.
        owner.loadingState.setValue(false)
    }
}
