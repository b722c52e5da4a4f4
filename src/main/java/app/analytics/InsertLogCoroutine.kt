/*
 * Forwards entries to the owner's lateinit insertLogUseCase, which must be set before run.
 */
package app.analytics

import app.log2.LogEntity

class InsertLogCoroutine(
    private val owner: AnalyticsInitializer
) {
    suspend fun run(event: LogEntity) {
        owner.insertLogUseCase.executeSuspending(event)
    }
}
