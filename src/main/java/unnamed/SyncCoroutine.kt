/*
 * Waits for any pending work, then applies alpha to the controller's color.
 */
package unnamed

internal suspend fun SyncController.sync() {
    pendingWork?.awaitCompletion()
    ColorAlphaUtils().applyAlpha(this.color)
}
