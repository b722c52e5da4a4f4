/*
 * Always runs the action with Unit, then syncs only when the repository config is enabled.
 */
package unnamed

internal class ConditionalRunLambda {
    context(task: RequestParser)
    internal suspend operator fun invoke() {
        task.action.invoke(Unit)
        if (task.repository.config.enabled) {
            task.sync()
        }
    }
}
