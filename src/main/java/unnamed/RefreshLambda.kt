/*
 * Triggers one fetch on the context RefreshController's fetcher, returning nothing.
 */
package unnamed

internal class RefreshLambda {
    context(source: RefreshController)
    internal suspend fun dropStatsBucket() {
        source.fetcher.fetch()
    }
}
