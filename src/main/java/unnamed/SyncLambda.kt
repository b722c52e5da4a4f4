/*
 * Runs the suspending block supplied as the context parameter, adding nothing.
 */
package unnamed

internal class SyncLambda {
    context(owner: suspend () -> Unit)
    internal suspend operator fun invoke() {
        owner()
    }
}
