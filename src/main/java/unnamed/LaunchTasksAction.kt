/*
 * Prepares the repository's tasks and then runs them, in that order, with Dispatchers.IO handed to
 * the base action.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class LaunchTasksAction(private val repository: TaskRepository) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(value: Unit) = launchTasks()

    suspend fun launchTasks() {
        repository.prepareTasks()
        repository.runTasks()
    }
}
