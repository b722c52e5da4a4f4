/*
 * Use case that returns the result of AutoBackupSettings.load, run on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class DataFetchUseCase(private val source: AutoBackupSettings) : BaseUserActionsViewModel<Unit, LoadResult>(Dispatchers.IO) {

    override suspend fun execute(params: Unit): LoadResult = source.load()
}
