/*
 * Runs the tracker and, on success only, publishes its list as the occasions state; other results
 * change nothing.
 */
package unnamed

private class ResultHandlerCoroutine(
    private val viewModel: ScreenViewModel
) {
    suspend fun run() {
        val result = viewModel.tracker.execute(Unit)

        if (result is Result2.Success<*>) {
            val data = result.data as List<*>
            viewModel.listState.value =
                OccasionsUiState(data)
        }
    }
}
