package app.fcm2

import app.log2.LogEntity

/**
 * Insert-log job for [AnalyticsLogger]: stores one log entry through the
 * logger's insert use case.
 */
internal class InsertLogRunner(
    private val logger: AnalyticsLogger,
    private val event: LogEntity
) {
    /**
     * Suspends until the insert finishes; the logger's insertLogUseCase must already be set.
     */
    suspend fun run() {
        logger.insertLogUseCase.executeSuspending(event)
    }
}
