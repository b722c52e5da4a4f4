/*
 * Refreshes the screen by running the view model's error mapper with no input.
 */
package unnamed

internal suspend fun refreshScreen(viewModel: ProfileViewModel) {
        viewModel.errorMapper.execute(Unit)
    }
