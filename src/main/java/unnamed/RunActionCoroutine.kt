/*
 * Refreshes the NewsUpdater's ad configuration.
 */
package unnamed

internal suspend fun NewsUpdater.runAction() {
    this.refreshAdConfig()
}
