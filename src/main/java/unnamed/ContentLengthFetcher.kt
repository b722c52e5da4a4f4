/*
 * Resolves a range's content length on the CoroutineConstants.io context, returning -1 whenever
 * the feature is off, the range's length is unknown, or the lookup throws.
 */
package unnamed

import app.usecase.SuspendUseCase

class ContentLengthFetcher(
    private val source: LengthSource,
    sj: ServerCardLoader
) : SuspendUseCase<RangeRequest, Long>(CoroutineConstants.io) {

    private val enabled: Boolean = sj.config().enabled

    override suspend fun dispatchSuspended(range: RangeRequest) = fetchContentLength(range)

    suspend fun fetchContentLength(range: RangeRequest): Long {
        if (!enabled) return -1L
        // -1 marks a request without a known length
        if (range.length == -1L) return -1L

        // A failed cast to LengthSourceImpl is also caught here and gives -1.
        return try {
            (source as LengthSourceImpl).fetchLength(range)
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }
}
