/*
 * Runs a fetch block on the fetcher's dispatcher and turns anything it throws into a Result. It
 * then submits that result, wrapped in a mapper and update, to the fetcher's results.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class FetchResultCoroutine(val fetcher: WorkTraceInfo) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Fetch on the dispatcher and turn failures into a result
        val result: WorkTraceInfo.Result = try {
            CoroutineLauncher.runInContext(fetcher.dispatcher, FetchResultBlock(fetcher, null)) as WorkTraceInfo.Result
        } catch (e: DataException) {
            WorkTraceInfo.Result.Stopped(e.reason)
        } catch (e: CancellationException) {
            WorkTraceInfo.Result.Failure()
        } catch (e: Throwable) {
            WorkLogger.get()
            WorkTraceInfo.Result.Failure()
        }

        return fetcher.results.submit(ResultUpdate(ResultMapper(result, 4, fetcher), 3))
    }
}
